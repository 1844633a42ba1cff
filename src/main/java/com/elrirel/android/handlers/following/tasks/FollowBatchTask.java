/*
 * Sends a caller-built JSON body to the batch following endpoint on a background thread, with the
 * current user's bearer token. A top-level "error" object becomes the result's error. Otherwise
 * each ID listed under "errors" is removed from the local FollowingManager and saved, and the IDs
 * under data.ok are collected into an int array. onPostExecute calls onSuccessful when there is no
 * error and onError otherwise. Any exception, including a missing data or ok field, ends as a
 * StrafeError.NotFound result.
 */
package com.elrirel.android.handlers.following.tasks;

import android.content.Context;
import android.os.AsyncTask;
import androidx.annotation.Nullable;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowBatchTask extends AsyncTask<String, Void, FollowBatchTask.Result> {

    private final String TAG = getClass().getSimpleName();
    public static final int ADD = 0, DELETE = -1;
    /**
     * Weak so a pending task does not keep the caller's Context alive; if it has been collected,
     * the null context makes the request setup fail into the catch.
     */
    private WeakReference<Context> mContext;
    private Callback mCallback;


    public interface Callback {
        void onSuccessful();
        void onError(@Nullable final StrafeError error);
    }

    /**
     * ok holds the accepted IDs and error is null on success; the two are never both set.
     */
    class Result {
        int[] ok;
        StrafeError error;

        Result(int[] id, StrafeError error) {
            this.ok = id;
            this.error = error;
        }
    }

    public FollowBatchTask(Context context, Callback callback) {
        this.mContext = new WeakReference<>(context);
        this.mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        // With no callback the result is dropped; a null result is reported as onError(null).
        if (mCallback != null) {
            if (result != null) {
                if (result.error == null) {
                    mCallback.onSuccessful();
                } else {
                    Log.e(TAG, "Error: onError");
                    mCallback.onError(result.error);
                }
            } else {
                Log.e(TAG, "Error: onError");
                mCallback.onError(null);
            }
        }
    }

    @Override
    protected Result doInBackground(String... params) {
        try {
            // params[0] must be the complete JSON request body; the server's expected format is
            // not checked here.
            String json = params[0];
            Log.e("FollowBatchTask", "JSON: " + json);

            Context c = mContext.get();

            OkHttpClient client = StrafeOkHttpClient.get(c);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            Request.Builder requestBuilder = new Request.Builder();
            String url = StrafeApp.getApi(c) + "v1.2/user/following/batch";
            requestBuilder.url(url);
            requestBuilder.post(body);
            requestBuilder.addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(c).getAnyAccessToken());

            Request request = requestBuilder.build();

            Response httpResponse = client.newCall(request).execute();
            String response = httpResponse.body().string();

            JSONObject resp = new JSONObject(response);
            if (resp.has("error")) {
                JSONObject error = resp.getJSONObject("error");
                return new Result(null, StrafeError.fromJSON(error));
            } else {
                if (resp.has("errors")) {
                    JSONArray errors = resp.optJSONArray("errors");

                    for (int i = 0; i < errors.length(); i++) {
                        JSONObject error = errors.optJSONObject(i);
                        long id = error.optLong("id");
                        // skipLoadingNewData is true, so the in-memory list is edited without a
                        // reload; skipSaving is false, so preferences are written and observers
                        // notified from this background thread.
                        FollowingManager.getInstance(mContext.get()).remove(id, true, false);
                    }
                }

                JSONObject data = resp.optJSONObject("data");
                // If data or ok is absent, optJSONObject/optJSONArray return null and the next
                // line throws, which ends in the NotFound result.
                JSONArray ok = data.optJSONArray("ok");

                int[] oks = new int[ok.length()];
                for (int i = 0; i < ok.length(); i++) {
                    // optInt converts each entry to an int, and an entry that is not a number
                    // becomes 0.
                    int o = ok.optInt(i);
                    oks[i] = o;
                }

                return new Result(oks, null);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        // Reached only through the catch block.
        return new Result(null, StrafeError.NotFound);
    }
}
