/*
 * Holds one photo-location entry, made of an id, type, location string, title, count, selection
 * flag and key, with accessors for these fields. For type 3 entries the location string packs two
 * file locations, and each parse method turns one half into a TLRPC.FileLocation. Both return null
 * for any other type, for a null string, or for a string that does not split into exactly eight
 * parts.
 */
package org.telrenix.ui.activity.ContactUpdates;

import org.telegram.tgnet.TLRPC;

public class PhotoLocationInfo {
    /**
     * Boxed, so it can be null, for example after the no-argument constructor; there is no setter,
     * so it only comes from the full constructor.
     */
    private Long id ;
    private int type ;
    private String location;
    private String title;
    private int count;
    private boolean selected;
    private String key;

    public PhotoLocationInfo() {
    }
    public PhotoLocationInfo(Long id, int type, String location, String title, int count, boolean selected, String key) {
        this.id = id;
        this.type = type;
        this.location = location;
        this.title = title;
        this.count = count;
        this.selected = selected;
        this.key = key;
    }
    public String getKey() {
        return key;
    }

    public void setType(int type) {
        this.type = type;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Long getId() {
        return id;
    }

    public void setCount(int count) {
        this.count = count;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    // location holds two file locations as eight '#'-separated values; this reads the second one
    public TLRPC.FileLocation parseFileLocationFromIndex4() {
        if (type == 3 && location != null) {
            TLRPC.FileLocation fileLocation = new TLRPC.TL_fileLocationToBeDeprecated();
            String[] strings = location.split("#");
            // String.split drops trailing empty strings, so "1#2#3#4#5#6#7#" gives seven parts and
            // returns null.
            if (strings.length != 8) {
                return null;
            }

            // Parts 4 to 7 fill dc_id, local_id, volume_id and secret in that order, so
            // "1#2#3#4#5#6#7#8" yields 5, 6, 7, 8. A non-numeric part throws
            // NumberFormatException, which is not caught here.
            fileLocation.dc_id = Integer.parseInt(strings[4]);
            fileLocation.local_id = Integer.parseInt(strings[5]);
            fileLocation.volume_id = Long.parseLong(strings[6]);
            fileLocation.secret = Long.parseLong(strings[7]);
            return fileLocation;

        }
        return null;
    }

    // reads the first of the two file locations stored in location
    public TLRPC.FileLocation parseFileLocation() {
        if (type == 3 && location != null) {
            TLRPC.FileLocation fileLocation = new TLRPC.TL_fileLocationToBeDeprecated();
            String[] strings = location.split("#");
            if (strings.length != 8) {
                return null;
            }

            // The same eight-part check applies as in the method above; parts 0 to 3 fill the
            // fields in the same order, so "1#2#3#4#5#6#7#8" yields 1, 2, 3, 4.
            fileLocation.dc_id = Integer.parseInt(strings[0]);
            fileLocation.local_id = Integer.parseInt(strings[1]);
            fileLocation.volume_id = Long.parseLong(strings[2]);
            fileLocation.secret = Long.parseLong(strings[3]);
            return fileLocation;

        }
        return null;
    }


    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
    public boolean isSelected() {
        return selected;
    }
}
