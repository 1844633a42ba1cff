/*
 * Sends a country code to v1.6/user/country. On success it stores the returned Country on the
 * current user and saves it locally before notifying its own Callback. It is a plain AsyncTask
 * rather than a CallbackTask. doInBackground returns a Country or null, and onPostExecute turns
 * null into onError, so server errors and exceptions look the same to the caller.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.models.Country;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.lang.ref.WeakReference;
import java.net.URL;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Save country code to API.
 */

public class SaveCountryTask extends AsyncTask<String, String, Country> {

    private final String TAG = getClass().getSimpleName ();
    /**
     * A weak reference does not keep the context from being collected, so get() can return null by
     * the time it is read.
     */
    private final WeakReference<Context> mContext;
    private final Callback mCallback;

    public SaveCountryTask(Context context, Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected void onPostExecute(Country result) {
        super.onPostExecute(result);

        if (result != null) {
            StrafeUser user = StrafeUser.getCurrentUser(mContext.get());
            user.setCountry(result);
            // The user is changed and saved before the callback runs, so onSuccessful sees the
            // updated user.
            user.saveLocally();

            mCallback.onSuccessful(result);
        } else {
            mCallback.onError();
        }
    }

    @Override
    protected Country doInBackground(String... params) {
        Country result = null;
        try {
            Context context = mContext.get();

            String url = StrafeApp.getApi(context) + "v1.6/user/country";
            // Constructing a java.net.URL throws MalformedURLException for a malformed address,
            // which sends it to the catch and yields null.
            new URL(url);

            Log.d (TAG, "POST: " + url);

            JSONObject json = new JSONObject();
            json.put("code", params[0]);

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            OkHttpClient client = StrafeOkHttpClient.get(context);

            Request req = new Request.Builder()
                    .url(url)
                    .post(body)
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(context).getAccessToken())
                    .build();

            Response res = client.newCall(req).execute();
            String response = res.body().string();
            Log.d(TAG, "Response: " + response);

            JSONObject out = new JSONObject(response);

            if (out.optJSONObject("error") != null) {
                result = null;
            } else {
                // A response with no data object passes null to createWithData.
                result = Country.createWithData(out.optJSONObject("data"));
            }

        } catch (Exception e) {
            Log.e(e);
            result = null;
        }
        return result;
    }


    public interface Callback {
        public void onSuccessful(Country country);
        public void onError();
    }

}
