/*
 * Returns the runtime VersionInfo version as a string, or null when that class can't be loaded.
 */
package library.info;

import runtime.VersionInfo;

public final class VersionDetector {
    public static String getVersion() {
        try {
            return VersionInfo.VERSION.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
