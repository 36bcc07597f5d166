// Stand-in for the host app's LayoutHelper: FrameLayout params from sizes and margins in dp.
package org.telegram.ui.Components;

import android.widget.FrameLayout;

import org.telegram.messenger.AndroidUtilities;

public class LayoutHelper {
    public static FrameLayout.LayoutParams createFrame(int width, float height, int gravity, float leftMargin, float topMargin, float rightMargin, float bottomMargin) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getSize(width), getSize(height), gravity);
        params.setMargins(AndroidUtilities.dp(leftMargin), AndroidUtilities.dp(topMargin), AndroidUtilities.dp(rightMargin), AndroidUtilities.dp(bottomMargin));
        return params;
    }

    public static FrameLayout.LayoutParams createFrame(int width, float height, int gravity) {
        return createFrame(width, height, gravity, 0, 0, 0, 0);
    }

    public static FrameLayout.LayoutParams createFrame(int width, float height) {
        return createFrame(width, height, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
    }

    // MATCH_PARENT and WRAP_CONTENT are negative and pass through.
    private static int getSize(float size) {
        return size < 0 ? (int) size : AndroidUtilities.dp(size);
    }
}
