/*
 * Converts values into Android Bundles. A single Parcelable is stored under the fixed key "data"
 * and read back by getParcelableData. A map is copied entry by entry, with a typed put chosen from
 * each value's runtime type.
 */
package app.util2;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Map;

public final class BundleUtils {
     public static final Bundle parcelableToBundle(Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(parcelable, "<this>");
        Bundle bundle = new Bundle();
        // The key "data" must match the one getParcelableData reads.
        bundle.putParcelable("data", parcelable);
        return bundle;
    }

    public static final Bundle mapToBundle(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Bundle bundle = new Bundle();
        for (Map.Entry entry : map.entrySet()) {
            String str = (String) entry.getKey();
            Object obj = entry.getValue();
            // The order of checks matters: String, Integer, Long, Boolean and the primitive arrays
            // are all Serializable, so they are tested before the Serializable branch to get their
            // typed puts. A Double, for example, goes in through putSerializable. Null values and
            // values that are neither Serializable nor Parcelable are skipped without error.
            if (obj instanceof float[]) {
                bundle.putFloatArray(str, (float[]) obj);
            } else if (obj instanceof int[]) {
                bundle.putIntArray(str, (int[]) obj);
            } else if (obj instanceof boolean[]) {
                bundle.putBooleanArray(str, (boolean[]) obj);
            } else if (obj instanceof String) {
                bundle.putString(str, (String) obj);
            } else if (obj instanceof Integer) {
                bundle.putInt(str, ((Number) obj).intValue());
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Number) obj).longValue());
            } else if (obj instanceof Boolean) {
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
            } else if (obj instanceof Serializable) {
                bundle.putSerializable(str, (Serializable) obj);
            } else if (obj instanceof Parcelable) {
                bundle.putParcelable(str, (Parcelable) obj);
            }
        }
        return bundle;
    }

    public static final <T extends Parcelable> T getParcelableData(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        // Returns null when there is no "data" entry. The cast to T is not checked here, so a
        // stored value of another type fails where the caller uses it.
        return bundle.getParcelable("data");
    }
}
