/*
 * Loads the user's settings from the backend, builds a Setting model for each entry, saves them on
 * the locally stored user and returns them. An error object in the response becomes the result's
 * error and leaves the stored settings untouched. Entries for which the model factory returns null
 * are skipped. Any exception, including one from a response without a data array, is logged and
 * clears the data.
 */
package app.api.tasks;

import account.CurrentUser;

import android.content.Context;
import android.util.Pair;

import com.elrirel.android.api.StrafeApi;
import com.elrirel.android.api.StrafeCallback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.StrafeResult;
import com.elrirel.android.api.StrafeTask;
import com.elrirel.android.models.Setting;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.Logger;

import app.util2.MainApplication;

public class FetchSettingsTask extends StrafeTask<String,String,List<Setting>> {
    private final String logTag = getClass().getSimpleName();

    public FetchSettingsTask(Context sender, StrafeCallback<List<Setting>> completionCallback) {
        super(sender, completionCallback);
    }

    @Override
    protected StrafeResult<List<Setting>> doInBackground(String... strings) {
        StrafeResult<List<Setting>> result = createResult();
        String url = "";
        try {
            Context context = contextRef.get();
            url = MainApplication.getBaseUrl(context) + "user/settings";
            Pair response = StrafeApi.get(context, url);
            JSONObject jsonObject = new JSONObject((String) response.first);
            JSONObject errorJson = jsonObject.optJSONObject("error");

            if(errorJson != null) {
                StrafeError error = StrafeError.fromJSON(errorJson, url);
                result.error = error;
            } else {
                JSONArray settingsArr = jsonObject.optJSONArray("data");

                List<Setting> allSettings = new ArrayList<>();
                for (int i = 0; i < settingsArr.length(); i++) {
                    JSONObject data = settingsArr.getJSONObject(i);
                    Setting setting = Setting.createWithData(data);
                    if (setting != null)
                        allSettings.add(setting);
                }

                // The user is replaced only after the whole array has parsed, so a failure midway
                // does not save a partial list.
                Context c = contextRef.get();
                CurrentUser user = CurrentUser.getInstance(c);
                user.setSettings(allSettings);
                // save runs on the background thread together with the request.
                user.save(c);

                result.data = allSettings;
            }
        } catch (Exception e) {
            Logger.logException(e);
            result.data = null;
        }
        return result;
    }
}
