/*
 * Downloads the current user's settings, stores them on the StrafeUser and saves that user locally
 * before returning them. A server error object becomes the Result's error and leaves the stored
 * settings as they were. Any exception clears the value.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.Setting;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSettingsTask extends CallbackTask<String, String, List<Setting>> {

    private final String TAG = getClass().getSimpleName();

    public GetSettingsTask(Context context, Callback<List<Setting>> callback) {
        super(context, callback);
    }

    @Override
    protected Result<List<Setting>> doInBackground(String... params) {
        Result<List<Setting>> result = getResult();
        try {
            // Unlike the other endpoints here, this path has no version prefix.
            String url = StrafeApp.getApi(mContext.get()) + "user/settings";
            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = client.newCall(request).execute();
            String bodyString = res.body().string();

            Log.d(TAG, "Response: " + bodyString);
            JSONObject jsonObject = new JSONObject(bodyString);

            /* Error Handling */
            JSONObject errorJson = jsonObject.optJSONObject("error");
            if(errorJson != null){
                result.error = StrafeError.fromJSON(errorJson);
            } else {
                // optJSONArray returns null when data is missing; the loop then throws, and the
                // catch clears the value.
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                List<Setting> settings = new ArrayList<>();
                for(int i = 0; i < jsonArray.length(); i++){
                    // getJSONObject throws on an element that is not an object, so one bad element
                    // discards the whole list.
                    JSONObject settingsObj = jsonArray.getJSONObject(i);
                    Setting setting = Setting.createWithData(settingsObj);
                    if(setting != null){
                        settings.add(setting);
                    }
                }
                // The current user is looked up again after parsing, and the settings are stored
                // on whoever that is at this point.
                StrafeUser user = StrafeUser.getCurrentUser(mContext.get());
                user.setSettings(settings);
                // Saved after setSettings so that the stored copy includes the new list.
                user.saveLocally();
                result.result = settings;
            }
        } catch(Exception e){
            Log.e(e);
            result.result = null;
        }
        return result;
    }
}
