/*
 * Fetches the signed-in user's followed teams and players on a background thread, rebuilds the
 * locally saved follow list from them, applies the server's muted ids, and hands the parsed items
 * to the callback on the main thread. doInBackground does the request and every local state
 * change. onPostExecute only picks onSuccessful or onError, depending on whether a Result came
 * back. Any exception during the request, parsing or saving is logged and turned into a null
 * result, which ends in onError.
 */
package com.elrirel.android.handlers.following.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.models.Player;
import com.elrirel.android.models.Team;
import com.elrirel.android.models.TeamPlayerItem;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetFollowingsTask extends AsyncTask<String, Void, GetFollowingsTask.Result> {

    /**
     * Held weakly so a pending task does not keep the context alive; get() can return null once it
     * has been collected.
     */
    private final WeakReference<Context> mContext;
    private final Callback mCallback;

    public GetFollowingsTask(Context context, Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Result results) {
        super.onPostExecute(results);

        // With no callback the outcome is dropped, though the follow and mute changes made in the
        // background are still kept.
        if (mCallback != null) {
            // A null result can only come from the catch in doInBackground.
            if (results != null) {
                mCallback.onSuccessful(results.results);
            } else {
                mCallback.onError();
            }
        }
    }

    @Override
    protected Result doInBackground(String... params) {
        try {
            Context c = mContext.get();

            // The request carries the current user's bearer token, so a signed-in user is a
            // precondition.
            OkHttpClient client = StrafeOkHttpClient.get(c);
            Request request = new Request.Builder()
                    .url(StrafeApp.getApi(c) + "v1.2/user/following")
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(c).getAnyAccessToken())
                    .build();

            // execute() blocks the worker thread. The HTTP status is not checked, so an error page
            // is parsed like any body, and a non-JSON body throws and leads to onError.
            Response x = client.newCall(request).execute();
            String response = x.body().string();

            JSONObject obj = new JSONObject(response);
            // If "data" is missing, the lists stay empty and the saved follows are left as they
            // are.
            JSONObject data = null;

            if (obj.has("data")) {
                data = obj.getJSONObject("data");
            }

            List<TeamPlayerItem> items = new ArrayList<>();
            List<Integer> mutes = new ArrayList<>();

            // Teams are added before players, so the callback list holds all teams first. Entries
            // that createWithData rejects with null are skipped.
            if (data != null && data.has("teams")) {
                JSONArray teams = data.getJSONArray("teams");

                for (int i=0; i<teams.length(); i++) {
                    Team team = Team.createWithData(teams.getJSONObject(i));
                    if (team != null) {
                        items.add(team);
                    }
                }
            }

            if (data != null && data.has("players")) {
                JSONArray players = data.getJSONArray("players");

                for (int i=0; i<players.length(); i++) {
                    Player player = Player.createWithData(players.getJSONObject(i));
                    if (player != null) {
                        items.add(player);
                    }
                }
            }

            // Set following
            FollowingManager followingManager = FollowingManager.getInstance(c);
            // The saved set is replaced only when "data" exists. removeAll must come first, or ids
            // the user has since unfollowed would stay saved. saveAll then persists the whole
            // rebuilt set once.
            if (data != null) {
                followingManager.removeAll();
                for (TeamPlayerItem item : items) {
                    if (item instanceof Player || item instanceof Team) {
                        followingManager.add(Long.valueOf(item.id), true, true);
                    }
                }
                followingManager.saveAll();
            }

            PushManager pushManager = PushManager.getInstance(c);
            // Set mutes
            if (data != null && data.has("muted")) {
                JSONArray muted = data.getJSONArray("muted");
                for (int i=0; i<muted.length(); i++) {
                    long id = muted.getInt(i);
                    pushManager.setPlayerMuted(id);
                    pushManager.setTeamMuted(id);
                }
            }

            return new Result(items, mutes);
        } catch (Exception e) {
            Log.e(e);
        }

        return null;
    }

    public interface Callback {
        void onSuccessful(List<TeamPlayerItem> result);
        void onError();
    }

    /**
     * A non-static inner class, so each Result keeps a reference to the task that made it.
     */
    public class Result {
        List<TeamPlayerItem> results;
        List<Integer> mutes;

        public Result(List<TeamPlayerItem> results, List<Integer> mutes) {
            this.results = results;
            this.mutes = mutes;
        }
    }
}
