// Stand-in: the client proxy of a browser's custom-tabs service (a host program, not rebuilt
// here). It knows each client by the callback that its session callback wraps.
package a;

import android.os.RemoteException;

import java.util.HashSet;
import java.util.Set;

public class CustomTabsServiceProxy implements CustomTabsService {
    private final Set<Object> clients = new HashSet<>();

    /** Opens a session: true for a new client callback, false for one that it already holds. */
    public boolean newSession(p.SessionCallback callback) throws RemoteException {
        return clients.add(callback.callback);
    }
}
