/*
 * Walks through the project's UI and prefs code inside one Robolectric activity, printing each
 * result instead of asserting it. Three StickerPreviewDialog sheets are opened in turn on the same
 * document: one with a delegate whose button is tapped, one without a delegate that is shut by its
 * close image, and one that gets NotificationCenter's C1 post while the qk0 overlay is marked
 * open. It then flips the invite-view flag through InviteViewPrefs and parses a PhotoLocationInfo
 * string. StickerPreviewDialogTest also uses the static sticker and view helpers, so changing them
 * changes those tests too.
 */
package org.telrenix.example;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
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
import org.telegram.ui.qk0;
import org.telrenix.ui.activity.ContactUpdates.PhotoLocationInfo;
import org.telrenix.ui.components.InviteViewPrefs;
import org.telrenix.ui.components.StickerPreviewDialog;

/**
 * Plays the host app's part in one activity and prints what the project's code does. Start it with
 * mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() {
        // setup() takes the activity through create, start and resume, so the sheets have a live
        // window to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TLRPC.Document document = sticker(42, "😺");
        StickerPreviewDialog sheet = new StickerPreviewDialog(activity, document,
                (sticker, parent, clearsInputField, notify, scheduleDate) -> System.out.println("listener got sticker " + sticker.id));
        sheet.show();
        TextView button = (TextView) view(sheet, 3);
        ImageReceiver receiver = ((BackupImageView) view(sheet, 1)).getImageReceiver();
        System.out.println("emoji shown: " + ((TextView) view(sheet, 2)).getText());
        System.out.println("button: " + button.getText() + ", shown: " + (button.getVisibility() == View.VISIBLE));
        // Prints 42 and 100, since StickerPreviewDialogTest pins the thumb to the second size, 100
        // px, not the 320 px one.
        System.out.println("image: document " + receiver.imageLocation.document.id + ", thumb " + receiver.thumbLocation.photoSize.w + "px");
        // The delegate prints the sticker id and the sheet closes, so the next line prints false.
        button.performClick();
        System.out.println("sheet open after the tap: " + sheet.isShowing());

        sheet = new StickerPreviewDialog(activity, document, null);
        sheet.show();
        // Prints false: with a null delegate the button is GONE.
        System.out.println("without a listener, button shown: " + (view(sheet, 3).getVisibility() == View.VISIBLE));
        view(sheet, 0).performClick();
        System.out.println("sheet open after the close image: " + sheet.isShowing());

        sheet = new StickerPreviewDialog(activity, document, null);
        sheet.show();
        qk0.f().open = true;
        qk0.f().sticker = document;
        // The sheet that is still showing closes the overlay and clears its sticker, so this
        // prints false and null.
        NotificationCenter.getInstance(0).postNotificationName(NotificationCenter.C1);
        System.out.println("after C1, overlay open: " + qk0.f().c() + ", sticker: " + qk0.f().sticker);
        sheet.dismiss();

        // False on fresh prefs, because canShowInviteView defaults to true and the AppSettings
        // flags default to shown; after the write below it prints true.
        System.out.println("invite view hidden: " + InviteViewPrefs.getHideStatus());
        InviteViewPrefs.setCanShowInviteView(activity, false);
        System.out.println("after setCanShowInviteView(false), hidden: " + InviteViewPrefs.getHideStatus());

        // Type 3 with eight fields: fields 0 to 3 give dc 2, local 15, volume 100 and secret 7,
        // and fields 4 to 7 give dc 3, local 16, volume 200 and secret 9.
        PhotoLocationInfo info = new PhotoLocationInfo(1L, 3, "2#15#100#7#3#16#200#9", "photo", 1, false, "key");
        System.out.println("first location: " + describe(info.parseFileLocation()));
        System.out.println("second location: " + describe(info.parseFileLocationFromIndex4()));
        // With only seven fields both parsers give null, which the string concatenation prints as
        // null.
        info.setLocation("2#15#100#7#3#16#200");
        System.out.println("seven fields: " + info.parseFileLocation());
    }

    /** A sticker without alt text, with thumbs of 320 and 100 px, whose emoji the host has loaded into d30. */
    public static TLRPC.Document sticker(long id, String emoji) {
        TLRPC.Document document = new TLRPC.Document();
        document.id = id;
        // The order matters: the 100 px size ends up at index 1, which is where
        // StickerPreviewDialogTest expects the thumb.
        for (int side : new int[]{320, 100}) {
            TLRPC.PhotoSize size = new TLRPC.PhotoSize();
            size.w = size.h = side;
            document.thumbs.add(size);
        }
        // Its alt stays null, so the sheet falls back to the d30 emoji; a later put with the same
        // id replaces that emoji.
        document.attributes.add(new TLRPC.TL_documentAttributeSticker());
        d30.getInstance(0).stickerEmojis.put(id, emoji);
        return document;
    }

    /** The sheet's views: 0 close image, 1 sticker image, 2 emoji text, 3 button. */
    public static View view(StickerPreviewDialog sheet, int index) {
        // Depends on the sheet's layout: the content view's first child, then that child's child
        // at index 2. Reordering the sheet's views breaks this lookup and every test that uses it.
        ViewGroup container = (ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0);
        return ((ViewGroup) container.getChildAt(2)).getChildAt(index);
    }

    private static String describe(TLRPC.FileLocation location) {
        return "dc " + location.dc_id + ", local " + location.local_id + ", volume " + location.volume_id + ", secret " + location.secret;
    }
}
