/*
 * Posts one vote for a match off the main thread and reports the outcome to a Callback on the main
 * thread. doInBackground builds the vote URL from the API base, match id and side tag, and sends
 * an empty JSON body with the current user's bearer token. It reads any "error" object in the
 * reply into a Result. onPostExecute then calls exactly one of the three callback methods based on
 * that Result. The Context is held weakly so a pending task does not keep it alive.
 */
package com.elrirel.android.handlers.votes.tasks;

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

public class AddVoteTask extends AsyncTask<Object, Void, AddVoteTask.Result> {

    private final String TAG = getClass().getSimpleName();
    private final WeakReference<Context> mContext;
    private final Callback mCallback;

    public AddVoteTask(Context context, Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);

        // Done
        if (result.error != null && result.error.equals("VOTING_CLOSED")) {
            Log.d(TAG, "Voting closed!");
            mCallback.onClosed(result.id, result.side);
        } else if (result.error != null || !result.success) {
            mCallback.onError(result.id, result.side);
        } else {
            mCallback.onSuccessful(result.id, result.side);
        }
    }

    @Override
    protected Result doInBackground(Object... params) {
        // Expects the (Long id, String tag) order that VoteHandler.addVote passes; these casts run
        // before the try block.
        Long id = (Long) params[0];
        String tag = (String) params[1];

        try {
            Context c = mContext.get();
            String url = StrafeApp.getApi(c) + "v1.3/match/" + id + "/vote/" + tag;
            Log.d(TAG, "URL: " + url);
            OkHttpClient client = StrafeOkHttpClient.get(c);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            Request req = new Request.Builder().url(url).post(RequestBody.create(JSON, "{}")).addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(c).getAnyAccessToken()).build();
            Response res = client.newCall(req).execute();
            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            JSONObject json = new JSONObject(response);
            JSONObject error = json.optJSONObject("error");

            if (error != null) {
                // We have an error
                String code = error.optString("code");

                // ALREADY_VOTED is reported as success, so a repeated vote looks the same to the
                // caller as a first one.
                if (code != null && code.equals("ALREADY_VOTED")) {
                    // We already voted, continue as if it worked
                    Log.d(TAG, "Already voted: Continue as if it worked!");
                    return new Result(id, tag, true, null);
                } else {
                    // Return error
                    if (code != null && code.equals("VOTING_CLOSED")) {
                        return new Result(id, tag, false, "VOTING_CLOSED");
                    } else {
                        return new Result(id, tag, false, null);
                    }
                }
            }

        } catch (Exception e) {
            Log.e(e);
            return new Result(id, tag, false, null);
        }

        // Any reply without an "error" object counts as success, whatever its HTTP status.
        return new Result(id, tag, true, null);
    }

    /**
     * Each method gets the match id and the tag actually sent, such as "h" rather than "home".
     */
    public interface Callback {
        void onSuccessful(Long id, String tag);
        void onError(Long id, String tag);
        void onClosed(Long id, String tag);
    }

    /**
     * Carries the outcome from the background thread to onPostExecute; error is only ever
     * "VOTING_CLOSED" or null.
     */
    public class Result {
        public Long id;
        public String side;
        public boolean success;
        public String error;

        public Result(Long id, String side, boolean success, String error) {
            this.id = id;
            this.side = side;
            this.success = success;
            this.error = error;
        }
    }
}
