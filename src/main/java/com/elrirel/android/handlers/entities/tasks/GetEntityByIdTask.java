/*
 * Background task that loads one team or player by numeric id and parses the reply into an
 * EntityInfo. The isTeam flag picks the team or player path. A JSON "error" object becomes
 * result.error; otherwise the "data" object is passed to EntityInfo.createWithData. Any exception,
 * whether network, JSON or a missing argument, is logged and leaves result.result null.
 */
package com.elrirel.android.handlers.entities.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.EntityInfo;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GetEntityByIdTask extends CallbackTask<Long, Void, EntityInfo>
{
    private final String TAG = getClass().getSimpleName();
    /**
     * Fixed at construction; chooses the team/ or player/ path segment for the request.
     */
    private final boolean mIsTeam;

    public GetEntityByIdTask(Context context, boolean isTeam, Callback<EntityInfo> callback)
    {
        super(context, callback);

        mIsTeam = isTeam;
    }

    @Override
    protected Result<EntityInfo> doInBackground(Long... strings)
    {
        Result<EntityInfo> result = getResult();
        try
        {
            // Only the first id is used. Example: with mIsTeam true and id 42, the URL is the API
            // base followed by "v1.18/team/42".
            String url = StrafeApp.getApi(mContext.get()) + "v1.18/" + (mIsTeam ? "team/" : "player/") + String.valueOf(strings[0]);
            Log.d(TAG, "URL: " + url);

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();

            Response x = client.newCall(request).execute();
            String response = x.body().string();

            JSONObject obj = new JSONObject(response);

            JSONObject error = obj.optJSONObject("error");
            // An error object takes precedence, so no entity is parsed even if "data" is also
            // present.
            if (error != null)
            {
                result.error = StrafeError.fromJSON(error);
            }
            else
            {
                JSONObject data = obj.optJSONObject("data");
                // optJSONObject returns null when "data" is absent or not an object, and that null
                // is passed straight to createWithData.
                result.result = EntityInfo.createWithData(data);
            }
        }
        catch (Exception e)
        {
            Log.e(e);
            // Clears any partial result so callers see null on failure; result.error is only set
            // from a server-sent error object.
            result.result = null;
        }
        return result;
    }
}
