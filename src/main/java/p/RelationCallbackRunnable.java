/*
 * Runnable that, when run, hands the relation and flag captured at construction to f on the ads
 * callback wrapped by sessionCallback.
 */
package p;

import android.net.Uri;
import android.os.Bundle;

public final class RelationCallbackRunnable implements Runnable {
    public final boolean flag;
    public final SessionCallback sessionCallback;
    public final int relation;

    public RelationCallbackRunnable(SessionCallback callback, int relation, Uri uri, boolean flag, Bundle bundle) {
        this.sessionCallback = callback;
        this.relation = relation;
        this.flag = flag;
    }

    public final void run() {
        this.sessionCallback.callback.f(this.relation, this.flag);
    }
}
