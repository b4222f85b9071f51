package p;

import com.google.android.gms.internal.ads.P7;

/**
 * The session callback handed to the custom-tab service; it wraps the ads SDK's callback.
 */
public final class c_2 {
    public final P7 h;

    public c_2(P7 callback) {
        this.h = callback;
    }
}
