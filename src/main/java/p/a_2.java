package p;

import android.os.Bundle;

import com.google.android.gms.internal.ads.P7;

public final class a_2 implements Runnable {
    // Selects which callback method run() invokes
    public final int g;
    public final c_2 h;

    /**
     * The bundle is accepted but not kept.
     */
    public a_2(c_2 callback, Bundle bundle) {
        this.g = 1;
        this.h = callback;
    }

    public final void run() {
        P7 p7;
        switch (this.g) {
            case 0:
                p7 = this.h.h;
                p7.a();
                return;
            default:
                p7 = this.h.h;
                p7.c();
                return;
        }
    }

    /**
     * The string and bundle are ignored; only the callback is stored.
     */
    public a_2(c_2 callback, String str, Bundle bundle) {
        this.g = 0;
        this.h = callback;
    }
}
