/*
 * Fetches the players and teams a user follows, on a background thread, and groups them in a map
 * under the keys "players" and "teams". doInBackground builds the following URL from the base URL
 * and the first id, then fetches the response body through StrafeApi. A JSON "error" object
 * becomes a StrafeError. Otherwise each object in the "players" and "teams" arrays is turned into
 * a TeamOrPlayerEntity by PlayerCallback or TeamCallback. Any exception is logged and leaves the
 * result's data null.
 */
package app.social;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.ApiTask;
import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.TaskResult;
import com.elrirel.android.models.TeamOrPlayerEntity;

import app.extensions.JsonExtensionsKt;
import app.util.JsonKt;
import app.util2.MainApplication;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FollowingTask extends ApiTask<Long, Void, HashMap<String, ArrayList<TeamOrPlayerEntity>>> {
    public FollowingTask(Context context, StrafeCallback<HashMap<String, ArrayList<TeamOrPlayerEntity>>> callback) {
        super(context, callback);
    }

    @Override
    protected TaskResult<HashMap<String, ArrayList<TeamOrPlayerEntity>>> doInBackground(Long[] ids) {
        TaskResult<HashMap<String, ArrayList<TeamOrPlayerEntity>>> result = createResult();
        try {
            Context context = this.contextRef.get();
            if (context == null) {
                // The Context is held through a reference that may have been cleared; in that case
                // no request is made and UnknownError is reported.
                result.error = StrafeError.UnknownError;
                return result;
            }
            // Only the first id is read; an empty array throws here and ends in the catch below.
            long playerId = ids[0];
            String host = MainApplication.getBaseUrl(context);
            String url = host + "v1.22/user/" + playerId + "/following";
            Pair jsonPair = StrafeApi.fetch(context, url);
            JSONObject root = new JSONObject(jsonPair != null ? (String) jsonPair.first : null);
            JSONObject error = JsonKt.optJSONObject(root, "error");
            // A top-level "error" object takes precedence, and data stays unset.
            if (error != null) {
                result.error = StrafeError.fromJSON(error, url);
            } else {
                JSONObject data = JsonKt.optJSONObject(root, "data");

                // The map is created before the arrays are checked, so a response without "data"
                // yields an empty map rather than null.
                result.data = new HashMap<>();

                JSONArray players = data != null ? JsonKt.optJSONArray(data, "players") : null;
                JSONArray teams = data != null ? JsonKt.optJSONArray(data, "teams") : null;

                // A key is added only when its array exists; an empty array still adds an empty
                // list.
                if (players != null) {
                    ArrayList<TeamOrPlayerEntity> list = new ArrayList<>();
                    JsonExtensionsKt.forEachObject(players, new PlayerCallback(list));
                    result.data.put("players", list);
                }
                if (teams != null) {
                    ArrayList<TeamOrPlayerEntity> list = new ArrayList<>();
                    JsonExtensionsKt.forEachObject(teams, new TeamCallback(list));
                    result.data.put("teams", list);
                }
            }
        } catch (Exception e) {
            app.util.Logger.logException(e);
            // The error field is not set here, so after a failure neither data nor error carries a
            // value from this method.
            result.data = null;
        }
        return result;
    }
}
