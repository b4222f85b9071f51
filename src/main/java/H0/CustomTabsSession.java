package H0;

import android.content.ComponentName;

/**
 * A custom-tab session: the service, the session callback and the component it runs in.
 */
public final class CustomTabsSession {
    // Lock object of the session
    public Object lock;
    /**
     * Every field stays null until CustomTabsClient.newSession fills it in.
     */
    public a.CustomTabsService service;
    public p.SessionCallback callback;
    public ComponentName componentName;
}
