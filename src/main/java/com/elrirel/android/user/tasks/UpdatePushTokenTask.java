/*
 * Registers this device's push token with the server by sending a PATCH to a push-tokens URL that
 * ends with a caller-given id. It runs as a CallbackTask whose base class supplies the weak
 * context, the Result object and the delivery of the callback. The three arguments are the device
 * token, the app version and the id. The body always sets type to "gcm". The reply fills
 * Result.error from an "error" object or Result.result from data.id, and any exception makes the
 * method return null.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class UpdatePushTokenTask extends CallbackTask<String, Void, Integer> {

    public UpdatePushTokenTask(Context context, Callback<Integer> callback) {
        super(context, callback);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected com.elrirel.android.api.Result<Integer> doInBackground(String... args) {
        String deviceToken, appVersion, id;
        com.elrirel.android.api.Result<Integer> result;
        try {
            // The base class provides the Result; this method only fills its error or result
            // field.
            result = getResult();

            deviceToken = args[0];
            appVersion = args[1];
            id = args[2];

            // The id is appended raw, e.g. id "42" targets ".../v1.2/user/push-tokens/42".
            String url = StrafeApp.getApi(this.mContext.get()) + "v1.2/user/push-tokens/" + id;
            JSONObject json = new JSONObject();
            json.put("token", deviceToken);
            json.put("type", "gcm");
            json.put("version", appVersion);

            OkHttpClient okHttpClient = StrafeOkHttpClient.get(mContext.get());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            Request req = new Request.Builder()
                    .url(url)
                    .patch(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = okHttpClient.newCall(req).execute();
            String resp = res.body().string();
            Log.d("UpdatePushTokenTask", "Response create token: " + resp);
            JSONObject wrap = new JSONObject(resp);

            JSONObject error = wrap.optJSONObject("error");
            if (error != null) {
                // StrafeError.fromJSON converts the server's error object for the callback.
                result.error = StrafeError.fromJSON(error);
            } else {
                // With neither "error" nor "data" in the reply, the Result is returned as
                // getResult supplied it.
                if (wrap.has("data")) {
                    JSONObject data = wrap.getJSONObject("data");
                    // getInt throws when "id" is missing or not numeric; the catch then turns the
                    // whole result into null.
                    result.result = data.getInt("id");
                }
            }
        } catch (Exception e) {
            Log.e(e);
            result = null;
        }
        return result;
    }

}
