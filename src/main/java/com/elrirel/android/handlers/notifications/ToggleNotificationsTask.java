/*
 * Sends a requested notification ("bell") state for one match to the API, then applies the
 * server's reply locally on the main thread. On success it copies the reply's muted flag and
 * subscribed state into PushManager and FollowingManager, saves both, and reports onSuccessful. If
 * no reply item was produced, it resets the match's mute to the state before the request and
 * reports onError. Callers pass params[0] as the match id and params[1] as the JSON body string,
 * whose "state" boolean is the requested state.
 */
package com.elrirel.android.handlers.notifications;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.models.BellItem;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ToggleNotificationsTask extends AsyncTask<Object, Void, ToggleNotificationsTask.Result> {
    private final String TAG = this.getClass().getSimpleName();
    private WeakReference<Context> mContext;
    private Callback mCallback;

    public ToggleNotificationsTask(Context context, Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result result) {
        super.onPostExecute(result);
        Context ctx = mContext.get();

        // item is null only when the request or the reply parsing failed.
        if (result.item != null) {
            PushManager pushManager = PushManager.getInstance(ctx);
            pushManager.setMatchMuted(result.id, result.item.muted);

            FollowingManager followingManager = FollowingManager.getInstance(ctx);
            // Subscription is kept in step in both managers, so a subscribed match is added to
            // both and an unsubscribed one removed from both.
            if (result.item.subscribed) {
                followingManager.addMatch(result.id, false, false);
                pushManager.addSubscribedMatch(result.id);
            } else {
                followingManager.removeMatch(result.id, false, false);
                pushManager.removeSubscribedMatch(result.id);
            }
            // Both are saved only after all changes above, so each is persisted once with the
            // final state.
            pushManager.saveData();
            followingManager.saveAll();

            if (mCallback != null) {
                mCallback.onSuccessful(result.item, result.id);
            }
        } else {
            // fromState is the opposite of the requested state. For example, requesting state true
            // gives fromState false, so the match is set unmuted again.
            PushManager.getInstance(ctx).setMatchMuted(result.id, result.fromState);
            if (mCallback != null) {
                mCallback.onError(result.fromState, result.id);
            }
        }
    }

    @Override
    protected Result doInBackground(Object... params) {
        // params[0] must be a boxed Long; any other type throws here, outside both try blocks.
        long matchId = (long) params[0];

        // If params[1] is not valid JSON, toState stays false, so fromState becomes true. A body
        // without "state" also reads as false through optBoolean.
        boolean toState = false;
        try {
            toState = new JSONObject((String) params[1]).optBoolean("state");
        } catch (JSONException e1) {
            Log.e(e1);
        }

        try {
            Context ctx = mContext.get();
            String url = StrafeApp.getApi(ctx) + "v1.3/match/" + matchId + "/bell";

            // The full request body is written to the debug log.
            Log.d(TAG, "URL: " + url + ", data: " +
                    params[1]);

            OkHttpClient client = StrafeOkHttpClient.get(ctx);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            Request req = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(JSON, (String) params[1]))
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(ctx).getAnyAccessToken())
                    .build();

            Response res = client.newCall(req).execute();
            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            // The whole response object is parsed as the BellItem. Unreadable JSON throws into the
            // catch, and a null item takes the error path in onPostExecute.
            return new Result(matchId, !toState, BellItem.createWithData(new JSONObject(response)));
        } catch (Exception e) {
            Log.e(e);
        }

        // Reached only after an exception, with no item, so onPostExecute restores fromState.
        return new Result(matchId, !toState, null);
    }

    public class Result {
        public BellItem item;
        long id;
        boolean fromState;

        public Result(long id, boolean fromState, BellItem item) {
            this.id = id;
            this.fromState = fromState;
            this.item = item;
        }
    }

    public interface Callback {
        void onSuccessful(BellItem item, long id);
        void onError(boolean state, long id);
    }
}
