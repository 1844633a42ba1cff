package com.elrirel.android.api;

import android.content.Context;

/**
 * A StrafeTask under the name the social and report tasks extend: doInBackground fills a
 * TaskResult that goes to the StrafeCallback.
 */
public abstract class ApiTask<F, V, T> extends StrafeTask<F, V, T> {

    public ApiTask(Context context, StrafeCallback<T> callback) {
        super(context, callback);
    }
}
