// Stand-in for the host app's BackupImageView: a view that holds an image receiver.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import org.telegram.messenger.ImageReceiver;

public class BackupImageView extends View {
    private final ImageReceiver imageReceiver = new ImageReceiver();

    public BackupImageView(Context context) {
        super(context);
    }

    public void setAspectFit(boolean value) {
        // Nothing is drawn here, so there is nothing to fit.
    }

    public ImageReceiver getImageReceiver() {
        return imageReceiver;
    }
}
