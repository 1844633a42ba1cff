/*
 * Runs background work as an AsyncTask and reports to a StrafeCallback on the main thread: onStart
 * before the work, then one of onSuccess, onError or onCancel. Subclasses fill a TaskResult in the
 * background, and onPostExecute chooses the outcome from it.
 */
package com.elrirel.android.api;

import android.content.Context;
import android.os.AsyncTask;

import app.util.Logger;

import java.lang.ref.WeakReference;

public abstract class StrafeTask<F, V, T> extends AsyncTask<F, V, TaskResult<T>> {

  public WeakReference<Context> contextRef;
  private StrafeCallback<T> callback;
  private boolean running;

  public StrafeTask(Context context, StrafeCallback<T> callback) {
    this.contextRef = new WeakReference<>(context);
    this.callback = callback;
  }

  public StrafeResult<T> createResult() {
    return new StrafeResult<>();
  }

  /**
   * A cancelled task gets onCancel here and no onPostExecute.
   */
  @Override
  protected void onCancelled(TaskResult<T> result) {
    super.onCancelled(result);
    if (callback != null) {
      callback.onCancel();
    }
    running = false;
  }

  @Override
  protected void onPostExecute(TaskResult<T> result) {
    super.onPostExecute(result);
    running = false;
    if (callback == null) {
      Logger.logErrorMessage("StrafeTask", "onPostExecute callback null! ("+getClass().getCanonicalName()+")");

    }

    // A missing result counts as NotFound. Data wins over error when both are set, and a result
    // with neither reports UnknownError.
    if (result == null) {
      if (callback != null) {
        StrafeError err = StrafeError.NotFound;
        callback.onError(err);
        Logger.logErrorMessage("StrafeTask", "Error: "+err);
      }
    }
    else {
      if (callback != null && result.data != null) {
        callback.onSuccess(result.data);
      }
      else if (callback != null && result.error != null) {
        Logger.logErrorMessage("StrafeTask", "Error: " + result.error);
        callback.onError(result.error);
      }
      else if (callback != null) {
        StrafeError err = StrafeError.UnknownError;
        callback.onError(err);
      }
    }

    // Dropping the context and callback lets them be collected and turns any later delivery into a
    // no-op.
    if (contextRef != null) {
      contextRef.clear();
    }
    callback = null;
  }

  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    running = true;
    if (callback != null) {
      callback.onStart();
    }
  }
}
