/*
 * Declares a static reset method whose body is empty, so calling it has no effect.
 */
package org.telrenix.ui.activity.ContactUpdates;

public class ContactUpdatesHelper {

    public static void reset() {
    }
}
