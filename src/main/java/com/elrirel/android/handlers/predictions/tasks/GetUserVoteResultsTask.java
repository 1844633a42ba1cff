/*
 * Fetches the signed-in user's vote result for one match on a background thread into a Result from
 * getResult(). An "error" object in the reply becomes the Result's error. Otherwise "data" is
 * parsed into a UserVoteResultObject. Failures are logged and leave the result null.
 */
package com.elrirel.android.handlers.predictions.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.utilities.Log;

import java.io.InterruptedIOException;

import org.json.JSONObject;

public class GetUserVoteResultsTask extends CallbackTask<Long, Void, UserVoteResultObject> {

    public GetUserVoteResultsTask(Context context, Callback<UserVoteResultObject> callback) {
        super(context, callback);
    }

    @Override
    protected com.elrirel.android.api.Result<UserVoteResultObject> doInBackground(Long... params) {
        final com.elrirel.android.api.Result<UserVoteResultObject> result = getResult();

        try {
            Context c = mContext.get();
            // params[0] is the match id; e.g. 7 requests "v1.6/match/7/vote" after the API base.
            long id = params[0];
            String response = Api.get(c, StrafeApp.getApi(c) + "v1.6/match/" + id + "/vote");

            JSONObject wrap = new JSONObject(response);
            JSONObject error = wrap.optJSONObject("error");

            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                // getJSONObject throws when "data" is missing, so such a reply ends in the general
                // catch with a null result.
                result.result = UserVoteResultObject.createWithData(wrap.getJSONObject("data"));
            }
        } catch (InterruptedIOException e) {
            // A read that times out is an InterruptedIOException too; only a cancelled lookup
            // reports onCancelled, a timeout fails like any other error.
            if (isCancelled()) {
                // This runs on the background thread, so the callback's onCancelled is called off
                // the main thread.
                mCallback.onCancelled();
                // Clearing the field means any later use of mCallback in this task finds null.
                mCallback = null;
            } else {
                Log.e(e);
                result.result = null;
            }
        } catch (Exception e) {
            Log.e(e);
            result.result = null;
        }

        return result;
    }
}
