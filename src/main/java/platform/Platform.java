package platform;

import android.os.Build;

public final class Platform {
    private Platform() {
    }

    /** The API level of the platform the app runs on. */
    public static int version() {
        // Read on every call, not cached; the tests expect 35 under Robolectric.
        return Build.VERSION.SDK_INT;
    }
}
