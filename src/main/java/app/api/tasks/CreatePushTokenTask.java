/*
 * Registers a push notification token with the backend and returns the id the server assigns to
 * it. The caller passes the token first and a version string second, and both go into a JSON body
 * posted with the type fixed to "fcm". On success the id from the response's data object becomes
 * the result; an error object is converted into the result's error instead.
 */
package app.api.tasks;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;

import app.util.Logger;

import app.util2.MainApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CreatePushTokenTask extends StrafeTask<String,Void,Integer> {

    public CreatePushTokenTask(Context sender, StrafeCallback<Integer> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected StrafeResult<Integer> doInBackground(String... strings) {
        try {
            StrafeResult<Integer> result = createResult();

            // Executing with fewer than two strings throws here; the exception is logged and the
            // task returns null rather than a result object.
            String token = strings[0];
            String version = strings[1];
            String url = MainApplication.getBaseUrl(contextRef.get()) + "v1.2/user/push-tokens";

            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("type", "fcm");
            json.put("version", version);

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json.toString());
            Pair response = StrafeApi.post(contextRef.get(), url, body, false);
            // A null response returns the empty result with neither data nor error set.
            if(response != null) {
                Logger.logVerbose("CreatePushTokenTask", "Response create token: " + (String) response.first);
                JSONObject responseJSON = new JSONObject((String) response.first);
                JSONObject errorJson = responseJSON.optJSONObject("error");
                if(errorJson != null) {
                    result.error = StrafeError.fromJSON(errorJson, url);
                } else {
                    // no errors, process the data
                    if(responseJSON.has("data")) {
                        // json is reused for the data object; the request body was already built
                        // from it, so overwriting it no longer affects what was sent.
                        json = responseJSON.getJSONObject("data");
                        // keep in final result
                        int tokenId = json.getInt("id");
                        result.data = tokenId;
                    }
                }
            }
            return result;
        } catch(Exception e) {
            Logger.logException(e);
        }
        return null;
    }


}
