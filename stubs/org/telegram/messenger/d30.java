// Stand-in for the host app's class d30: the emoji of each loaded sticker of an account; the host
// fills stickerEmojis when it loads sticker sets.
package org.telegram.messenger;

import java.util.HashMap;

public class d30 {
    private static final HashMap<Integer, d30> instances = new HashMap<>();
    public final HashMap<Long, String> stickerEmojis = new HashMap<>();

    public static synchronized d30 getInstance(int account) {
        return instances.computeIfAbsent(account, k -> new d30());
    }

    public String c(long stickerId) {
        return stickerEmojis.getOrDefault(stickerId, "");
    }
}
