/*
 * Fetches a single event by the id in s[0] from the same events path that EventItemsTask uses, but
 * reads data as an object. An error object fills result.error. Otherwise
 * Event.Companion.createWithData builds the event from data, with false as its second argument.
 */
package app.tasks;

import android.content.Context;
import android.util.Pair;

import app.util.Logger;
import app.util2.MainApplication;

import com.elrirel.android.api.ApiAsyncTask;
import com.elrirel.android.api.ApiCallback;
import com.elrirel.android.api.ApiClient;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.TaskResult;
import com.elrirel.android.models.Event;

import org.json.JSONObject;

public class EventTask extends ApiAsyncTask<String,Void,Event> {

    public EventTask(Context context, ApiCallback<Event> caller) {
        super(context,caller);
    }

    @Override
    protected TaskResult<Event> doInBackground(String... s) {
        TaskResult<Event> result = this.createResult();
        try {
            Context context = contextRef.get();
            final String url = MainApplication.getBaseUrl(context) + "v2.2/events/" + s[0];
            Pair<String,Integer> response = ApiClient.request(context, url);
            JSONObject jsonResp = new JSONObject(response.first);
            JSONObject jsonData = jsonResp.optJSONObject("data");
            JSONObject jsonError = jsonResp.optJSONObject("error");
            if (jsonError != null) {
                StrafeError error = StrafeError.fromJSON(jsonError,url);
                result.error = error;
            } else {
                Event event = Event.Companion.createWithData(jsonData,false);
                result.data = event;
            }
        } catch (Exception e) {
            Logger.logException(e);
            result.data = null;
        }
        return result;
    }
}
