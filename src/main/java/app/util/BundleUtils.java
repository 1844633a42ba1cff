package app.util;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unused")
public class BundleUtils {

    /**
     * Compares two {@link Bundle}s key by key, comparing nested Bundles recursively.
     * Returns false if either Bundle is null.
     */
    public static boolean bundlesEqual(Bundle a, Bundle b) {
        if ((a == null) != (b == null)) {
            return false;
        }

        // Reached only when both are null or both are non-null, so two null Bundles count as
        // unequal.
        if (a == null || b == null) {
            return false;
        }

        // Equal sizes plus the containsKey check below mean the key sets must match exactly.
        if (a.size() != b.size()) {
            return false;
        }

        Set<String> allKeys = new HashSet<>(a.keySet());
        allKeys.addAll(b.keySet());

        // first pass, compare all non-bundle values
        for (String key : allKeys) {
            if (!a.containsKey(key) || !b.containsKey(key)) {
                return false;
            }
            Object valA = a.get(key);
            Object valB = b.get(key);

            // A Bundle paired with a non-Bundle value is not skipped; it goes on to the equals()
            // check below.
            if (valA instanceof Bundle && valB instanceof Bundle) {
                // nested bundles are compared in the second pass
                continue;
            }

            if (valA == null) {
                if (valB != null) {
                    return false;
                }
                continue;
            }

            if (!valA.equals(valB)) {
                return false;
            }
        }

        // second pass, just compare nested bundles
        for (String key : allKeys) {
            Object valA = a.get(key);
            Object valB = b.get(key);

            if (valA instanceof Bundle && valB instanceof Bundle) {
                if (!bundlesEqual((Bundle) valA, (Bundle) valB)) {
                    return false;
                }
            }
        }

        return true;
    }
}
