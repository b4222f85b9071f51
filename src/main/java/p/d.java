package p;

import H0.j_2;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.P7;

public final class d {
    public final a.c_2 a;
    public final ComponentName b;

    public d(a.c_2 client, ComponentName componentName) {
        this.a = client;
        this.b = componentName;
    }

    /**
     * Returns null if the client refuses the callback or the remote call fails.
     */
    public final j_2 a(P7 callback) {
        c_2 sessionCallBack = new c_2(callback);
        try {
            // The session is built only after the client accepts this callback.
            if (!((a.a_2) a).Y(sessionCallBack)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        j_2 session = new j_2();
        // A fresh Object is assigned to each session for its g_2 field.
        session.g_2 = new Object();
        session.h = a;
        session.i = sessionCallBack;
        session.j = b;
        return session;
    }
}
