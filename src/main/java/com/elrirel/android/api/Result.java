package com.elrirel.android.api;

/**
 * Outcome of a task; when both fields are set, StrafeTask reports the result and ignores the
 * error.
 */
public class Result<T> {
    public T result;
    public StrafeError error;

    /** The result as text; null when there is none. */
    public String getResultAsString() {
        return result != null ? result.toString() : null;
    }
}
