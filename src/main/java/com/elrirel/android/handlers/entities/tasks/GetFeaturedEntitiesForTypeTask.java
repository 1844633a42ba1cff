/*
 * Loads popular or searched teams or players for onboarding from the API in the background and
 * hands them to a FeaturedCallback on the main thread. onPreExecute sets the loading flag, and
 * doInBackground builds the URL for the chosen Type and parses the response's data array.
 * onPostExecute then clears the flag and reports the result. Results are grouped under three keys:
 * all entries, plus selected teams or selected players for the non-search types.
 */
package com.elrirel.android.handlers.entities.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.models.TeamOrPlayerPopularEntity;
import com.elrirel.android.utilities.Logger;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetFeaturedEntitiesForTypeTask extends AsyncTask<String, Void, HashMap<String, List<TeamOrPlayerPopularEntity>>> {

    /**
     * Team and Player fetch popular lists and also collect selected entries. The Search variants
     * run a text query and fill only the all list.
     */
    public enum Type {
        Team,
        SearchTeam,
        Player,
        SearchPlayer;

        public boolean isNotSearch() {
            return (this == Team || this == Player);
        }
    }

    /**
     * A weak reference, so a pending task does not keep the context alive; once it is collected, a
     * null context reaches the URL and API calls.
     */
    private WeakReference<Context> contextRef;
    private FeaturedCallback callback;
    /**
     * Set true in onPreExecute on the main thread and read by fetchEntities on the background
     * thread. fetchEntities makes a request only while it is true.
     */
    private boolean loading;

    private Type type;

    public GetFeaturedEntitiesForTypeTask(Context context, FeaturedCallback callback, Type type) {
        this.contextRef = new WeakReference(context);
        this.callback = callback;
        this.type = type;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.setLoading(true);
    }

    @Override
    protected HashMap<String, List<TeamOrPlayerPopularEntity>> doInBackground(String... params) {
        return fetchEntities(params);
    }

    @Override
    protected void onPostExecute(HashMap<String, List<TeamOrPlayerPopularEntity>> entities) {
        this.deliverResult(entities);
    }

    /**
     * onEmpty runs only for a null map, which fetchEntities returns only when no URL was built,
     * that is, when type is null. A failed request still arrives as a map holding whatever was
     * parsed, so onLoaded may receive empty lists.
     */
    protected void deliverResult(HashMap<String, List<TeamOrPlayerPopularEntity>> entities) {
        super.onPostExecute(entities);
        this.setLoading(false);
        if (entities != null) {
            this.callback.onLoaded(entities.get("selected_teams"), entities.get("selected_players"), entities.get("all"));
        } else {
            this.callback.onEmpty();
        }
    }

    /**
     * params[0] is the games value for every type. params[1] is the teams value for Player and the
     * search text for both Search types, so those three types need two arguments. Called while the
     * loading flag is false, it returns the three empty lists without a request.
     */
    protected HashMap<String, List<TeamOrPlayerPopularEntity>> fetchEntities(String... params) {
        HashMap<String, List<TeamOrPlayerPopularEntity>> out = new HashMap<>();
        out.put("selected_teams", new ArrayList<>());
        out.put("selected_players", new ArrayList<>());
        out.put("all", new ArrayList<>());

        if (this.isLoading()) {
            try {
                Context context = this.contextRef.get();
                String url = null;
                if (this.type == Type.Player) {
                    url = com.elrirel.android.StrafeApp.getApiBaseUrl(context) +
                            "v1.11/onboarding/players/popular?games=" + params[0] + "&teams=" + params[1];
                } else if (this.type == Type.Team) {
                    url = com.elrirel.android.StrafeApp.getApiBaseUrl(context) +
                            "v1.11/onboarding/teams/popular?games=" + params[0];
                } else if (this.type == Type.SearchPlayer) {
                    // Only the search text is URL-encoded as UTF-8. The games and teams values are
                    // appended as given.
                    url = com.elrirel.android.StrafeApp.getApiBaseUrl(context) +
                            "v1.11/onboarding/players/search?games=" + params[0] + "&q=" + URLEncoder.encode(params[1], "UTF-8");
                } else if (this.type == Type.SearchTeam) {
                    url = com.elrirel.android.StrafeApp.getApiBaseUrl(context) +
                            "v1.11/onboarding/teams/search?games=" + params[0] + "&q=" + URLEncoder.encode(params[1], "UTF-8");
                }
                if (url == null) {
                    return null;
                }
                Pair response = ApiClient.get(
                        context,
                        url
                );

                // Build list of all entries and selected teams/players
                JSONObject responseJsonObject = new JSONObject((String) response.first);
                JSONArray responseJsonArray = responseJsonObject.getJSONArray("data");
                if (responseJsonArray != null) {
                    for (int i = 0; i < responseJsonArray.length(); i++) {
                        JSONObject json = responseJsonArray.getJSONObject(i);
                        TeamOrPlayerPopularEntity entity = new TeamOrPlayerPopularEntity.Factory().createOptional(json);
                        if (entity != null) {
                            out.get("all").add(entity);
                        }
                        // Example: a Team request whose data holds three buildable entries, two of
                        // them selected, yields all of size 3, selected_teams of size 2 and an
                        // empty selected_players. Entries the factory cannot build are skipped.
                        if (entity != null && entity.getSelected() && this.type.isNotSearch()) {
                            if (this.type == Type.Player) {
                                out.get("selected_players").add(entity);
                            } else {
                                out.get("selected_teams").add(entity);
                            }
                        }
                    }
                }

            } catch (Exception e) {
                Logger.e(e);
            }
        }

        return out;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Called on the main thread. For the Search types, both selected lists are empty.
     */
    public static interface FeaturedCallback {
        public void onLoaded(List<TeamOrPlayerPopularEntity> selectedTeams, List<TeamOrPlayerPopularEntity> selectedPlayers, List<TeamOrPlayerPopularEntity> all);
        public void onEmpty();
    }

}
