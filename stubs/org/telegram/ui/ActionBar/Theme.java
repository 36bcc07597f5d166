// Stand-in for the host app's Theme: the default theme's colour of a key.
package org.telegram.ui.ActionBar;

import java.util.Map;

public class Theme {
    private static final Map<String, Integer> colors = Map.of("dialogBackground", 0xffffffff, "dialogTextBlue2", 0xff3a8bd1);

    public static int getColor(String key) {
        return colors.getOrDefault(key, 0xff000000);
    }
}
