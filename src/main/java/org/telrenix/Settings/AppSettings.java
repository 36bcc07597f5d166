/*
 * Reads two invite-view flags from the AppSettings prefs file on every call, with nothing cached:
 * inviteViewEnabled is true and inviteViewHidden false until something writes them.
 */
package org.telrenix.Settings;

import android.app.Activity;
import android.content.SharedPreferences;

import org.telegram.messenger.ApplicationLoader;

/**
 * The app's own settings, kept in the private prefs file AppSettings.
 */
public class AppSettings {
    /**
     * Dereferences ApplicationLoader.applicationContext, so a call made before that field is set
     * throws NullPointerException.
     */
    private static SharedPreferences preferences() {
        return ApplicationLoader.applicationContext.getSharedPreferences("AppSettings", Activity.MODE_PRIVATE);
    }

    public static boolean isInviteViewEnabled() {
        return preferences().getBoolean("inviteViewEnabled", true);
    }

    public static boolean isInviteViewHidden() {
        return preferences().getBoolean("inviteViewHidden", false);
    }
}
