/*
 * Logs in with a caller-chosen method and credential pair, sending the current user's anonymous
 * token as bearer, and on success copies the returned token and profile into the stored current
 * user. Outcomes go through UpgradeUserTask.Callback. doInBackground builds the request body and
 * reads the reply envelope into a Result, returning null on any exception or when "data" has no
 * "user". onPostExecute updates and saves the user before calling onSuccessful, and turns two
 * known error codes into dedicated callbacks.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class SignInTask extends AsyncTask<String, String, SignInTask.Result> {

    private String TAG = getClass().getSimpleName();
    /**
     * Held weakly so the task does not keep the context alive; get() can return null once it has
     * been collected.
     */
    private WeakReference<Context> mContext;
    /**
     * Only onSuccessful, onError, onInvalidPassword and onAccountNotFound are called from this
     * task.
     */
    private UpgradeUserTask.Callback mCallback;

    public SignInTask(Context context, UpgradeUserTask.Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        if (result != null) {
            // error is left null unless the reply carried an "error" object.
            if (result.error == null) {
                StrafeUser user = StrafeUser.getCurrentUser(mContext.get());
                if (user != null) {
                    user.setAccessToken(result.accessToken);
                    // The anonymous token is filled only when the user has none, so an earlier
                    // anonymous token is kept.
                    if (user.getAnonymousAccessToken() == null) {
                        user.setAnonymousAccessToken(result.accessToken);
                    }
                    user.setUsername(result.name);
                    user.setEmail(result.email);
                    user.setId(result.id);
                    // Saved after every setter so the stored copy holds all the new fields
                    // together.
                    user.saveLocally();
                    this.mCallback.onSuccessful(user);
                    Log.d(TAG, "Successfully signed in: " + result.id);
                } else {
                    // -1 is the single code used for every generic failure in this task.
                    this.mCallback.onError(-1);
                }
            } else if (result.error.equals("INVALID_PASSWORD")) {
                this.mCallback.onInvalidPassword();
            } else if (result.error.equals("USER_NOT_FOUND")) {
                this.mCallback.onAccountNotFound();
            } else {
                this.mCallback.onError(-1);
            }
        } else {
            this.mCallback.onError(-1);
        }
    }

    /**
     * Arguments come in the order method, key1, key2, value1, value2;
     * execute("m","k1","k2","v1","v2") posts {"method":"m","creds":{"k1":"v1","k2":"v2"}}.
     */
    protected Result doInBackground(String... args) {
        Result result = null;
        String resourceName = StrafeApp.getApi(mContext.get()) + "v1.6/users/login";

        String method = args[0];
        String credsParamOne = args[1];
        String credsParamTwo = args[2];
        String paramOne = args[3];
        String paramTwo = args[4];

        try {
            JSONObject jsonInput = new JSONObject();
            jsonInput.put("method", method);

            JSONObject creds = new JSONObject();
            creds.put(credsParamOne, paramOne);
            creds.put(credsParamTwo, paramTwo);
            jsonInput.put("creds", creds);

            // The anonymous token is used here, not the regular access token.
            String auth = "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnonymousAccessToken();
            Log.d(TAG, "POST: " + resourceName);

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            OkHttpClient okHttpClient = StrafeOkHttpClient.get(mContext.get());
            RequestBody body = RequestBody.create(JSON, jsonInput.toString());
            Request request = new Request.Builder()
                    .url(resourceName)
                    .post(body)
                    .addHeader("Authorization", auth)
                    .build();

            Response response = okHttpClient.newCall(request).execute();
            String bodyString = response.body().string();

            JSONObject json = new JSONObject(bodyString);

            result = new Result();
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                // Only the code is kept. A missing code gives "", which matches no known case and
                // ends in onError(-1).
                result.error = json.optJSONObject("error").optString("code");
            } else {
                JSONObject data = json.optJSONObject("data");

                // Set before the user is checked, but discarded if "user" turns out to be missing.
                result.accessToken = data.optString("access_token");

                JSONObject user = data.optJSONObject("user");
                if (user != null) {
                    // optLong yields 0 when "id" is absent.
                    result.id = user.optLong("id");
                    result.name = user.optString("name");
                    result.email = user.optString("email");
                } else {
                    // Without a user object the whole reply is treated as a failure, even though a
                    // token was present.
                    result = null;
                }
            }
        } catch (Exception e) {
            Log.e(e);
            result = null;
        }

        return result;
    }


    public class Result {
        long id;
        String name;
        String email;
        String accessToken;
        String error;

        public Result(long id, String name, String email, String accessToken) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.accessToken = accessToken;
        }

        public Result() {
        }
    }
}
