/*
 * Fetches the current and previous season ids on a background thread. Unless told to skip the
 * dialog, it then makes a second request for the onboarding data that goes from the previous
 * season to the current one. The callback receives the current season id, the onboarding data, and
 * the flag it was built with, so it can decide whether to show anything. Any exception in either
 * request gives a null result and onError.
 */
package com.elrirel.android.handlers.predictions.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.models.SeasonOnboarding;
import com.elrirel.android.utilities.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class GetNewSeasonsTask extends AsyncTask<Void, Void, GetNewSeasonsTask.Result> {
    private String TAG = "GetNewSeasonsTask";

    private final WeakReference<Context> mContext;
    /**
     * When true, only the season id is fetched and Result.current stays null.
     */
    private boolean mIgnoreDialogAfterwards = true;
    private final Callback mCallback;

    public GetNewSeasonsTask(Context context, boolean ignoreDialogAfterwards, Callback callback) {
        mContext = new WeakReference<>(context);
        mIgnoreDialogAfterwards = ignoreDialogAfterwards;
        mCallback = callback;
    }

    @Override
    protected Result doInBackground(Void... params) {
        try {
            Context c = mContext.get();
            String url = StrafeApp.getApi(c) + "v1.10/seasons/previous+current";
            String response = Api.get(c, url);
            Log.d(TAG, "GET: " + url + ", Response: " + response);

            // If "data" is absent, data is null and the optInt call below throws, which ends in
            // onError.
            JSONObject data = new JSONObject(response).optJSONObject("data");
            Result result = new Result();

            // optInt yields 0 for a missing or non-numeric field, so an absent id is passed on as
            // 0 rather than failing.
            int current = data.optInt("current");
            int previous = data.optInt("previous");

            result.id = current;

            if (!mIgnoreDialogAfterwards) {
                // With previous 3 and current 4, this requests "v1.10/season-onboarding/3/4" after
                // the API base.
                url = StrafeApp.getApi(c) + "v1.10/season-onboarding/" + previous + "/" + current;
                response = Api.get(c, url);

                data = new JSONObject(response).optJSONObject("data");
                result.current = SeasonOnboarding.createWithData(data);
            }

            return result;
        } catch (Exception e) {
            Log.e(e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        if (result != null) {
            // The callback is used without a null check, so a non-null callback is a precondition.
            mCallback.onSuccessful(result.current, result.id, mIgnoreDialogAfterwards);
        } else {
            mCallback.onError();
        }
    }

    public interface Callback {
        void onSuccessful(SeasonOnboarding current, int id, boolean mIgnoreDialogAfterwards);
        void onError();
    }

    /**
     * A non-static inner class, so each Result keeps a reference to its task.
     */
    public class Result {
        public int id;
        public SeasonOnboarding current;
    }
}
