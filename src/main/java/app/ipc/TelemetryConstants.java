/*
 * Declares the CLIENT_TELEMETRY feature at version 1, both alone and as a one-element array.
 */
package app.ipc;

import com.google.android.gms.common.Feature;

public final class TelemetryConstants {
    public static final Feature CLIENT_TELEMETRY_ITEM = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] CLIENT_TELEMETRY_ITEMS = new Feature[]{CLIENT_TELEMETRY_ITEM};
}
