/*
 * Fetches the current user's score statistics and builds a StrafeScoreStatsWrapper from the data
 * object. A NotRegistered error is cleared and the stats are still parsed. Any other error that
 * fromJSON recognizes is returned at once with no value, and an exception clears the value.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.StrafeScoreStatsWrapper;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GetStatsTask extends CallbackTask<String, String, StrafeScoreStatsWrapper> {

    public static final int ERROR_NOT_REGISTERED = 1337;

    private String TAG = getClass().getSimpleName();

    public GetStatsTask(Context context, Callback<StrafeScoreStatsWrapper> callback) {
        super(context, callback);
    }

    @Override
    protected Result<StrafeScoreStatsWrapper> doInBackground(String... strings) {
        Result<StrafeScoreStatsWrapper> result = getResult();
        try {
            String url = StrafeApp.getApi(mContext.get()) + "v1.22/user/me/stats";

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request request = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = client.newCall(request).execute();
            String bodyString = res.body().string();

            Log.d(TAG, "GET: " + url + ", Response: " + bodyString);

            JSONObject jsonObject = new JSONObject(bodyString);
            JSONObject errorObject = jsonObject.optJSONObject("error");
            JSONObject dataObject = jsonObject.optJSONObject("data");
            if(errorObject != null) {
                result.error = StrafeError.fromJSON(errorObject);
                // When fromJSON returns null, this check also falls through, so an error it cannot
                // map is cleared and the data is still parsed.
                if(result.error != null && result.error != StrafeError.NotRegistered) return result; // NotRegistered is ignored and the stats are still parsed
                result.error = null;
            }

            // dataObject may be null when the reply has no data, and it is passed to
            // createWithData as it is.
            result.result = StrafeScoreStatsWrapper.createWithData(dataObject);
        } catch(Exception e){
            Log.e(e);
            result.result = null;
        }
        return result;
    }

}
