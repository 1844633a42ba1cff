/*
 * Changes the signed-in user's email by POSTing it to v1.6/user/email, plus the current password
 * when one is given. Its Callback receives either the email the server stored or an error string.
 * doInBackground packs the outcome into a Result holding either email or errorCode, and
 * onPostExecute picks the callback. A null Result, from an exception or a body with neither error
 * nor data, becomes onError("UNKNOWN ERROR").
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

public class SaveEmailTask extends AsyncTask<String, String, SaveEmailTask.Result> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Kept as a strong reference for the task's lifetime, unlike the WeakReference used by the
     * sibling save tasks.
     */
    private final Context mContext;
    private final Callback mCallback;

    public SaveEmailTask(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        if (result != null) {
            // An empty errorCode counts as success. So an error object with no fields and no code,
            // which optString turns into "", reaches onSuccessful with a null email.
            if (result.errorCode != null && result.errorCode.length() > 0) {
                mCallback.onError(result.errorCode);
            } else {
                mCallback.onSuccessful(result.email);
            }
        } else {
            mCallback.onError("UNKNOWN ERROR");
        }
    }

    @Override
    protected Result doInBackground(String... params) {
        String email = params[0];

        try {
            String url = StrafeApp.getApi(mContext) + "v1.6/user/email";
            new URL(url);

            Log.d(TAG, "POST: " + url + ", " + email);

            JSONObject json = new JSONObject();
            json.put("email", email);
            // The password is optional: call execute(email) or execute(email, password); a null
            // second argument is skipped.
            if (params.length > 1 && params[1] != null) {
                String password = params[1];
                json.put("current_password", password);
            }

            OkHttpClient client = StrafeOkHttpClient.get(mContext);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

            Request req = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext).getAccessToken())
                    .build();

            Response res = client.newCall(req).execute();
            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            JSONObject out = new JSONObject(response);

            if (out.optJSONObject("error") != null) {
                JSONObject error = out.optJSONObject("error");
                if (error.optJSONObject("fields") != null) {
                    JSONObject field = error.optJSONObject("fields").optJSONObject("email");
                    // A field-level message wins over the general code. An error with
                    // fields.email.message set reports that message, while fields without an email
                    // entry fall back to the code.
                    return new Result(null, field != null ? field.optString("message") : error.optString("code"));
                } else {
                    return new Result(null, error.optString("code"));
                }
            } else if (out.optJSONObject("data") != null) {
                return new Result(out.optJSONObject("data").optString("email"), null);
            }

        } catch (Exception e) {
            Log.e(e);
        }
        return null;
    }

    public interface Callback {
        void onSuccessful(String email);

        void onError(String errorCode);
    }

    /**
     * The constructor's first argument is stored as email; the Callback never receives the Result
     * itself.
     */
    public class Result {

        String email;
        String errorCode;

        public Result(String name, String errorCode) {
            this.email = name;
            this.errorCode = errorCode;
        }

    }

}
