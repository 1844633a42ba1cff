/*
 * Changes the user's password by POSTing the new and current passwords to v1.6/user/password and
 * routes the outcome to one of four Callback methods. On success the server's data.access_token is
 * passed to onSuccessful. The error codes NEEDS_PASSWORD_CONFIRMATION and INVALID_PASSWORD have
 * their own callbacks, which receive the attempted new password back, and any other code goes to
 * onError. An exception, or a body with neither error nor data, yields a null Result that is
 * reported as onError("UNKNOWN ERROR").
 */
package com.elrirel.android.user.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class SavePasswordTask extends AsyncTask<String, String, SavePasswordTask.Result> {

    private final String TAG = getClass().getSimpleName ();
    private final WeakReference<Context> mContext;
    private final Callback mCallback;

    public SavePasswordTask(Context context, Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        // An empty error code is treated as success, so onSuccessful then gets a null token.
        if (result != null) {
            if (result.errorCode != null && result.errorCode.length() > 0) {
                if (result.errorCode.equals("NEEDS_PASSWORD_CONFIRMATION")) {
                    mCallback.onConfirmationNeeded(result.password);
                } else if (result.errorCode.equals("INVALID_PASSWORD")) {
                    mCallback.onInvalidPassword(result.password);
                } else {
                    mCallback.onError(result.errorCode);
                }
            } else {
                // result.name carries the access token from the success response, not a user name.
                mCallback.onSuccessful(result.name);
            }
        } else {
            mCallback.onError("UNKNOWN ERROR");
        }
    }

    @Override
    protected Result doInBackground(String... params) {
        // The current password comes first and the new password second. Both must be present as
        // array elements, though either may be null.
        String currentPassword = params[0];
        String newPassword = params[1];

        try {
            Context context = mContext.get();

            String url = StrafeApp.getApi(context) + "v1.6/user/password";
            new URL(url);

            JSONObject json = new JSONObject();
            // Null passwords are left out of the body, so execute(null, "secret") sends only
            // {"new":"secret"}.
            if (newPassword != null) {
                json.put("new", newPassword);
            }
            if (currentPassword != null) {
                json.put("current_password", currentPassword);
            }

            Log.d (TAG, "POST: " + url);

            OkHttpClient client = StrafeOkHttpClient.get(context);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());

            Request req = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(context).getAccessToken())
                    .build();

            Response res = client.newCall(req).execute();
            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            JSONObject out = new JSONObject(response);

            if (out.optJSONObject("error") != null) {
                // On error the new password goes into the Result, which is how the confirmation
                // and invalid-password callbacks get it back.
                return new Result(null, out.optJSONObject("error").optString("code"), newPassword);
            } else if (out.optJSONObject("data") != null) {
                return new Result(out.optJSONObject("data").optString("access_token"), null, null);
            }

        } catch (Exception e) {
            Log.e(e);
        }
        return null;
    }

    public interface Callback {
        public void onSuccessful(String token);
        public void onError(String errorCode);
        public void onConfirmationNeeded(String password);
        public void onInvalidPassword(String password);
    }

    /**
     * name holds the token on success, errorCode holds the server code on failure, and password
     * holds the attempted new password on failure.
     */
    public class Result {

        String name;
        String errorCode;
        String password;

        public Result(String name, String errorCode, String password) {
            this.name = name;
            this.errorCode = errorCode;
            this.password = password;
        }

    }

}
