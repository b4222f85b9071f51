/*
 * Runnable that forwards one event to the ads SDK callback held in a SessionCallback, with the
 * constructor fixing which event: the form that takes a String sets method 0, so run calls a(),
 * and the form that takes only a Bundle sets 1, so run calls c().
 */
package p;

import android.os.Bundle;

import com.google.android.gms.internal.ads.P7;

public final class CallbackRunnable implements Runnable {
    // Selects which callback method run() invokes
    public final int method;
    public final SessionCallback sessionCallback;

    public CallbackRunnable(SessionCallback callback, Bundle bundle) {
        this.method = 1;
        this.sessionCallback = callback;
    }

    public final void run() {
        P7 p7;
        switch (this.method) {
            case 0:
                p7 = this.sessionCallback.callback;
                p7.a();
                return;
            default:
                p7 = this.sessionCallback.callback;
                p7.c();
                return;
        }
    }

    public CallbackRunnable(SessionCallback callback, String str, Bundle bundle) {
        this.method = 0;
        this.sessionCallback = callback;
    }
}
