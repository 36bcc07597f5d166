// Stand-in for the host app's Emoji: its emoji renderer is not rebuilt, so the system font draws the text.
package org.telegram.messenger;

import android.graphics.Paint;

public class Emoji {
    public static CharSequence replaceEmoji(CharSequence text, Paint.FontMetricsInt fontMetrics, int size, boolean createNew) {
        return text;
    }
}
