// Stand-in for the host app's TLRPC: only the types and fields that the project reads or writes.
package org.telegram.tgnet;

import java.util.ArrayList;

public class TLRPC {
    public static class Document {
        public long id;
        public ArrayList<PhotoSize> thumbs = new ArrayList<>();
        public ArrayList<DocumentAttribute> attributes = new ArrayList<>();
    }

    public static class PhotoSize {
        public int w;
        public int h;
    }

    public static class DocumentAttribute {
        public String alt;
    }

    public static class TL_documentAttributeSticker extends DocumentAttribute {
    }

    public static class FileLocation {
        public int dc_id;
        public int local_id;
        public long volume_id;
        public long secret;
    }

    public static class TL_fileLocationToBeDeprecated extends FileLocation {
    }
}
