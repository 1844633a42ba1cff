/*
 * Loads a leaderboard for the season id given as the first parameter, optionally narrowed to one
 * sport by the second. The URL and the parsed UserRankWrapper both read the sport through
 * getGameId, so the query string and the wrapper always use the same id.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.UserRankWrapper;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GetSeasonRankingTask extends CallbackTask<Long, String, UserRankWrapper> {

    public GetSeasonRankingTask(Context context, Callback<UserRankWrapper> callback) {
        super(context, callback);
    }

    @Override
    protected Result<UserRankWrapper> doInBackground(Long... params) {
        Result<UserRankWrapper> result = getResult();
        try{
            // For example, params 5 and 3 give v1.22/leaderboards/5?sport=3, while a single param
            // 5 gives v1.22/leaderboards/5.
            String apiUrl = StrafeApp.getApi(mContext.get()) + "v1.22/leaderboards/" + params[0] + getGamesFromParams(params);

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request request = new Request.Builder()
                    .url(apiUrl)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = client.newCall(request).execute();
            String bodyString = res.body().string();

            JSONObject jsonObject = new JSONObject(bodyString);
            JSONObject errorObject = jsonObject.optJSONObject("error");
            JSONObject data = jsonObject.optJSONObject("data");
            // The reply is logged before the error check, so failed replies are recorded too.
            Log.r(apiUrl, "Response: " + bodyString);

            if(errorObject != null){
                result.error = StrafeError.fromJSON(errorObject);
            } else {
                // data may be null here when the reply has neither error nor data.
                result.result = UserRankWrapper.createWithData(data, getGameId(params));
            }

        } catch (Exception e){
            Log.e(e);
            result.result = null;
        }
        return result;
    }

    public String getGamesFromParams(Long[] params){
        String add = "";
        long gameOid = getGameId(params);
        // Only a positive id adds the query, so 0 or a negative id fetches the unfiltered board.
        if(gameOid > 0) add = "?sport=" + gameOid;
        return add;
    }

    public long getGameId(Long[] params){
        long gameOid = 0;
        // A missing or null second parameter maps to 0, and the null check comes before unboxing
        // params[1], so unboxing never meets a null.
        if(params != null && params.length > 1 && params[1] != null) gameOid = params[1];
        return gameOid;
    }

}
