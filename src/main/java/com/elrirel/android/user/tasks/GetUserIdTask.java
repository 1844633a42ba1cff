/*
 * Fetches the signed-in user's numeric id with an authenticated GET to the v1.3 user/me endpoint
 * and returns it through the CallbackTask result. The response JSON is checked for an error object
 * first, which is mapped to a StrafeError; otherwise the id is read from the data object.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GetUserIdTask extends CallbackTask <Void, Void, Long> {

    private String TAG = "GetUserIdTask";

    public GetUserIdTask(Context context, Callback<Long> callback) {
        super(context, callback);
    }

    @Override
    protected Result<Long> doInBackground(Void... params) {

        Result<Long> result = getResult();

        try {
            String token = "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken();
            String url = StrafeApp.getApi(mContext.get()) + "v1.3/user/me";
            Log.d(TAG, "URL: " + url);
            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());

            Request req = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", token)
                    .build();

            Response res = client.newCall(req).execute();
            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            JSONObject obj = new JSONObject(response);
            JSONObject error = obj.optJSONObject("error");
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                JSONObject data = obj.getJSONObject("data");
                // optLong yields 0 when data has no id, so a zero result means the field was
                // missing rather than that the call failed.
                result.result = data.optLong("id");
            }
        }
        catch (Exception e) {
            Log.e(e);
            // Every failure lands here: network errors, a missing body, malformed JSON or a
            // missing data key. Each one clears the result to null and leaves the error field
            // unset by this method.
            result.result = null;
        }

        return result;
    }

}
