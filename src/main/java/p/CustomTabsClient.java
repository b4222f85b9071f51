/*
 * Opens sessions on one service and component: newSession wraps the ads callback in a
 * SessionCallback and asks the service to register it. Only when that succeeds does it build a
 * CustomTabsSession sharing this service, that callback and this component.
 */
package p;

import H0.CustomTabsSession;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.P7;

public final class CustomTabsClient {
    public final a.CustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsClient(a.CustomTabsService client, ComponentName componentName) {
        this.service = client;
        this.componentName = componentName;
    }

    public final CustomTabsSession newSession(P7 callback) {
        SessionCallback sessionCallBack = new SessionCallback(callback);
        try {
            // A refusal and a RemoteException both give null, so callers must null-check; the cast
            // needs service to be a CustomTabsServiceProxy.
            if (!((a.CustomTabsServiceProxy) service).newSession(sessionCallBack)) {
                return null;
            }
        } catch (RemoteException e) {
            return null;
        }
        CustomTabsSession session = new CustomTabsSession();
        // A fresh Object is assigned to each session for its lock field.
        session.lock = new Object();
        session.service = service;
        session.callback = sessionCallBack;
        session.componentName = componentName;
        return session;
    }
}
