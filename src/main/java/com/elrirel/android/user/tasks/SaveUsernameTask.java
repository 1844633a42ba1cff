/*
 * Sends a new username to the server on a background thread and reports the outcome to a Callback
 * on the main thread. doInBackground posts {"name": ...} with the current user's access token and
 * reads the reply envelope into a Result that holds either the confirmed name or an error string.
 * It returns null when anything fails. onPostExecute then turns a non-empty errorCode into
 * onError, any other Result into onSuccessful, and a null Result into onError with a fixed text.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.net.URL;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class SaveUsernameTask extends AsyncTask<String, String, SaveUsernameTask.Result> {

    /**
     * Prefix for this task's log lines; it resolves to "SaveUsernameTask".
     */
    private final String TAG = getClass().getSimpleName();
    private final Context mContext;
    private final Callback mCallback;

    public SaveUsernameTask(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        // Null arrives after a caught exception, a response without a body, an "error" object with
        // neither message nor code, or an envelope with neither "error" nor "data".
        if (result != null) {
            // An empty errorCode counts as success, so Result("bob", "") reaches
            // onSuccessful("bob").
            if (result.errorCode != null && result.errorCode.length() > 0) {
                this.mCallback.onError(result.errorCode);
            } else {
                this.mCallback.onSuccessful(result.name);
            }
        } else {
            this.mCallback.onError("UNKNOWN ERROR");
        }
    }

    /**
     * The first execute argument is the username. For a reply
     * {"error":{"message":"Taken","code":"X"}} this returns Result(null, "Taken"), because message
     * is checked before code.
     */
    protected Result doInBackground(String... args) {
        String username = args[0];
        Result returnResult;

        try {
            String url = StrafeApp.getApi(mContext) + "v1.6/user/name";
            // Validates the URL, throws if malformed
            new URL(url);
            Log.d(TAG, "POST: " + url);

            JSONObject json = new JSONObject();
            json.put("name", username);

            OkHttpClient okHttpClient = StrafeOkHttpClient.get(mContext);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            Request req = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext).getAccessToken())
                    .build();
            Response res = okHttpClient.newCall(req).execute();
            if (res.body() != null) {
                String resp = res.body().string();
                Log.d(TAG, "Response: " + resp);
                JSONObject wrap = new JSONObject(resp);

                // When a reply has both "error" and "data", the error wins.
                if (wrap.optJSONObject("error") != null) {
                    JSONObject error = wrap.optJSONObject("error");
                    // optString yields "" for a missing key, so the length test tells whether the
                    // field was actually sent.
                    if (error.optString("message").length() > 0) {
                        returnResult = new Result(
                                null,
                                error.optString("message")
                        );
                        return returnResult;
                    } else if (error.optString("code").length() > 0) {
                        returnResult = new Result(
                                null,
                                error.optString("code")
                        );
                        return returnResult;
                    }

                } else if (wrap.optJSONObject("data") != null) {
                    JSONObject data = wrap.optJSONObject("data");
                    // If data lacks "name", this is "" and the caller gets onSuccessful("").
                    String name = data.optString("name");
                    returnResult = new Result(
                            name,
                            null
                    );
                    return returnResult;

                }

            }
        } catch (Exception e) {
            // The exception is only logged and execution falls through to return null, which
            // onPostExecute reports as "UNKNOWN ERROR".
            Log.e(e);
        }
        return null;
    }

    /**
     * Each run that reaches onPostExecute calls exactly one of these two methods, on the main
     * thread.
     */
    public interface Callback {
        void onSuccessful(String name);

        void onError(String errorCode);
    }

    /**
     * Holds the name on success or errorCode on failure; the other field stays null.
     */
    public class Result {
        String name;
        String errorCode;

        public Result(String name, String errorCode) {
            this.name = name;
            this.errorCode = errorCode;
        }
    }

}
