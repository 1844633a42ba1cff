/*
 * Runs in the background: it builds {"offset": …} from TimeUtils.timeZoneOffsetString(), POSTs it
 * with StrafeApi.post and turns the reply into a StrafeResult. A 204 reply, or a body that carries
 * offset, stores that offset with SharedPreferencesHandler.setTimezone and puts it in data. A body
 * with an error object fills error instead. Any exception is logged and gives null rather than a
 * result.
 */
package app.api.tasks;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;

import app.preferences.SharedPreferencesHandler;
import app.util.Logger;
import app.util.TimeUtils;
import app.util2.MainApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Sends the device's current UTC offset (v1.19/user/utc-offset) and stores the offset the server
 * accepted, so StrafeApi.syncTimezone only sends it again after it changed. data is that offset.
 */
public class SyncTimezoneTask extends StrafeTask<Void, Void, String> {

    public SyncTimezoneTask(Context sender, StrafeCallback<String> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected StrafeResult<String> doInBackground(Void... voids) {
        try {
            StrafeResult<String> result = createResult();
            Context context = contextRef.get();
            String offset = TimeUtils.timeZoneOffsetString();
            String url = MainApplication.getBaseUrl(context) + "v1.19/user/utc-offset";
            JSONObject json = new JSONObject();
            json.put("offset", offset);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            Pair<String, Integer> response = StrafeApi.post(context, url, body, false);
            // A null response, or a body with neither error nor offset, returns the result with
            // neither data nor error set here.
            if (response != null) {
                // 204 carries no body: the offset sent is the one accepted.
                if (response.second == 204) {
                    SharedPreferencesHandler.setTimezone(context, offset);
                    result.data = offset;
                } else {
                    // A body that is not a JSON object throws here and ends in the catch, so the
                    // task returns null.
                    JSONObject responseJSON = new JSONObject(response.first);
                    JSONObject errorJson = responseJSON.optJSONObject("error");
                    if (errorJson != null) {
                        result.error = StrafeError.fromJSON(errorJson, url);
                    } else if (responseJSON.has("offset")) {
                        // The offset from the body is stored even when it differs from the one
                        // that was sent.
                        String accepted = responseJSON.optString("offset");
                        SharedPreferencesHandler.setTimezone(context, accepted);
                        result.data = accepted;
                    }
                }
            }
            return result;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }
}
