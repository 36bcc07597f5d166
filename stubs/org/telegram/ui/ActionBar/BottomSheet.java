// Stand-in for the host app's BottomSheet: a dialog that shows containerView; its slide and swipe
// animations are not rebuilt.
package org.telegram.ui.ActionBar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

public class BottomSheet extends Dialog {
    protected int currentAccount;
    protected ViewGroup containerView;
    protected int backgroundPaddingLeft;
    protected int backgroundPaddingTop;
    private boolean dismissed;

    /**
     * Both arguments are ignored and the paddings stay 0, while the host's sheet takes the
     * paddings from its shadow drawable.
     */
    public BottomSheet(Context context, boolean needFocus, int backgroundType) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(containerView);
    }

    protected boolean canDismissWithSwipe() {
        return true;
    }

    @Override
    public void dismiss() {
        dismissed = true;
        super.dismiss();
    }

    public boolean isDismissed() {
        return dismissed;
    }
}
