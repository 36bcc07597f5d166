// Stand-in for the host app's ImageLocation: names what an image receiver is to load.
package org.telegram.messenger;

import org.telegram.tgnet.TLRPC;

public class ImageLocation {
    public TLRPC.Document document;
    public TLRPC.PhotoSize photoSize;

    public static ImageLocation getForDocument(TLRPC.Document document) {
        if (document == null) {
            return null;
        }
        // Keeps only the document reference; the host app's ImageLocation also records the
        // document's file details.
        ImageLocation location = new ImageLocation();
        location.document = document;
        return location;
    }

    public static ImageLocation getForDocument(TLRPC.PhotoSize photoSize, TLRPC.Document document) {
        ImageLocation location = photoSize == null ? null : getForDocument(document);
        if (location != null) {
            location.photoSize = photoSize;
        }
        return location;
    }
}
