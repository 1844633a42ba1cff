/*
 * Loads the event list for s[0] and reconciles each event's server following flag with
 * FollowingManager's local state. The body's data must be an array. Each element goes through
 * EventItem.createWithData, and null results are dropped. Local follow state changes only where
 * the two flags disagree, and it is saved once after the loop.
 */
package app.tasks;

import android.content.Context;
import android.util.Pair;

import app.following.FollowingManager;
import app.util.Logger;
import app.util2.MainApplication;

import com.elrirel.android.api.ApiAsyncTask;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.TaskResult;
import com.elrirel.android.models.EventItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventItemsTask extends ApiAsyncTask<String,Void,List<EventItem>> {

    public EventItemsTask(Context context, ApiCallback<List<EventItem>> caller) {
        super(context,caller);
    }

    @Override
    protected TaskResult<List<EventItem>> doInBackground(String... s) {
        TaskResult<List<EventItem>> result = this.createResult();
        // Starts as an empty list, so a response with an error object returns an empty list
        // alongside result.error rather than null.
        result.data = new ArrayList<>();
        try {
            Context context = contextRef.get();
            final String url = MainApplication.getBaseUrl(context) + "v2.2/events/" + s[0];
            Pair<String,Integer> response = ApiClient.request(context, url);
            JSONObject jsonResp = new JSONObject(response.first);
            JSONObject jsonError = jsonResp.optJSONObject("error");
            JSONArray jsonEvents = jsonResp.optJSONArray("data");
            if (jsonError != null) {
                StrafeError error = StrafeError.fromJSON(jsonError,url);
                result.error = error;
            } else {
                FollowingManager followingManager = FollowingManager.getInstance(context);
                for (int i = 0; i < jsonEvents.length(); i++) {
                    final EventItem eventItem = EventItem.createWithData(jsonEvents.optJSONObject(i));
                    if (eventItem != null) {
                        // The second argument is true only for array index 0; if the first element
                        // fails to parse, no call receives true.
                        final boolean locallyFollowed = followingManager.isEventFollowed(eventItem.id,i == 0);
                        // Example: server true with local false calls followEvent; server false
                        // with local true calls unfollowEvent; matching flags change nothing.
                        if (eventItem.following && !locallyFollowed) {
                            followingManager.followEvent(eventItem.id,true,true);
                        } else if (!eventItem.following && locallyFollowed) {
                            followingManager.unfollowEvent(eventItem.id,true,true);
                        }
                        result.data.add(eventItem);
                    }
                }
                followingManager.save();
            }
        } catch (Exception e) {
            Logger.logException(e);
            result.data = null;
        }
        return result;
    }
}
