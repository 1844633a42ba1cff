/*
 * Fetches the info record of one competition from the app's API off the main thread and returns
 * either a Competition built from the "data" object or a StrafeError built from the "error"
 * object.
 */
package com.elrirel.android.handlers.tournaments.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.Competition;
import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class GetCompetitionInfoByIdTask extends CallbackTask<String, String, Competition> {

    public GetCompetitionInfoByIdTask(Context context, Callback<Competition> callback) {
        super(context, callback);
    }

    @Override
    protected Result<Competition> doInBackground(String... strings) {
        Result<Competition> result = getResult();

        try {
            Context c = mContext.get();
            // This lookup uses the v1.7 path while the other tournament tasks use v1.14; an id of
            // 7 gives base + "v1.7/competitions/7/info".
            String res = Api.get(c, StrafeApp.getApi(c) + "v1.7/competitions/" + strings[0] + "/info");
            JSONObject json = new JSONObject(res);
            JSONObject data = json.optJSONObject("data");
            JSONObject error = json.optJSONObject("error");
            // Both keys are read first, but error decides the outcome; a reply with both present
            // yields only the error.
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                result.result = Competition.createWithData(data);
            }

        } catch (Exception e) {
            // Any exception, from the network call to model parsing, ends up here and leaves no
            // Competition in the result.
            Log.e(e);
            result.result = null;
        }

        return result;
    }
}
