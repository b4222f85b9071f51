/*
 * A shared singleton instance whose getVersion returns Platform.version().
 */
package app.sysinfo;

import platform.Platform;

public final class SystemInfo {
    public static final SystemInfo instance = new SystemInfo();

    public final int getVersion() {
        return Platform.version();
    }
}
