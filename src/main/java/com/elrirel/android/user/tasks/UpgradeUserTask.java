/*
 * Turns the current user into a registered account. It posts credentials to a caller-given URL
 * with a caller-given bearer token, then updates and saves the locally stored user. doInBackground
 * delegates to doUpgrade, which builds {"method", "creds"} and reads the reply envelope into a
 * Result, returning null on any exception. onPostExecute turns known error codes into specific
 * Callback methods. Otherwise it sets the id, the tokens, the non-anonymous flag and the login
 * type from mNewType, saves the user and calls onSuccessful.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.user.AuthType;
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

public class UpgradeUserTask extends AsyncTask<String, String, UpgradeUserTask.Result> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Weak so the task does not keep the context alive; get() may return null later.
     */
    private final WeakReference<Context> mContext;
    private final Callback mCallback;
    /**
     * Bearer for the request, given by the caller rather than read from the stored user.
     */
    private String mToken;
    /**
     * Recorded as the user's login type only on success.
     */
    private AuthType mNewType;

    public UpgradeUserTask(Context context, String accessToken, AuthType newType, Callback callback) {
        mContext = new WeakReference<>(context);
        mNewType = newType;
        mCallback = callback;
        mToken = accessToken;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        if (result != null) {
            // The literal text "null", even with surrounding spaces, counts as no error; all codes
            // below are matched ignoring case.
            if (result.error != null && !result.error.trim().equals("null")) {
                if (result.error.equalsIgnoreCase("ValidationError")) {
                    this.mCallback.onValidationError();
                } else if (result.error.equalsIgnoreCase("FACEBOOK_AUTH_FAILED")) {
                    this.mCallback.onAuthFailed();
                } else if (result.error.equalsIgnoreCase("ALREADY_REGISTERED")) {
                    this.mCallback.onAlreadyRegistered();
                } else if (result.error.equalsIgnoreCase("USER_ALREADY_EXISTS")) {
                    this.mCallback.onAlreadyRegistered();
                } else if (result.error.equalsIgnoreCase("INVALID_PASSWORD")) {
                    this.mCallback.onInvalidPassword();
                } else {
                    this.mCallback.onError(-1);
                }
            } else {
                StrafeUser u = StrafeUser.getCurrentUser(mContext.get());
                if (u != null) {
                    u.setId(result.id);
                    // As in SignInTask, an existing anonymous token is kept and only a missing one
                    // is filled.
                    if (u.getAnonymousAccessToken() == null) {
                        u.setAnonymousAccessToken(result.newToken);
                    }
                    u.setAccessToken(result.newToken);
                    u.setIsAnonymous(false);
                    u.setLoginType(mNewType);
                    // Saved after the id, tokens, flag and type are set, so the stored copy
                    // reflects the upgrade as a whole.
                    u.saveLocally();
                    this.mCallback.onSuccessful(u);
                } else {
                    this.mCallback.onError(-1);
                }
            }
        } else {
            this.mCallback.onError(-1);
        }
    }

    protected Result doInBackground(String... args) {
        return doUpgrade(args);
    }

    /**
     * Arguments come as URL, method, key1, key2, value1, value2; unlike SignInTask, the endpoint
     * is args[0].
     */
    private Result doUpgrade(String... args) {
        Result result = null;
        String resourceName = args[0];
        String method = args[1];
        String authParamOne = args[2];
        String authParamTwo = args[3];
        String paramOne = args[4];
        String paramTwo = args[5];

        try {
            JSONObject jsonInput = new JSONObject();
            jsonInput.put("method", method);

            JSONObject auth = new JSONObject();
            auth.put(authParamOne, paramOne);
            auth.put(authParamTwo, paramTwo);
            jsonInput.put("creds", auth);

            String req = "Bearer " + mToken;
            Log.d(TAG, "POST: " + resourceName);

            final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

            OkHttpClient okHttpClient = StrafeOkHttpClient.get(mContext.get());
            RequestBody body = RequestBody.create(JSON, jsonInput.toString());
            Request request = new Request.Builder()
                    .url(resourceName)
                    .post(body)
                    .addHeader("Authorization", req)
                    .build();

            Response response = okHttpClient.newCall(request).execute();
            String bodyString = response.body().string();

            JSONObject json = new JSONObject(bodyString);

            result = new Result();
            JSONObject errorJSON = json.optJSONObject("error");
            if (errorJSON != null) {
                // Only the code is kept; a missing code gives "", which is not "null" and so ends
                // in onError(-1).
                result.error = json.optJSONObject("error").optString("code");
            } else {
                // If "data" is absent, the next line dereferences null and the catch returns null.
                JSONObject data = json.optJSONObject("data");

                result.newToken = data.optString("access_token");

                JSONObject user = data.optJSONObject("user");
                // Unlike SignInTask, a missing user keeps the Result; id then stays 0 and the
                // success path stores 0 as the user's id.
                if (user != null) {
                    result.id = user.optLong("id");
                    result.name = user.optString("name");
                    result.email = user.optString("email");
                }

            }
        } catch (Exception e) {
            Log.e(e);
            result = null;
        }

        return result;
    }

    /**
     * Shared with SignInTask, which reports its outcomes through the same methods.
     */
    public interface Callback {
        void onSuccessful(StrafeUser u);

        void onError(int err);

        void onUsernameExists();

        void onInvalidPassword();

        void onAccountNotFound();

        void onValidationError();

        void onAuthFailed();

        void onAlreadyRegistered();
    }

    /**
     * Plain field holder; id defaults to 0 and the strings to null until doUpgrade fills them.
     */
    public class Result {
        long id;
        String name;
        String email;
        String newToken;
        String error;
    }



}
