/*
 * Changes one boolean user setting on the backend and hands the outcome to a callback. The caller
 * passes the setting identifier and the value as a string, and the value is sent as a PUT with a
 * small JSON body. The background step always produces a SettingUpdateResult. onPostExecute routes
 * it to onSuccess when it has no error code and to onFailure otherwise.
 */
package app.api.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import app.util.Logger;

import com.elrirel.android.api.StrafeApi;

import app.util2.MainApplication;

import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UpdateSettingTask extends AsyncTask<String,String,UpdateSettingTask.SettingUpdateResult> {

    private final String logTag = getClass().getSimpleName();
    private final WeakReference<Context> contextRef;
    private final UpdateSettingCallback callback;

    public UpdateSettingTask(Context sender, UpdateSettingCallback callback) {
        super();
        this.contextRef = new WeakReference<>(sender);
        this.callback = callback;
    }

    @Override
    protected SettingUpdateResult doInBackground(String... parameters) {
        String identifier = parameters[0];
        // Boolean.valueOf treats anything but "true", ignoring case, as false, so a misspelled
        // value sends false.
        boolean value = Boolean.valueOf(parameters[1]);
        try {
            Context context = contextRef.get();
            String url = MainApplication.getBaseUrl(context) + "user/settings/" + identifier;
            // The body is built by concatenation; with a boolean only "true" or "false" can
            // appear, giving e.g. {"value":true}.
            String json = "{\"value\":" + value + "}";
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(JSON, json);

            Pair response = StrafeApi.put(context, url, body);
            JSONObject resultJson = new JSONObject((String) response.first);
            if(resultJson.has("error")) {
                String code = resultJson.getJSONObject("error").getString("code");
                Logger.logErrorMessage(logTag, "Error:" + code);
                return new SettingUpdateResult(identifier, value, code);
            } else if(resultJson.has("data")) {
                String description = resultJson.getJSONObject("data").optString("description");
                Logger.logDebug(logTag, "Settings description validation: " + description);
                return new SettingUpdateResult(identifier, value, null);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Reached after an exception or a reply with neither error nor data; both are reported as
        // failures under this code.
        return new SettingUpdateResult(identifier, value, "UNKNOWN ERROR");
    }

    @Override
    protected void onPostExecute(SettingUpdateResult result) {
        super.onPostExecute(result);
        if(result.errorCode == null) {
            if(callback != null)
                callback.onSuccess(result);
        } else {
            if(callback != null)
                callback.onFailure(result);
        }
    }

    public interface UpdateSettingCallback {
        void onSuccess(SettingUpdateResult result);
        void onFailure(SettingUpdateResult result);
    }

    public class SettingUpdateResult {
        public String settingKey;
        public boolean value;
        public boolean disabled;
        public String errorCode;

        public SettingUpdateResult(String key, boolean value, String errorCode) {
            this.settingKey = key;
            this.value = value;
            // disabled is always the inverse of value.
            this.disabled = !value;
            this.errorCode = errorCode;
        }
    }
}
