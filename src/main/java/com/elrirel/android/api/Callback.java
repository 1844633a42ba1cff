/*
 * Receives the outcome of an asynchronous request: a result, an error or a cancellation.
 */
package com.elrirel.android.api;

public interface Callback<T> {
    void onSuccessful(T result);
    void onError(StrafeError error);
    void onCancelled();
}
