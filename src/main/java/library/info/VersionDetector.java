package library.info;

import kotlin.KotlinVersion;

public final class VersionDetector {
    public static String getVersion() {
        try {
            return KotlinVersion.VERSION.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
