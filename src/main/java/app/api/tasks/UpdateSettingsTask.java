/*
 * Runs in the background: it parses the status argument, PUTs {"value": true|false} to the
 * setting's URL with StrafeApi.put, and maps the reply. An error object in the body fills error;
 * any other JSON body sets data to the parsed status. Exceptions, including a non-numeric status,
 * are logged and give null.
 */
package app.api.tasks;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;

import app.util.Logger;
import app.util2.MainApplication;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Sets one user setting: arguments are the user id, the setting key and its status ("1" on,
 * anything else off), sent as PUT user/settings/{key} {"value": bool}. data is the status sent.
 */
public class UpdateSettingsTask extends StrafeTask<String, Void, Integer> {

    public UpdateSettingsTask(Context sender, StrafeCallback<Integer> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected StrafeResult<Integer> doInBackground(String... strings) {
        try {
            StrafeResult<Integer> result = createResult();
            Context context = contextRef.get();
            // strings needs at least three entries; fewer throws ArrayIndexOutOfBoundsException,
            // which the catch below turns into a null return.
            String key = strings[1];
            int status = Integer.parseInt(strings[2]);
            String url = MainApplication.getBaseUrl(context) + "user/settings/" + key;
            JSONObject json = new JSONObject();
            // For example, "1" sends {"value":true}, while "0" or "2" both send false, yet data
            // keeps the integer that was parsed, such as 2.
            json.put("value", status == 1);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            Pair<String, Integer> response = StrafeApi.put(context, url, body);
            if (response != null) {
                JSONObject responseJSON = new JSONObject(response.first);
                JSONObject errorJson = responseJSON.optJSONObject("error");
                if (errorJson != null) {
                    result.error = StrafeError.fromJSON(errorJson, url);
                } else {
                    result.data = status;
                }
            }
            return result;
        } catch (Exception e) {
            Logger.logException(e);
        }
        return null;
    }
}
