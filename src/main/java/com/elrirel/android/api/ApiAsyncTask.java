package com.elrirel.android.api;

import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
 * A task whose doInBackground fills a TaskResult and whose outcome goes to an ApiCallback:
 * non-null data to onSuccess, otherwise the error (UnknownError when there is none) to onError,
 * and onComplete after either.
 */
public abstract class ApiAsyncTask<F, V, T> extends AsyncTask<F, V, TaskResult<T>> {

    protected WeakReference<Context> contextRef;
    private ApiCallback<T> caller;

    public ApiAsyncTask(Context context, ApiCallback<T> caller) {
        this.contextRef = new WeakReference<>(context);
        this.caller = caller;
    }

    public TaskResult<T> createResult() {
        return new TaskResult<>();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (caller != null) {
            caller.onStart();
            caller.onRequestStart();
        }
    }

    @Override
    protected void onPostExecute(TaskResult<T> result) {
        super.onPostExecute(result);
        if (caller != null) {
            if (result != null && result.data != null) {
                caller.onSuccess(result.data);
            } else {
                caller.onError(result != null && result.error != null ? result.error : StrafeError.UnknownError);
            }
            caller.onComplete();
            caller.onFinish();
        }
        contextRef.clear();
        caller = null;
    }

    @Override
    protected void onCancelled(TaskResult<T> result) {
        super.onCancelled(result);
        caller = null;
    }
}
