// Stand-in for the host app's FileLoader: only the choice of a photo size.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FileLoader {
    // The size whose larger side is nearest to side.
    public static TLRPC.PhotoSize getClosestPhotoSizeWithSize(ArrayList<TLRPC.PhotoSize> sizes, int side) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        return Collections.min(sizes, Comparator.comparingInt(size -> Math.abs(Math.max(size.w, size.h) - side)));
    }
}
