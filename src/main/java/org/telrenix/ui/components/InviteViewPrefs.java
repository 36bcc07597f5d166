/*
 * Stores and reads one boolean, canShowInviteView, in the private SharedPreferences file H_Config,
 * defaulting to true when it was never written. It combines that flag with two AppSettings flags
 * into a single hide decision.
 */
package org.telrenix.ui.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import org.telrenix.Settings.AppSettings;
import org.telegram.messenger.ApplicationLoader;

@SuppressLint("ApplySharedPref")
public class InviteViewPrefs extends FrameLayout {
    private static final String H_CONFIG = "H_Config";

    public static void setCanShowInviteView(Context context , boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(H_CONFIG, Activity.MODE_PRIVATE);
        // commit() writes synchronously, so a read right after sees the new value; this is why the
        // lint warning is suppressed on the class.
        preferences.edit().putBoolean("canShowInviteView", value).commit();
    }

    public static boolean canShowInviteView(Context context) {
        return context.getSharedPreferences(H_CONFIG, Activity.MODE_PRIVATE).getBoolean("canShowInviteView", true);
    }


    static public boolean getHideStatus(){
        // Returns true when any one of three holds: the invite view is disabled, it is hidden, or
        // the stored flag is false.
        return !AppSettings.isInviteViewEnabled() || AppSettings.isInviteViewHidden() || !canShowInviteView(ApplicationLoader.applicationContext);
    }

    protected InviteViewPrefs() {
        super(null);
    }
}
