package com.elrirel.android.handlers.feed.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Background task that POSTs an empty JSON object to the track endpoint for a feed entry, using a
 * bearer token. It reports true whether or not the request succeeds, and no response status or
 * body is read.
 */
public class AddNewsItemCount extends CallbackTask<String, Void, Boolean>
{
    public AddNewsItemCount(Context context, Callback<Boolean> callback)
    {
        super(context, callback);
    }

    @Override
    protected Result<Boolean> doInBackground(String... strings)
    {
        Result<Boolean> result = getResult();
        try
        {
            Context c = mContext.get();
            String newsId = strings[0];
            OkHttpClient client = StrafeOkHttpClient.get(c);

            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // post requires a body, so an empty JSON object is sent as the payload.
            RequestBody body = RequestBody.create(JSON, "{}");

            Request req = new Request.Builder()
                    .url(StrafeApp.getApi(c) + "v1.4/feed/entry/" + newsId + "/track")
                    .post(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(c).getAnyAccessToken())
                    .build();

            // Closing the response releases the connection; the status code is never checked, so
            // an HTTP error still counts as done.
            client.newCall(req).execute().close();

            result.result = true;
        }
        catch (Exception e)
        {
            Log.e(e);
            // Failure also yields true, so the callback cannot tell a failed report from a sent
            // one.
            result.result = true;
        }
        return result;
    }
}
