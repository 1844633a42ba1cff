/*
 * Fetches the user's followed IDs from the simple following endpoint and groups them into lists
 * keyed "teams", "players", "muted" and "matches". It then reloads FollowingManager and adds teams
 * and players to the entity list and matches to the match list, with no reload or save per item,
 * followed by a single saveAll. Muted IDs are passed to PushManager. The merge only adds, so IDs
 * stored locally but missing from the response are kept. The map goes to onSuccessful, and an
 * exception yields null and onError.
 */
package com.elrirel.android.handlers.following.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetFollowingsIntegerTask extends AsyncTask<String, Void, HashMap<String, List<Long>>> {

    private final String TAG = getClass().getSimpleName();
    /**
     * Weak so the task does not keep the caller's Context alive while the request runs.
     */
    private final WeakReference<Context> mContext;
    private final Callback mCallback;

    public GetFollowingsIntegerTask(Context context, Callback callback) {
        this.mContext = new WeakReference<>(context);
        this.mCallback = callback;
    }

    @Override
    protected void onPostExecute(HashMap<String, List<Long>> results) {
        super.onPostExecute(results);
        if (mCallback != null) {
            if (results != null) {
                mCallback.onSuccessful(results);
            } else {
                mCallback.onError();
            }
        }
    }

    @Override
    protected HashMap<String, List<Long>> doInBackground(String... params) {
        try {
            Context c = mContext.get();

            String url = StrafeApp.getApi(c) + "v1.2/user/following/simple";

            // A key is present only if its array had at least one element, because each list is
            // created inside its loop.
            HashMap<String, List<Long>> items = new HashMap<>();

            OkHttpClient client = StrafeOkHttpClient.get(c);
            Request request = new okhttp3.Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(c).getAnyAccessToken())
                    .build();
            Response httpResponse = client.newCall(request).execute();
            String response = httpResponse.body().string();

            Log.d(TAG, "GET: " + url + ", RESPONSE: " + response);

            JSONObject data = null;
            JSONObject obj = new JSONObject(response);

            // Without a "data" object the map stays empty, yet the reload and save below still
            // run.
            if (obj.has("data")) {
                data = obj.getJSONObject("data");
            }

            if (data != null) {
                if (data.has("teams")) {
                    // todo :: refactor this
                    JSONArray teams = data.getJSONArray("teams");
                    for (int i = 0; i < teams.length(); i++) {
                        if (items.get("teams") == null) {
                            items.put("teams", new ArrayList<Long>());
                        }
                        // optLong yields 0 for an entry that is not a number, and that 0 is then
                        // added as an ID.
                        items.get("teams").add(teams.optLong(i));
                    }
                }

                if (data.has("players")) {
                    // todo :: refactor this
                    JSONArray players = data.getJSONArray("players");
                    for (int i = 0; i < players.length(); i++) {
                        if (items.get("players") == null) {
                            items.put("players", new ArrayList<Long>());
                        }
                        items.get("players").add(players.optLong(i));
                    }
                }

                if (data.has("muted")) {
                    // todo :: refactor this
                    JSONArray muted = data.getJSONArray("muted");
                    for (int i = 0; i < muted.length(); i++) {
                        if (items.get("muted") == null) {
                            items.put("muted", new ArrayList<Long>());
                        }
                        items.get("muted").add(muted.optLong(i));
                    }
                }

                if (data.has("matches")) {
                    // todo :: refactor this
                    JSONArray matches = data.getJSONArray("matches");
                    for (int i = 0; i < matches.length(); i++) {
                        if (items.get("matches") == null) {
                            items.put("matches", new ArrayList<Long>());
                        }
                        items.get("matches").add(matches.optLong(i));
                    }
                }
            }

            FollowingManager followingManager = FollowingManager.getInstance(c);
            PushManager pushManager = PushManager.getInstance(c);
            Log.d(TAG, "Loading data.. from getfollowingstask");
            // Reload first so the server IDs are merged into what is already stored rather than
            // into a stale in-memory copy.
            followingManager.loadData();
            for (String list : items.keySet()) {
                for (Long item : items.get(list)) {
                    if (list.equals("players")) {
                        // With both skip flags true, has() checks the current in-memory list and
                        // nothing is written yet; observers are still notified for each ID on this
                        // background thread.
                        followingManager.add(item, true, true);
                    } else if (list.equals("teams")) {
                        // Teams go into the same entity list as players.
                        followingManager.add(item, true, true);
                    } else if (list.equals("matches")) {
                        followingManager.addMatch(item, true, true);
                    } else if (list.equals("muted")) {
                        // Each muted ID is passed to both the player and the team setter.
                        pushManager.setPlayerMuted(item);
                        pushManager.setTeamMuted(item);
                    }
                }
            }
            // One commit for the whole merge, covering both entities and matches.
            followingManager.saveAll();
            // Returned as parsed, including the "muted" list; onPostExecute delivers it on the
            // main thread.
            return items;
        } catch (Exception e) {
            Log.e(e);
        }
        return null;
    }

    public interface Callback {
        void onSuccessful(HashMap<String, List<Long>> results);
        void onError();
    }
}
