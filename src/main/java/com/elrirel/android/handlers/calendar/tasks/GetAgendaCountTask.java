/*
 * Background task that asks the API for the count of live agenda items. It stores the count in a
 * Result, or a StrafeError when the response carries one.
 */
package com.elrirel.android.handlers.calendar.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;

import org.json.JSONObject;

public class GetAgendaCountTask extends CallbackTask<String, Void, Integer> {

    public GetAgendaCountTask(Context context, Callback<Integer> callback) {
        super(context, callback);
    }

    @Override
    protected Result<Integer> doInBackground(String... params) {
        Result<Integer> scheduleResult = getResult();

        try {
            TimeUtils.getDate();

            // Skips the network call if the task was cancelled before this point, returning the
            // result untouched.
            if (!isCancelled()) {
                String url = StrafeApp.getApi(mContext.get()) + "v1.7/agenda/live/count";

                String output = Api.get(mContext.get(), url);

                JSONObject hold = new JSONObject(output);
                JSONObject error = hold.optJSONObject("error");
                if (error != null) {
                    scheduleResult.error = StrafeError.fromJSON(error);
                } else {
                    if (hold.has("data")) {
                        hold = hold.getJSONObject("data");
                        // optInt returns 0 when "count" is absent or not a number. When "data"
                        // itself is missing, the result stays as getResult supplied it.
                        scheduleResult.result = hold.optInt("count");
                    }
                }
            }
        } catch (Exception e) {
            // Any exception is logged and the result is cleared to null.
            Log.e(e);
            scheduleResult.result = null;
        }

        return scheduleResult;
    }
}
