/*
 * Wraps a result as a status plus optional data and an optional error. The status is required and
 * checked at construction, while data and error may be null. The extra constructors mirror
 * Kotlin's default arguments. isDone and isLoading test only the status, never the data or the
 * error.
 */
package com.obsalor.android.utils.viewmodels;

import com.elrirel.android.api.StrafeError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    private final Status status;
    private T data;
    private StrafeError error;

    public Resource(Status status, T data, StrafeError error) {
        // A null status throws here through Kotlin's parameter check, so getStatus never returns
        // null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.data = data;
        this.error = error;
    }

    // The shorter forms Kotlin callers write, with the defaults: no data, no error.
    public Resource(Status status, T data) {
        this(status, data, null);
    }

    public Resource(Status status) {
        this(status, null, null);
    }

    // Default-argument constructor: bit 2 of the mask drops the data, bit 4 drops the error.
    public Resource(Status status, Object data, StrafeError error, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits and builds a Resource that holds only the status.
        this(status, (T) ((mask & 2) != 0 ? null : data), (mask & 4) != 0 ? null : error);
    }

    public final StrafeError getError() {
        return this.error;
    }

    public final T getData() {
        return this.data;
    }

    public final Status getStatus() {
        return this.status;
    }

    /**
     * DONE and DONE_SINGLE count as done; every other status does not.
     */
    public final boolean isDone() {
        boolean done;
        if (this.status == Status.DONE) {
            done = true;
        } else {
            done = this.status == Status.DONE_SINGLE;
        }

        return done;
    }

    /**
     * Only LOADING counts as loading, so LOADING_SINGLE returns false.
     */
    public final boolean isLoading() {
        return this.status == Status.LOADING;
    }

    public static enum Status {
        LOADING,
        DONE,
        DONE_SINGLE,
        ERROR,
        LOADING_SINGLE;
    }
}
