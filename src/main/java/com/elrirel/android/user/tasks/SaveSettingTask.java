/*
 * Updates one boolean user setting with an authenticated PATCH to user/settings/{key}, sending
 * {"value": true|false}. doInBackground always returns a Result carrying the key and the value
 * sent. Its error is null on success, the server's error code, or "UNKNOWN ERROR" after an
 * exception or an unrecognised body. onPostExecute forwards it to onSuccessful or onError when a
 * Callback was given.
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

public class SaveSettingTask extends AsyncTask<String, String, SaveSettingTask.Result> {

    private final String TAG = getClass().getSimpleName ();
    private final WeakReference<Context> mContext;
    private final Callback mCallback;

    public SaveSettingTask(Context context, Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        // result is never null here because every path of doInBackground builds a Result.
        if (result.error == null) {
            if (mCallback != null) {
                mCallback.onSuccessful(result);
            }
        } else {
            if (mCallback != null) {
                mCallback.onError(result);
            }
        }
    }

    @Override
    protected Result doInBackground(String... params) {
        String key = params[0];
        String valueString = params[1];

        // Boolean.valueOf is true only for "true", ignoring case. "1", "yes" or null all become
        // false and are sent as false.
        boolean value = Boolean.valueOf(valueString);

        try {
            Context context = mContext.get();

            // Unlike the other tasks, this path carries no version prefix.
            String url = StrafeApp.getApi(context) + "user/settings/" + key;

            // value is a primitive boolean, so concatenation always gives valid JSON, e.g.
            // {"value":false}.
            String json = "{\"value\":" + value + "}";
            Log.d(TAG, "GET: " + url + "; json: " + json);
            String token = "Bearer " + StrafeUser.getCurrentUser(context).getAnyAccessToken();

            OkHttpClient client = StrafeOkHttpClient.get(context);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Request req = new Request.Builder()
                    .url(url)
                    .patch(body)
                    .addHeader("Authorization", token)
                    .build();

            Response res = client.newCall(req).execute();

            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            JSONObject data = new JSONObject(response);

            if (data.has("error")) {
                // getString throws when the error object has no code, and that exception ends in
                // the UNKNOWN ERROR result.
                String error = data.getJSONObject("error").getString("code");
                Log.e(TAG, "Error:" + error);
                return new Result(key, value, error);
            } else if (data.has("data")) {
                JSONObject inner = data.getJSONObject("data");
                String description = inner.optString("description");
                Log.d(TAG, "Settings description validation: " + description);
                return new Result(key, value, null);
            }

        } catch (Exception e) {
            Log.e(e);
        }
        return new Result(key, value, "UNKNOWN ERROR");
    }

    public interface Callback {
        void onSuccessful(Result result);
        void onError(Result result);
    }

    public class Result {

        public String key;
        public boolean value;
        /**
         * oldValue is always derived as !value: a request for true gives oldValue false.
         */
        public boolean oldValue;
        public String error;

        public Result(String key, boolean value, String error) {
            this.key = key;
            this.value = value;
            this.oldValue = !value;
            this.error = error;
        }
    }

}
