/*
 * Fetches the popup profile of the user whose id is the first Long parameter and wraps the reply's
 * data object in a PopupUserWrapper. A server error object becomes the Result's error, and any
 * exception clears the value.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.PopupUserWrapper;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GetPopupProfileTask extends CallbackTask<Long, Void, PopupUserWrapper> {

    public GetPopupProfileTask(Context context, Callback<PopupUserWrapper> callback) {
        super(context, callback);
    }

    @Override
    protected Result<PopupUserWrapper> doInBackground(Long... params) {
        Result<PopupUserWrapper> result = getResult();
        try {
            // For example, id 42 gives the path v1.17/users/42/profile-popup after the API base.
            String url = StrafeApp.getApi(mContext.get()) + "v1.17/users/" + params[0] + "/profile-popup";

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();

            Response res = client.newCall(request).execute();
            String bodyString = res.body().string();

            JSONObject object = new JSONObject(bodyString);
            JSONObject errorJson = object.optJSONObject("error");
            // This is null when data is missing or is not an object, and that null is passed
            // straight to PopupUserWrapper.createWithData.
            JSONObject dataJson = object.optJSONObject("data");
            if(errorJson != null){
                result.error = StrafeError.fromJSON(errorJson);
            } else {
                result.result = PopupUserWrapper.createWithData(dataJson);
            }

        } catch (Exception e){
            Log.e(e);
            result.result = null;
        }
        return result;
    }

}
