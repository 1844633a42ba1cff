/*
 * Fetches the signed-in user's quick stats on a background thread into a Result from getResult().
 * An "error" object in the reply becomes the Result's error. Otherwise "data" is parsed into
 * SeasonQuickStats. Any exception is logged and leaves the result null.
 */
package com.elrirel.android.handlers.predictions.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.SeasonQuickStats;
import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class ScoreForVoteModuleTask extends CallbackTask<Void, Void, SeasonQuickStats> {

    private String TAG = this.getClass().getSimpleName();

    public ScoreForVoteModuleTask(Context context, Callback<SeasonQuickStats> callback) {
        super(context, callback);
    }

    @Override
    protected com.elrirel.android.api.Result<SeasonQuickStats> doInBackground(Void... params) {
        final com.elrirel.android.api.Result<SeasonQuickStats> result = getResult();

        try {
            Context c = mContext.get();
            String response = Api.get(c, StrafeApp.getApi(c) + "v1.6/user/quickstats");
            // The whole response body is logged.
            Log.g(TAG, "Response: " + response);

            JSONObject wrap = new JSONObject(response);
            // Both fields are read with optJSONObject, so either may be null without throwing. An
            // error takes priority even when data is also present.
            JSONObject data = wrap.optJSONObject("data");
            JSONObject error = wrap.optJSONObject("error");

            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                // When there is no error and "data" is missing, createWithData is given null.
                result.result = SeasonQuickStats.createWithData(data);
            }
        } catch (Exception e) {
            Log.e(e);
            // Clearing the result marks the failure, since result.error is not set by this path.
            result.result = null;
        }

        return result;
    }
}
