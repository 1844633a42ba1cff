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
    private Callback<T> callback;
    private boolean running;

    public CallbackTask(Context context, Callback<T> callback) {
        this.mContext = new WeakReference<>(context);
        this.callback = callback;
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

    public Result<T> getResult() {
        return new Result<>();
    }

    @Override
    protected void onCancelled(Result<T> result) {
        super.onCancelled(result);
        running = false;
        if (callback != null) {
            callback.onCancelled();
        }
        callback = null;
    }

    @Override
    protected void onPostExecute(Result<T> result) {
        super.onPostExecute(result);
        running = false;
        if (callback != null) {
            if (result == null) {
                callback.onError(StrafeError.NotFound);
            } else if (result.result != null) {
                callback.onSuccessful(result.result);
            } else if (result.error != null) {
                Logger.logErrorMessage("CallbackTask", "Error: " + result.error);
                callback.onError(result.error);
            } else {
                callback.onError(StrafeError.UnknownError);
            }
        }
        if (mContext != null) {
            mContext.clear();
        }
        callback = null;
    }
}
