package p;

import com.google.android.gms.internal.ads.P7;

/**
 * The session callback handed to the custom-tab service; it wraps the ads SDK's callback.
 */
public final class SessionCallback {
    /**
     * Each newSession call wraps the given callback in a new SessionCallback.
     */
    public final P7 callback;

    public SessionCallback(P7 callback) {
        this.callback = callback;
    }
}
