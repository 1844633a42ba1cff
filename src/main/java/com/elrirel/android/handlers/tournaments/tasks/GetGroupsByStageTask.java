/*
 * Fetches the group data of one stage from the app's API in the background and delivers either a
 * GroupStage or a StrafeError through the callback.
 */
package com.elrirel.android.handlers.tournaments.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.GroupStage;
import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class GetGroupsByStageTask extends CallbackTask<String, Void, GroupStage> {

    public GetGroupsByStageTask(Context context, Callback<GroupStage> callback) {
        super(context, callback);
    }

    @Override
    protected Result<GroupStage> doInBackground(String... strings) {
        Result<GroupStage> result = getResult();

        try {
            Context c = mContext.get();
            // Mirrors the bracket request but ends in "/groups"; stage id 42 gives base +
            // "v1.14/stage/42/groups".
            String res = Api.get(c, StrafeApp.getApi(c) + "v1.14/stage/" + strings[0] + "/groups");
            JSONObject json = new JSONObject(res);
            JSONObject data = json.optJSONObject("data");
            JSONObject error = json.optJSONObject("error");

            // When the reply carries an "error" object, the data object is ignored entirely.
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                result.result = GroupStage.createWithData(data);
            }

        } catch (Exception e) {
            // Network, JSON or model failures are logged and leave the result without a
            // GroupStage.
            Log.e(e);
            result.result = null;
        }

        return result;
    }
}
