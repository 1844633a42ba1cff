/*
 * Sends the device's current UTC offset to the server and, on success, stores the accepted value
 * in shared preferences. The offset comes from TimeUtils and is posted as {"offset": ...} with the
 * current user's token. A 204 status counts as success with the locally computed offset. Any other
 * status is parsed as an envelope: an "error" object fills Result.error, and a top-level "offset"
 * is stored and returned. Any exception yields null.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;
import com.elrirel.android.utilities.TimeUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class UpdateTimeZoneTask extends CallbackTask<String, Void, String> {

    public UpdateTimeZoneTask(Context context, Callback<String> callback) {
        super(context, callback);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected com.elrirel.android.api.Result<String> doInBackground(String... args) {
        com.elrirel.android.api.Result<String> response;
        try {
            // The base class supplies the Result that this method fills.
            response = getResult();

            // The offset is computed once, so the value stored after a 204 is exactly the one that
            // was sent.
            String timeZoneOffset = TimeUtils.getCurrentTimeZoneOffset();

            String url = StrafeApp.getApi(mContext.get()) + "v1.19/user/utc-offset";
            JSONObject json = new JSONObject();
            json.put("offset", timeZoneOffset);
            // Defaults to "" so the log line works even when the response has no body.
            String resp = "";

            OkHttpClient okHttpClient = StrafeOkHttpClient.get(mContext.get());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            Request req = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = okHttpClient.newCall(req).execute();
            ResponseBody resBody = res.body();

            if (resBody != null) {
                resp = resBody.string();
            }

            Log.d("UpdateTimezoneTask", url + ", Response set timezone: " + resp);

            // A 204 has no body to read, so the sent offset is recorded as the accepted one.
            if (res.code() == 204) {
                SharedPreferencesHandler.setLastSetTimeZone(mContext.get(), timeZoneOffset);
                response.result = timeZoneOffset;
            } else {
                // Parsing an empty body throws, so a non-204 reply without a body ends in the
                // catch and returns null.
                JSONObject wrap = new JSONObject(resp);

                JSONObject error = wrap.optJSONObject("error");
                if (error != null) {
                    response.error = StrafeError.fromJSON(error);
                } else {
                    // The offset is read at the envelope's top level, not under "data"; for a
                    // reply {"offset":X}, X is both stored and returned.
                    if (wrap.has("offset")) {
                        String success = wrap.optString("offset");
                        SharedPreferencesHandler.setLastSetTimeZone(mContext.get(), success);
                        response.result = success;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
            response = null;
        }
        return response;
    }
}
