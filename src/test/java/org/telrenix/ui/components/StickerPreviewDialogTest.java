/*
 * Checks StickerPreviewDialog under Robolectric, using HostExample's sticker and view helpers. It
 * covers what the sheet shows for a sticker, that its button hands that sticker to the delegate
 * and then closes, and that the attribute's alt text wins over d30's emoji. It also covers how a
 * C1 post acts on the qk0 overlay while the sheet is showing, and that it no longer does once the
 * sheet is closed. qk0.f() is a single shared instance, so tests that set its flags put them back.
 */
package org.telrenix.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.telrenix.example.HostExample.sticker;
import static org.telrenix.example.HostExample.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.telegram.messenger.ImageReceiver;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.d30;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.Components.BackupImageView;
import org.telegram.ui.Components.StickersAlert;
import org.telegram.ui.qk0;

@RunWith(RobolectricTestRunner.class)
public class StickerPreviewDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new instance for each test, so every test registers the emoji for id 7 again
     * and starts from an attribute whose alt is null.
     */
    private final TLRPC.Document document = sticker(7, "😺");

    private StickerPreviewDialog open(Recorder listener) {
        StickerPreviewDialog sheet = new StickerPreviewDialog(activity, document, listener);
        sheet.show();
        return sheet;
    }

    @Test
    public void sendsTheStickerFromThePreview() {
        // Replaces the emoji that sticker() put, so the text shown must come from d30's current
        // entry for id 7.
        d30.getInstance(0).stickerEmojis.put(7L, "🐱");
        Recorder listener = new Recorder();
        StickerPreviewDialog sheet = open(listener);
        ImageReceiver receiver = ((BackupImageView) view(sheet, 1)).getImageReceiver();
        assertSame(document, receiver.imageLocation.document);
        // Index 1 is the 100 px size; the 320 px size at index 0 must not be chosen.
        assertSame(document.thumbs.get(1), receiver.thumbLocation.photoSize);
        assertEquals(View.VISIBLE, ((View) view(sheet, 1).getParent()).getVisibility());
        assertEquals("🐱", ((TextView) view(sheet, 2)).getText().toString());
        TextView button = (TextView) view(sheet, 3);
        assertEquals("SEND STICKER", button.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());

        // The tap must hand over this very document and close the sheet.
        button.performClick();
        assertSame(document, listener.sent);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void showsTheStickersAltTextOverTheD30Emoji() {
        // attributes.get(0) is the sticker attribute that sticker() added; its alt must win over
        // d30's emoji.
        document.attributes.get(0).alt = "🐶";
        StickerPreviewDialog sheet = open(null);
        assertEquals("🐶", ((TextView) view(sheet, 2)).getText().toString());
        sheet.dismiss();
    }

    @Test
    public void closeImageClosesTheSheetAndStopsC1() {
        StickerPreviewDialog sheet = open(null);
        assertEquals(View.GONE, view(sheet, 3).getVisibility());
        view(sheet, 0).performClick();
        assertFalse(sheet.isShowing());

        // Once the sheet is closed, C1 leaves the overlay alone; open is reset afterwards because
        // every test shares qk0.f().
        qk0.f().open = true;
        NotificationCenter.getInstance(0).postNotificationName(NotificationCenter.C1);
        assertTrue(qk0.f().c());
        qk0.f().open = false;
    }

    @Test
    public void c1ClosesAnOpenOverlayAndAlwaysClearsIt() {
        StickerPreviewDialog sheet = open(null);
        // Whether the overlay starts open or already closed, C1 must leave it closed and clear its
        // sticker.
        for (boolean overlayOpen : new boolean[]{true, false}) {
            qk0.f().open = overlayOpen;
            qk0.f().sticker = document;
            NotificationCenter.getInstance(0).postNotificationName(NotificationCenter.C1);
            assertFalse(qk0.f().c());
            assertNull(qk0.f().sticker);
        }
        sheet.dismiss();
    }

    /**
     * Keeps the last sticker delivered and checks the other arguments: no parent, clearsInputField
     * and notify both true, and scheduleDate 0.
     */
    static class Recorder implements StickersAlert.StickersAlertDelegate {
        TLRPC.Document sent;

        @Override
        public void onStickerSelected(TLRPC.Document sticker, Object parent, boolean clearsInputField, boolean notify, int scheduleDate) {
            assertNull(parent);
            assertTrue(clearsInputField && notify && scheduleDate == 0);
            sent = sticker;
        }
    }
}
