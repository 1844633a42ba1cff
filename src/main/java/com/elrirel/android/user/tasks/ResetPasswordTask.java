/*
 * Asks the server to start a password reset for an email address by POSTing {"email": ...} as JSON
 * to v1.2/reset-password, with no Authorization header. The outcome is a Boolean: true when the
 * response has no error object, and false with the mapped StrafeError when it does.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ResetPasswordTask extends CallbackTask <String, String, Boolean> {

    public ResetPasswordTask(Context context, Callback <Boolean> callback) {
        super(context, callback);
    }

    @Override
    protected Result<Boolean> doInBackground(String... params) {
        Result<Boolean> result = getResult();

        // The email is read before the try, so params must hold at least one element or the
        // exception leaves doInBackground instead of being logged.
        String email = params[0];

        try {

            String url = StrafeApp.getApi(mContext.get()) + "v1.2/reset-password";

            JSONObject obj = new JSONObject();
            // JSONObject.put escapes the value, so quotes or backslashes in the address cannot
            // break the body.
            obj.put("email", email);
            String json = obj.toString();

            Log.g("ResetPassword", "URL: " + url + ", JSON: " + obj.toString());

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            RequestBody body = RequestBody.create(JSON, json);

            Request request = new Request.Builder()
                    .url(url)
                    .post(body)
                    .build();
            Response response = client.newCall(request).execute();


            String responseString = response.body().string();

            JSONObject response_obj = new JSONObject(responseString);
            JSONObject error = response_obj.optJSONObject("error");

            if (error != null) {
                result.error = StrafeError.fromJSON(error);
                result.result = false;
            } else {
                result.result = true;
            }

        } catch (Exception e) {
            // On a network or parse failure, neither result nor error is set by this method.
            Log.e(e);
        }

        return result;
    }
}
