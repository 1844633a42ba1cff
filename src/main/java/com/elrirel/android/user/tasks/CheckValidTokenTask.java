/*
 * Checks on a background thread whether the current user's access token is still accepted. It does
 * this by requesting the user's own profile and looking for an error object in the reply. The
 * Boolean result is true when no error comes back, false for a Forbidden error, and null for any
 * other server error.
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

public class CheckValidTokenTask extends CallbackTask<Void, Void, Boolean> {

    private String TAG = getClass().getSimpleName();

    public CheckValidTokenTask(Context context, Callback<Boolean> callback) {
        super(context, callback);
    }

    @Override
    protected Result<Boolean> doInBackground(Void... params) {
        Result<Boolean> result = getResult();
        // Starts as true, so the value only changes when the reply says otherwise.
        result.result = true;
        try {
            String url = StrafeApp.getApi(mContext.get()) + "v1.3/user/me";
            Log.d(TAG, "URL: " + url);

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request req = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = client.newCall(req).execute();

            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            JSONObject object = new JSONObject(response);
            if(object.optJSONObject("error") != null){
                JSONObject errorJson = object.optJSONObject("error");
                result.error = StrafeError.fromJSON(errorJson);
                // Only Forbidden marks the token as rejected. Any other error, including one
                // fromJSON cannot map, leaves validity unknown, so the value becomes null.
                if(result.error != null && result.error == StrafeError.Forbidden) result.result = false;
                else result.result = null;
            } else {
                result.result = true;
            }
        } catch(Exception e){
            // An exception such as a network failure or a non-JSON body leaves the value true and
            // records the error through getError, so callers must check the error as well as the
            // value.
            Log.e(e);
            result.error = getError(e);
        }

        return result;
    }
}
