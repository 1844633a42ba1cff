/*
 * Registers a device push token with the server for the current user and returns the id the server
 * gives it. Callers pass the token and a version string as the first two parameters. Both go into
 * a JSON body, which is posted with the user's bearer token, and the reply's data.id becomes the
 * Integer result.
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

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class CreatePushTokenTask extends CallbackTask<String, Void, Integer> {

    public CreatePushTokenTask(Context context, Callback<Integer> callback) {
        super(context, callback);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Result<Integer> doInBackground(String... params) {
        Result<Integer> result = null;
        try {
            // Two parameters are required: with fewer, indexing throws and the catch turns that
            // into a null result.
            String pushToken = params[0];
            String version = params[1];

            String url = StrafeApp.getApi(mContext.get()) + "v1.2/user/push-tokens";

            JSONObject deviceContent = new JSONObject();
            deviceContent.put("token", pushToken);
            // The device type is fixed to "gcm" for every registration.
            deviceContent.put("type", "gcm");
            deviceContent.put("version", version);

            // Starts empty so that a reply with no body still reaches the JSON parser, which then
            // throws on the empty string.
            String answer = "";
            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), deviceContent.toString());
            Request req = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = client.newCall(req).execute();
            if(res.body() != null) answer = res.body().string();
            // getResult is called only after the request finishes, so any failure before this
            // point also leaves result null.
            result = getResult();

            Log.g("CreatePushTokenTask", "Response create token: " + answer);
            JSONObject responseObject = new JSONObject(answer);

            JSONObject errorJson = responseObject.optJSONObject("error");

            if(errorJson != null){
                result.error = StrafeError.fromJSON(errorJson);
            } else if(responseObject.has("data")){
                JSONObject data = responseObject.getJSONObject("data");
                // getInt throws when data has no numeric id, and the catch then returns null.
                Integer token = data.getInt("id");
                result.result = token;
            }

        } catch(Exception e){
            Log.e(e);
            // Any exception returns null instead of a Result object, so the caller receives no
            // error details.
            result = null;
        }

        return result;
    }


}
