package com.elrirel.android.api;

import android.content.Context;
import android.os.AsyncTask;

import app.util.Logger;

import java.lang.ref.WeakReference;

/**
 * Base of the legacy tasks: doInBackground fills a Result, and onPostExecute hands it to the
 * Callback. Non-null result data wins over an error; a null Result reports NotFound and a Result
 * with neither reports UnknownError. (StrafeTask is the newer base, with TaskResult and
 * StrafeCallback.)
 */
public abstract class CallbackTask<F, V, T> extends AsyncTask<F, V, Result<T>> {

    protected WeakReference<Context> mContext;
    protected Callback<T> mCallback;
    private boolean running;

    public CallbackTask(Context context, Callback<T> callback) {
        this.mContext = new WeakReference<>(context);
        this.mCallback = callback;
    }

    /** True from onPreExecute until the result or the cancellation is delivered. */
    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        running = true;
    }

    /** The error for an exception: TimeOut for a failed connection, UnknownError otherwise. */
    public StrafeError getError(Exception exception) {
        return StrafeError.get(exception);
    }

    public Result<T> getResult() {
        return new Result<>();
    }

    @Override
    protected void onCancelled(Result<T> result) {
        super.onCancelled(result);
        running = false;
        if (mCallback != null) {
            mCallback.onCancelled();
        }
        mCallback = null;
    }

    @Override
    protected void onPostExecute(Result<T> result) {
        super.onPostExecute(result);
        running = false;
        if (mCallback != null) {
            if (result == null) {
                mCallback.onError(StrafeError.NotFound);
            } else if (result.result != null) {
                mCallback.onSuccessful(result.result);
            } else if (result.error != null) {
                Logger.logErrorMessage("CallbackTask", "Error: " + result.error);
                mCallback.onError(result.error);
            } else {
                mCallback.onError(StrafeError.UnknownError);
            }
        }
        if (mContext != null) {
            mContext.clear();
        }
        mCallback = null;
    }
}
