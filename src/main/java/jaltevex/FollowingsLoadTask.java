/*
 * Fetches a compact summary of what the user follows and merges it into the stored following
 * state. doInBackground collects team, player, muted and subscribed-match ids into a map keyed by
 * those names. It then loads the following manager, adds each match, event and entity id to what
 * it already held, and saves. A key is present only when its array had at least one element. The
 * map is returned, or null on any failure; onPostExecute adds nothing.
 */
package jaltevex;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import app.following.FollowingManager;

import app.util.Logger;

import app.util2.MainApplication;

import com.elrirel.android.api.StrafeApi;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowingsLoadTask extends AsyncTask<String, Void, HashMap<String, List<Long>>> {

    private final String tag = getClass().getSimpleName();

    public interface LoadListener {

    }

    /**
     * Held weakly so the task does not keep the context alive.
     */
    private final WeakReference<Context> contextRef;

    public FollowingsLoadTask(Context context, LoadListener listener) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected HashMap<String, List<Long>> doInBackground(String... params) {
        try {
            HashMap<String, List<Long>> result = new HashMap<>();
            Context context = contextRef.get();
            String url = MainApplication.getBaseUrl(context) + "v1.3/user/following/simple";
            Pair<String, Integer> pairResult = StrafeApi.get(context, url);
            JSONObject jsonObject = new JSONObject(pairResult.first);
            JSONObject data = null;
            if (jsonObject.has("data")) {
                data = jsonObject.getJSONObject("data");
            }
            if (data != null && data.has("teams")) {
                JSONArray teams = data.getJSONArray("teams");
                for (int i = 0; i < teams.length(); i++) {
                    JSONObject team = teams.getJSONObject(i);
                    // Lists are created lazily, so an empty array leaves its key out. Example:
                    // teams [{"id":7}] and players [] give {"teams":[7]} with no "players" key.
                    if (result.get("teams") == null) {
                        result.put("teams", new ArrayList<Long>());
                    }
                    // optLong gives 0 when an entry has no numeric id, and that 0 is stored like
                    // any other id.
                    result.get("teams").add(Long.valueOf(team.optLong("id")));
                }
            }
            if (data != null && data.has("players")) {
                JSONArray players = data.getJSONArray("players");
                for (int i = 0; i < players.length(); i++) {
                    JSONObject player = players.getJSONObject(i);
                    if (result.get("players") == null) {
                        result.put("players", new ArrayList<Long>());
                    }
                    result.get("players").add(Long.valueOf(player.optLong("id")));
                }
            }
            if (data != null && data.has("muted")) {
                JSONArray muted = data.getJSONArray("muted");
                for (int i = 0; i < muted.length(); i++) {
                    if (result.get("muted") == null) {
                        result.put("muted", new ArrayList<Long>());
                    }
                    // Muted entries are bare numbers, read by position rather than from objects.
                    result.get("muted").add(Long.valueOf(muted.optLong(i)));
                }
            }
            // A matches object missing either array throws here. This happens before load, so the
            // manager is left as it was.
            if (data != null && data.has("matches")) {
                // the mutes array must be present, but only subscribed matches are kept
                data.getJSONObject("matches").getJSONArray("mutes");
                JSONArray subscribed = data.getJSONObject("matches").getJSONArray("subscribed");

                for (int i = 0; i < subscribed.length(); i++) {
                    if (result.get("matches") == null) {
                        result.put("matches", new ArrayList<Long>());
                    }
                    result.get("matches").add(Long.valueOf(subscribed.optLong(i)));
                }
            }
            FollowingManager fmh = FollowingManager.getInstance(context);
            Logger.logDebug(tag, "Loading data.. from get followings task");
            // Loading first keeps the stored follows, and the fetched ids are added to them;
            // nothing here clears the manager.
            fmh.load();
            List<Long> players = result.get("players");
            List<Long> teams = result.get("teams");
            List<Long> matches = result.get("matches");
            if (matches != null) {
                for (Long matchId : matches) {
                    fmh.followMatch(Long.valueOf(matchId), true, true);
                }
            }

            // Event ids are strings, followed straight from the array; they do not go into the
            // returned map.
            if (data != null && data.has("events")) {
                JSONArray events = data.getJSONArray("events");
                for (int i = 0; i < events.length(); i++) {
                    fmh.followEvent(events.optString(i), true, true);
                }
            }

            // Players come before teams in the combined list, which is handed over in one call.
            ArrayList<Long> entityIds = new ArrayList<>();
            if (players != null) {
                entityIds.addAll(players);
            }
            if (teams != null) {
                entityIds.addAll(teams);
            }
            fmh.followEntityIds(entityIds, true, true);
            // Saved once, after matches, events and entities have all been applied.
            fmh.save();
            return result;
        } catch (Exception ex) {
            Logger.logException(ex);
            // Any failure, from the request through save, yields null.
            return null;
        }
    }

    @Override
    protected void onPostExecute(HashMap<String, List<Long>> data) {
        super.onPostExecute(data);
    }


}
