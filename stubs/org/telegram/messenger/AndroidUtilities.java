// Stand-in for the host app's AndroidUtilities: screen figures read from the display, and dp().
package org.telegram.messenger;

import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class AndroidUtilities {
    public static float density;
    public static Point displaySize;
    public static int statusBarHeight;

    static {
        // Read once at class load from the system resources; the host's class updates these
        // figures when the display changes.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        density = metrics.density;
        displaySize = new Point(metrics.widthPixels, metrics.heightPixels);
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int dp(float value) {
        return value == 0 ? 0 : (int) Math.ceil(density * value);
    }
}
