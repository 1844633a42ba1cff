/*
 * Follows or unfollows an event on a background thread and reports the outcome through a callback
 * on the main thread. doInBackground picks the endpoint from the action argument and sends the
 * request. It then maps the HTTP status and any error body to an EventResult, which onPostExecute
 * routes to one of three callback methods. Arguments are the event id followed by the action, so
 * execute must receive at least two strings.
 */
package jaltevex;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import app.util.AppUtils;
import app.util.Logger;

import app.util2.MainApplication;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeError;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FollowEventTask extends AsyncTask<String, Void, FollowEventTask.EventResult> {

    private final String tag = getClass().getSimpleName();

    /**
     * Held weakly so the running task does not keep the context alive; get may return null once
     * the context has been collected.
     */
    private final WeakReference<Context> contextRef;

    private final FollowEventCallback callback;

    public FollowEventTask(Context context, FollowEventCallback callBack) {
        contextRef = new WeakReference<>(context);
        callback = callBack;
    }

    @Override
    protected EventResult doInBackground(String... params) {
        try {
            Context context = contextRef.get();

            // A call with fewer than two arguments throws here, ends in the catch and is reported
            // as NotFound.
            String eventId = params[0];

            String action = params[1];

            // The follow POST sends an empty JSON object as its body.
            String json = "{}";
            RequestBody entity= RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            Pair<String, Integer> idResponse = null;
            String url = "";
            // Only the exact string "delete" unfollows; any other action, null included, follows.
            if("delete".equals(action)) {
                url = MainApplication.getBaseUrl(context) + "v2.2/events/" + eventId + "/unfollow";
                idResponse = StrafeApi.delete(context, url);
            } else {
                url = MainApplication.getBaseUrl(context) + "v2.2/events/" + eventId + "/follow";
                idResponse = StrafeApi.post(context, url, entity, false);
            }
             int statusCode = idResponse.second;
             // These codes, 400 included, produce a result with no error and so reach onSuccess.
             // Example: a 400 on follow calls onSuccess("follow") if the action was "follow".
             if(statusCode == 200 || statusCode == 201 || statusCode == 204 || statusCode == 400) {
                 return new EventResult(eventId, action, null);
             } else if(statusCode == 404){
                 StrafeError error = null;
                 if("delete".equals(action)) {
                     error = StrafeError.NotFollowing;
                 } else {
                     error = StrafeError.NotFound;
                 }
                 return new EventResult(eventId, action, error);
             } else {
                 // For any other code the body decides: an "error" object becomes a StrafeError
                 // and the event id is dropped, while a body without one, or no body, counts as
                 // success.
                 String response = idResponse.first;
                 if (response != null) {
                     JSONObject mainObject = AppUtils.toJsonObject(idResponse.first);
                     if (mainObject != null && mainObject.has("error")) {
                         JSONObject error = mainObject.getJSONObject("error");
                         return new EventResult(null, action, StrafeError.fromJSON(error, url, this));
                     }
                 }
                 return new EventResult(eventId, action, null);
             }
        } catch (Exception ex) {
            // Any failure, a JSON error while parsing included, ends as NotFound with no action,
            // so onPostExecute calls onError(null).
            Logger.logException(ex);
            return new EventResult(null, null, StrafeError.NotFound);
        }
    }

    @Override
    protected void onPostExecute(EventResult result) {
        super.onPostExecute(result);
        if (callback != null) {
            if (result != null) {
                if (result.error == null) {
                    callback.onSuccess(result.action);
                } else if (result.error == StrafeError.NotFollowing) {
                    Logger.logErrorMessage(tag, "Error: onNotFollowing");
                    callback.onNotFollowing();
                } else {
                    Logger.logErrorMessage(tag, "Error: onError");
                    callback.onError(result.action);
                }
            } else {
                Logger.logErrorMessage(tag, "Error: onError");
                callback.onError(null);
            }
        }
    }

    public interface FollowEventCallback {
        void onSuccess(String action);

        void onError(String action);

        void onNotFollowing();
    }

    /**
     * Holds the outcome: a null error means success, and eventId is null when the result came from
     * an error body or an exception.
     */
    class EventResult {
        StrafeError error;
        String eventId;

        String action;

        EventResult(String eventId, String action, StrafeError error) {
            this.eventId = eventId;
            this.action = action;
            this.error = error;
        }
    }
}
