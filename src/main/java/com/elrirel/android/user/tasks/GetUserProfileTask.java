/*
 * Loads a user's profile by id from the v1.22 profile endpoint and, when it parses, copies it into
 * the current StrafeUser before returning it. The caller passes the user id as the first execute
 * argument. The response holds either an error object, mapped to StrafeError, or a data object
 * handed to StrafeProfile.createWithData.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.user.StrafeProfile;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GetUserProfileTask extends CallbackTask<String, String, StrafeProfile> {

    public GetUserProfileTask(Context context, Callback <StrafeProfile> callback) {
        super(context, callback);
    }

    @Override
    protected Result<StrafeProfile> doInBackground(String... params) {
        Result<StrafeProfile> result = getResult();
        try {
            // Only the first parameter is used, and it is placed into the path as given, e.g. id
            // 42 gives .../v1.22/user/42/profile.
            String id = params[0];
            String url = StrafeApp.getApi(mContext.get()) + "v1.22/user/" + id + "/profile";

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken());

            Request request = builder.build();

            Response response = client.newCall(request).execute();
            String bodyString = response.body().string();
            Log.r(url, bodyString);

            JSONObject json = new JSONObject(bodyString);
            JSONObject error = json.optJSONObject("error");
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                // optJSONObject returns null when data is absent, and that null is passed straight
                // to createWithData.
                JSONObject data = json.optJSONObject("data");

                StrafeProfile profile = StrafeProfile.createWithData(mContext.get(), data);
                if (profile != null) {
                    // The current user is updated from the fetched profile whatever id was
                    // requested. result.result stays unset when createWithData returns null.
                    StrafeUser.getCurrentUser(mContext.get()).updateFromProfile(profile);

                    result.result = profile;
                }

            }

        } catch (Exception e) {
            Log.e(e);
        }

        return result;
    }

}
