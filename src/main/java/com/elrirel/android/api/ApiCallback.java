package com.elrirel.android.api;

/**
 * Receives the outcome of a request: onStart and onRequestStart before it, onSuccess or onError
 * with its result, then onComplete and onFinish (the same moment, under both names callers use).
 */
public interface ApiCallback<T> extends StrafeCallback<T> {

    void onSuccess(T result);

    void onError(StrafeError error);

    default void onStart() {
    }

    default void onRequestStart() {
    }

    default void onComplete() {
    }

    default void onFinish() {
    }
}
