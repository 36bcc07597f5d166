// Stand-in for the host app's class qk0: its one sticker preview overlay, opened by the host.
package org.telegram.ui;

import org.telegram.tgnet.TLRPC;

public class qk0 {
    private static final qk0 instance = new qk0();
    public boolean open;
    public TLRPC.Document sticker;

    public static qk0 f() {
        return instance;
    }

    public boolean c() {
        return open;
    }

    public void a() {
        open = false;
    }

    public void e() {
        sticker = null;
    }
}
