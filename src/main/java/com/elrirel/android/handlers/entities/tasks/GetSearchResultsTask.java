/*
 * Background task that runs a text search for teams and players. The query is URL-encoded into the
 * q parameter and sent with the games list from GameInfo.getGamesFromTo(context, false) and a
 * bearer token. Entries of the reply's "data" array that parse into a non-null TeamOrPlayerEntity
 * are collected in server order. Unlike the featured task, no follow state is set here.
 */
package com.elrirel.android.handlers.entities.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.TeamOrPlayerEntity;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSearchResultsTask extends CallbackTask<String, Void, List<TeamOrPlayerEntity>>
{
    private final String TAG = getClass().getSimpleName();

    public GetSearchResultsTask(Context context, Callback<List<TeamOrPlayerEntity>> callback)
    {
        super(context, callback);

    }

    @Override
    protected Result<List<TeamOrPlayerEntity>> doInBackground(String... strings)
    {
        Result<List<TeamOrPlayerEntity>> result = getResult();
        // The empty list becomes the callback value when the reply has no "data"; it is also kept
        // alongside a server error.
        result.result = new ArrayList<>();
        try
        {
            Context c = mContext.get();
            // Only the first argument is read; calling execute with no arguments throws inside the
            // try, which yields a null result. URLEncoder turns a space into "+", so "red team" is
            // sent as "q=red+team".
            String url = StrafeApp.getApi(c) + "v1.9/search?q=" + URLEncoder.encode(String.valueOf(strings[0]), "UTF-8") + "&games=" + GameInfo.getGamesFromTo(c, false);
            Log.d(TAG, "GET: " + url);

            OkHttpClient client = StrafeOkHttpClient.get(c);
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(c).getAnyAccessToken())
                    .url(url)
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
                // A present but non-array "data" makes getJSONArray throw, which is handled by the
                // catch below.
                JSONArray jsonArray = obj.has("data") ? obj.getJSONArray("data") : null;
                if (jsonArray != null)
                {
                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject item = jsonArray.getJSONObject(i);
                        TeamOrPlayerEntity teamItem = TeamOrPlayerEntity.Companion.createWithData(item);
                        // Entries that fail to parse are dropped silently, so the list can be
                        // shorter than the server array.
                        if (teamItem != null)
                        {
                            result.result.add(teamItem);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            Log.e(e);
            // Discards entities parsed before the failure; callers see null, not a partial list.
            result.result = null;
        }
        return result;
    }
}
