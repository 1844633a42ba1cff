package com.elrirel.android.api;

/**
 * Adds no members; the StrafeCallback contract applies to implementations unchanged.
 */
public interface ListenerCallback<T> extends StrafeCallback<T> {

    /** After the result (implementers that stop a progress indicator override it). */
    default void onFinish() {
    }
}
