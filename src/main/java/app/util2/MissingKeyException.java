/*
 * Checked exception that carries the non-null name of a missing key, readable through getKey; it
 * has no message.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class MissingKeyException extends Exception {
    private final String key;

    public MissingKeyException(String key) {
        super();
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
