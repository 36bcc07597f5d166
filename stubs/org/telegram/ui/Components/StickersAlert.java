// Stand-in for the host app's StickersAlert: only the delegate that takes a chosen sticker.
package org.telegram.ui.Components;

import org.telegram.tgnet.TLRPC;

public class StickersAlert {
    public interface StickersAlertDelegate {
        void onStickerSelected(TLRPC.Document sticker, Object parent, boolean clearsInputField, boolean notify, int scheduleDate);
    }
}
