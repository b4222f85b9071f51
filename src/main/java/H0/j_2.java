package H0;

import android.content.ComponentName;

/**
 * A custom-tab session: the service, the session callback and the component it runs in.
 */
public final class j_2 {
    // Lock object of the session
    public Object g_2;
    public a.c_2 h;
    public p.c_2 i;
    public ComponentName j;
}
