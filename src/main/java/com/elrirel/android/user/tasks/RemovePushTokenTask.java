/*
 * Deletes a registered push token with an authenticated DELETE to v1.2/user/push-tokens/{id} and
 * reports through a Boolean result whether the token counts as removed. Every path that completes
 * the request clears error, so callers decide by result. It is true for an empty body, a body
 * without error, an unmapped error, a ValidationError or a Forbidden, and false for any other
 * StrafeError. Exceptions are the one case that reports an error, NotFound with a null result.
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

public class RemovePushTokenTask extends CallbackTask <Integer, Void, Boolean> {

    private String TAG = "RemovePushTokenTask";

    public RemovePushTokenTask(Context context, Callback<Boolean> callback) {
        super(context, callback);
    }

    /**
     * Adds nothing beyond the superclass setup.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Result<Boolean> doInBackground(Integer... params) {

        Result<Boolean> result = getResult();

        try {
            // The first Integer is the push token id; auto-unboxing throws on null, and the catch
            // turns that into NotFound.
            int pushId = params[0];

            String url = StrafeApp.getApi(mContext.get()) + "v1.2/user/push-tokens/" + pushId;

            Log.d(TAG, "Removing push token: " + url);

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());

            Request req = new Request.Builder()
                    .url(url)
                    .delete()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();

            Response res = client.newCall(req).execute();
            String response = res.body().string();
            Log.d(TAG, "Response remove token: " + response);

            // An empty body is treated as success without parsing.
            if (response.length() > 0) {
                JSONObject data = new JSONObject(response);

                if (data.has("error")) {
                    result.error = StrafeError.fromJSON(data.getJSONObject("error"));
                    // fromJSON returning null means the error could not be mapped, and that case
                    // is also treated as removed.
                    if (result.error != null) {
                        // validation and forbidden errors still count as a removed token
                        if (result.error == StrafeError.ValidationError) {
                            result.result = true;
                            result.error = null;
                        } else if (result.error == StrafeError.Forbidden) {
                            result.result = true;
                            result.error = null;
                        } else {
                            result.error = null;
                            result.result = false;
                        }
                    } else {
                        result.result = true;
                        result.error = null;
                    }

                } else {
                    result.error = null;
                    result.result = true;
                }
            } else {
                result.error = null;
                result.result = true;
            }

        } catch (Exception e) {
            // NotFound here stands for any failure, including network errors and malformed JSON,
            // not only a missing token.
            result.error = StrafeError.NotFound;
            result.result = null;
        }

        return result;
    }
}
