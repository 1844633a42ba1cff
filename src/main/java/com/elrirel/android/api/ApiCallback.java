package com.elrirel.android.api;

/**
 * Receives the outcome of an ApiAsyncTask: onStart and onRequestStart before the request,
 * onSuccess or onError with its result, then onComplete.
 */
public interface ApiCallback<T> {

    void onSuccess(T result);

    void onError(StrafeError error);

    default void onStart() {
    }

    default void onRequestStart() {
    }

    default void onComplete() {
    }
}
