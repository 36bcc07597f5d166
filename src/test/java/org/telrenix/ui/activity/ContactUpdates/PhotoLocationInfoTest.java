/*
 * Checks PhotoLocationInfo's two parsers of a '#'-separated location string. Type 3 with eight
 * fields yields one FileLocation from fields 0 to 3 and another from fields 4 to 7, each read as
 * dc, local, volume and secret. Type 2, a null string or only seven fields gives null from both
 * parsers.
 */
package org.telrenix.ui.activity.ContactUpdates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.telegram.tgnet.TLRPC;

public class PhotoLocationInfoTest {
    /**
     * Every pair goes through assertEquals(long, long), so the int expectations are widened and no
     * field is compared as an Object.
     */
    private static void assertLocation(TLRPC.FileLocation location, int dc, int local, long volume, long secret) {
        assertEquals(dc, location.dc_id);
        assertEquals(local, location.local_id);
        assertEquals(volume, location.volume_id);
        assertEquals(secret, location.secret);
    }

    @Test
    public void readsBothLocationsOfTypeThree() {
        PhotoLocationInfo info = new PhotoLocationInfo(1L, 3, "2#15#100#7#3#16#200#9", "photo", 1, false, "key");
        assertLocation(info.parseFileLocation(), 2, 15, 100, 7);
        assertLocation(info.parseFileLocationFromIndex4(), 3, 16, 200, 9);
    }

    @Test
    public void otherTypeNullLocationOrSevenFieldsGiveNull() {
        PhotoLocationInfo[] infos = {
                new PhotoLocationInfo(1L, 2, "2#15#100#7#3#16#200#9", "photo", 1, false, "key"),
                new PhotoLocationInfo(1L, 3, null, "photo", 1, false, "key"),
                new PhotoLocationInfo(1L, 3, "2#15#100#7#3#16#200", "photo", 1, false, "key")};
        for (PhotoLocationInfo info : infos) {
            assertNull(info.parseFileLocation());
            assertNull(info.parseFileLocationFromIndex4());
        }
    }
}
