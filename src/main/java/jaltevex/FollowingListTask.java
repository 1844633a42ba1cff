/*
 * Downloads the full list of followed teams and players and replaces the following manager's
 * stored entity ids with it. doInBackground parses the teams and players arrays of the data object
 * into model objects. Only if data was present does it clear the manager, follow each parsed id
 * and save. The parsed items come back in a FollowingListResult, or null on any failure;
 * onPostExecute does nothing beyond the superclass.
 */
package jaltevex;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import app.util.Logger;

import app.util2.MainApplication;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.models.Player;
import com.elrirel.android.models.Team;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.models.TeamPlayerItem;

import app.following.FollowingManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FollowingListTask extends AsyncTask<String, Void, FollowingListTask.FollowingListResult> {

    public interface ListListener {

    }

    /**
     * Held weakly so the task does not keep the context alive.
     */
    private final WeakReference<Context> contextRef;

    public FollowingListTask(Context context, ListListener listener) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    protected FollowingListResult doInBackground(String... params) {
        try {
            Context context = contextRef.get();

            String url = MainApplication.getBaseUrl(context) + "v1.2/user/following";
            Pair<String, Integer> idResponse = StrafeApi.get(context, url);

            // A missing or non-JSON body throws, and the task returns null before the manager is
            // touched.
            JSONObject mainObject = new JSONObject(idResponse.first);
            JSONObject data = null;
            if(mainObject.has("data")) {
                data = mainObject.getJSONObject("data");
            }

            // Teams are added before players, so the list keeps that order.
            ArrayList<TeamPlayerItem> items = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();

            if (data != null && data.has("teams")) {
                JSONArray teams = data.getJSONArray("teams");
                for (int i = 0; i < teams.length(); i++) {
                    JSONObject object = teams.getJSONObject(i);
                    // Entries the factory cannot build come back null and are skipped, so they are
                    // neither returned nor followed.
                    Team team = TeamOrPlayerEntity.Companion.createTeam(object);
                    if(team != null) {
                        items.add(team);
                    }
                }
            }

            if (data != null && data.has("players")) {
                JSONArray players = data.getJSONArray("players");
                for (int i = 0; i < players.length(); i++) {
                    JSONObject object = players.getJSONObject(i);
                    Player player = TeamOrPlayerEntity.Companion.createPlayer(object);
                    if(player != null) {
                        items.add(player);
                    }
                }
            }

            FollowingManager fmh = FollowingManager.getInstance(context);
            // Clearing happens only after the whole reply has parsed, so a malformed reply or one
            // without "data" leaves the manager untouched. Afterwards it holds exactly the fetched
            // teams and players.
            if (data != null) {
                fmh.clear();
                for (TeamPlayerItem entity : items) {

                    if((entity instanceof Player) || (entity instanceof Team)) {
                        fmh.followEntity(entity.getId(), true, true);
                    }
                }
                // Saved once, after all ids have been added.
                fmh.save();
            }
            return new FollowingListResult(items, ids);
        } catch (Exception ex) {
            Logger.logException(ex);
            // A failure leaves the manager unchanged only if it happened before the clear.
            return null;
        }
    }

    @Override
    protected void onPostExecute(FollowingListResult data) {
        super.onPostExecute(data);
    }
    public class FollowingListResult {
        ArrayList<TeamPlayerItem> items;
        ArrayList<Integer> ids;
        public FollowingListResult(ArrayList<TeamPlayerItem> items, ArrayList<Integer> ids) {
            this.items = items;
            this.ids = ids;
        }
    }
}
