/*
 * Checks under Robolectric how InviteViewPrefs decides to hide the invite view. The
 * canShowInviteView flag in H_Config reads true until it is written. Setting it to false both
 * stores false and makes getHideStatus true. getHideStatus is also true when inviteViewEnabled is
 * false or inviteViewHidden is true in AppSettings.
 */
package org.telrenix.ui.components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.ApplicationLoader;

@RunWith(RobolectricTestRunner.class)
public class InviteViewPrefsTest {
    private final Context context = ApplicationLoader.applicationContext;

    private void setting(String key, boolean value) {
        // commit writes before it returns, so the getHideStatus call after it reads the new value;
        // the file and keys are the ones AppSettings reads.
        context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    @Test
    public void flagIsTrueUntilWrittenAndHidesTheViewWhenFalse() {
        assertTrue(InviteViewPrefs.canShowInviteView(context));
        assertFalse(InviteViewPrefs.getHideStatus());
        InviteViewPrefs.setCanShowInviteView(context, false);
        assertFalse(context.getSharedPreferences("H_Config", Context.MODE_PRIVATE).getBoolean("canShowInviteView", true));
        assertFalse(InviteViewPrefs.canShowInviteView(context));
        assertTrue(InviteViewPrefs.getHideStatus());
    }

    @Test
    public void hiddenWhenDisabledInSettings() {
        setting("inviteViewEnabled", false);
        assertTrue(InviteViewPrefs.getHideStatus());
    }

    @Test
    public void hiddenWhenHiddenInSettings() {
        setting("inviteViewHidden", true);
        assertTrue(InviteViewPrefs.getHideStatus());
    }
}
