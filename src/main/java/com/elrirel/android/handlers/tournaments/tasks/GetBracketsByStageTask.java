/*
 * Fetches the bracket data of one stage from the app's API in the background and turns the JSON
 * reply into either a BracketStage or a StrafeError for the callback.
 */
package com.elrirel.android.handlers.tournaments.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.BracketStage;
import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class GetBracketsByStageTask extends CallbackTask<String, Void, BracketStage> {

    public GetBracketsByStageTask (Context context, Callback<BracketStage> callback) {
        super(context, callback);
    }

    @Override
    protected Result<BracketStage> doInBackground(String... strings) {
        Result<BracketStage> result = getResult();

        try {
            Context c = mContext.get();
            // The address is the API base followed by a versioned path; a stage id of 42 gives
            // base + "v1.14/stage/42/brackets".
            String res = Api.get(c, StrafeApp.getApi(c) + "v1.14/stage/" + strings[0] + "/brackets");
            JSONObject json = new JSONObject(res);
            JSONObject error = json.optJSONObject("error");
            JSONObject data = json.optJSONObject("data");

            // An "error" object takes precedence: data is parsed only when error is absent, and it
            // is passed on even if it is null.
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                result.result = BracketStage.createWithData(data);
            }

        } catch (Exception e) {
            // A failed request or parse is logged and the value cleared, while error keeps
            // whatever getResult supplied.
            Log.e(e);
            result.result = null;
        }

        return result;
    }
}
