package p;

import android.net.Uri;
import android.os.Bundle;

public final class b_2 implements Runnable {
    public final boolean h;
    public final c_2 i;
    public final int g;

    /**
     * The uri and bundle are discarded; only the relation and flag reach f.
     */
    public b_2(c_2 callback, int relation, Uri uri, boolean flag, Bundle bundle) {
        this.i = callback;
        this.g = relation;
        this.h = flag;
    }

    public final void run() {
        this.i.h.f(this.g, this.h);
    }
}
