/*
 * Background task that fetches featured teams and players for the games listed by
 * GameInfo.getGamesFromTo(context, true). Each entry of the reply's "data" array is parsed into a
 * TeamOrPlayerEntity, marked with whether the user follows it according to FollowingManager, and
 * added to the result list. Because the list starts empty, a reply without "data" yields an empty
 * list. A server error sets result.error and leaves the list empty. An exception logs and sets the
 * result to null.
 */
package com.elrirel.android.handlers.entities.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.models.TeamOrPlayerEntity;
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

public class GetFeaturedEntitiesTask extends CallbackTask<String, Void, List<TeamOrPlayerEntity>>
{
    private final String TAG = getClass().getSimpleName();

    public GetFeaturedEntitiesTask(Context context, Callback<List<TeamOrPlayerEntity>> callback)
    {
        super(context, callback);

    }

    @Override
    protected Result<List<TeamOrPlayerEntity>> doInBackground(String... strings)
    {
        Result<List<TeamOrPlayerEntity>> result = getResult();
        // Starts as an empty list so "no data" and "no featured entities" both reach the callback
        // as an empty list rather than null.
        result.result = new ArrayList<>();
        try
        {
            // The games list is built with the flag true, whereas the search task passes false for
            // the same helper.
            String url = StrafeApp.getApi(mContext.get()) + "v1.9/search/featured?games=" + GameInfo.getGamesFromTo(mContext.get(), true);
            Log.g(TAG, "GET: " + url);

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .get()
                    .build();

            Response x = client.newCall(request).execute();
            String response = x.body().string();

            JSONObject obj = new JSONObject(response);
            JSONObject error = obj.optJSONObject("error");
            if (error != null)
            {
                result.error = StrafeError.fromJSON(error);
            }
            else
            {
                // has() only checks presence; if "data" is present but not an array, getJSONArray
                // throws and the catch below turns the result into null.
                JSONArray jsonArray = obj.has("data") ? obj.getJSONArray("data") : null;
                if (jsonArray != null)
                {
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject item = jsonArray.getJSONObject(i);
                        TeamOrPlayerEntity teamItem = TeamOrPlayerEntity.Companion.createWithData(item);
                        FollowingManager fm = FollowingManager.getInstance(mContext.get());
                        // Entries that createWithData cannot parse come back null and are skipped.
                        // Example: with three entries of which one fails, the list holds two.
                        if (teamItem != null)
                        {
                            // The follow flag is filled in here from FollowingManager, not from
                            // the server reply, so it reflects local follow state when the task
                            // runs.
                            teamItem.isFollowing = fm.has(teamItem.id, false);
                            result.result.add(teamItem);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Log.e(e);
            // Replaces the list, including any entities already parsed, so a failure partway
            // through the array yields null rather than a partial list.
            result.result = null;
        }
        return result;
    }
}
