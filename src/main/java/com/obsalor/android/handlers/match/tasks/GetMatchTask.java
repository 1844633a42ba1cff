/*
 * Fetches one match by numeric id from the v1.3 match endpoint on a background task and parses it
 * into a ModularMatch. Network or parse failures clear the result and become an error through
 * StrafeError.get.
 */
package com.obsalor.android.handlers.match.tasks;

import android.content.Context;

import com.obsalor.android.models.modules.match.ModularMatch;
import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.utilities.Log;

import org.json.JSONObject;

public class GetMatchTask extends CallbackTask<Long, String, ModularMatch> {

    public GetMatchTask(Context context, Callback<ModularMatch> callback) {
        super(context, callback);
    }

    @Override
    protected com.elrirel.android.api.Result<ModularMatch> doInBackground(Long... params) {
        com.elrirel.android.api.Result<ModularMatch> result = getResult();
        try {
            String url = StrafeApp.getApi(mContext.get()) + "v1.3/match/" + params[0];
            String response = Api.get(mContext.get(), url);
            Log.r(url, "Response: " + response);
            JSONObject json = new JSONObject(response);

            JSONObject data = json.optJSONObject("data");
            JSONObject error = json.optJSONObject("error");
            // An error object wins even when data is also present; otherwise data, which may be
            // null, goes to ModularMatch.createWithData.
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                result.result = ModularMatch.createWithData(data);
            }
        } catch (Exception e) {
            Log.e(e);
            // Clears any partial result so the callback sees only the error.
            result.result = null;
            result.error = StrafeError.get(e);
        }
        return result;
    }
}
