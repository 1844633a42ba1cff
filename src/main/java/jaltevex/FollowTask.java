/*
 * Follows or unfollows a team or player by id on a background thread and reports the result to a
 * callback on the main thread. The first argument is the entity id and the second is the mode: -1
 * sends a DELETE, and any other value posts the id as JSON. The mode also sets how strictly the
 * reply is read. onPostExecute maps the resulting StrafeError to one of four callback methods.
 */
package jaltevex;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import app.util.Logger;

import app.util2.MainApplication;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeError;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FollowTask extends AsyncTask<Long, Void, FollowTask.FollowResult> {

    private final String tag = getClass().getSimpleName();

    private final WeakReference<Context> contextRef;

    private final FollowCallback callback;

    public FollowTask(Context context, FollowCallback callBack) {
        contextRef = new WeakReference<>(context);
        callback = callBack;
    }

    @Override
    protected FollowResult doInBackground(Long... params) {
        try {
            Context context = contextRef.get();

            // Unboxing throws if the id is null or missing, and the outer catch turns that into
            // NotFound.
            long entityId = params[0];

            // Example: id 42 gives the body {"id":42}. The DELETE path puts the id in the URL
            // instead.
            String json = new JSONObject().put("id", entityId).toString();
            RequestBody entity = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            String url;
            Pair<String, Integer> idResponse = null;
            // -1 unfollows the entity, any other value follows it
            if (params[1] == -1) {
                url = MainApplication.getBaseUrl(context) + "v1.2/user/following/" + entityId;
                idResponse = StrafeApi.delete(context, url);
            } else {
                url = MainApplication.getBaseUrl(context) + "v1.2/user/following";
                idResponse = StrafeApi.post(context, url, entity, false);
            }
            // Mode 0 reads the reply strictly. A body that is not JSON, or has no data object,
            // throws and becomes NotFound; an error object is returned as its StrafeError.
            if (params[1] == 0) {
                String apiResponse = idResponse.first;
                JSONObject mainObject = new JSONObject(apiResponse);
                if (mainObject.has("error")) {
                    JSONObject error = mainObject.getJSONObject("error");
                    // -1 as the id marks a failed result; the callback never receives it.
                    return new FollowResult(-1, StrafeError.fromJSON(error, url));
                }
                // throws when the response has no data object
                mainObject.getJSONObject("data");
                return new FollowResult(entityId, null);
            } else {
                // Every other mode, -1 included, only looks for an error object and otherwise
                // succeeds.
                try {
                    String apiResponse = idResponse.first;
                    JSONObject mainObject = new JSONObject(apiResponse);
                    if (mainObject.has("error")) {
                        JSONObject error = mainObject.getJSONObject("error");
                        return new FollowResult(-1, StrafeError.fromJSON(error, url));
                    }
                } catch (Exception e) {
                    // an unreadable response still counts as success
                }
                return new FollowResult(entityId, null);
            }

        } catch (Exception ex) {
            Logger.logException(ex);
            // Network failures, and parsing failures outside the inner try, all end here.
            return new FollowResult(-1, StrafeError.NotFound);
        }
    }

    @Override
    protected void onPostExecute(FollowResult result) {
        super.onPostExecute(result);
        if (callback != null) {
            if (result != null) {
                if (result.error == null) {
                    callback.onSuccess();
                } else if (result.error == StrafeError.AlreadyFollowing) {
                    Logger.logErrorMessage(tag, "Error: onAlreadyFollowing");
                    callback.onAlreadyFollowing();
                } else if (result.error == StrafeError.NotFollowing) {
                    Logger.logErrorMessage(tag, "Error: onNotFollowing");
                    callback.onNotFollowing();
                } else {
                    Logger.logErrorMessage(tag, "Error: onError");
                    callback.onError();
                }
            } else {
                Logger.logErrorMessage(tag, "Error: onError");
                callback.onError();
            }
        }
    }

    public interface FollowCallback {
        void onSuccess();

        void onError();

        void onAlreadyFollowing();

        void onNotFollowing();
    }

    /**
     * userId keeps the entity id on success and -1 on any error.
     */
    class FollowResult {
        StrafeError error;
        long userId;

        FollowResult(long id, StrafeError error) {
            this.userId = id;
            this.error = error;
        }
    }
}
