/*
 * Refreshes the current StrafeUser from the v1.6 user/me endpoint. It reads id, name, email and
 * country from the data object, writes them onto the shared current user, persists it with
 * saveLocally and returns that same user object. An error object in the response is mapped to
 * StrafeError instead and leaves the user untouched. Exceptions are only logged, so this method
 * then sets neither result nor error.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.Country;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Get user info from /user/me endpoint,
 * update username, country, user id, email and save locally
 */

public class GetUserTask extends CallbackTask <String, String, StrafeUser> {

    private String TAG = getClass().getSimpleName();

    public GetUserTask(Context context, Callback <StrafeUser> callback) {
        super(context, callback);
    }

    @Override
    protected Result<StrafeUser> doInBackground(String... params) {

        Result<StrafeUser> result = getResult();

        try {

            String url;

            url = StrafeApp.getApi(mContext.get()) + "v1.6/user/me";
            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken());

            Request request = builder.build();
            Response response = client.newCall(request).execute();
            String bodyString = response.body().string();

            Log.d(TAG, "GET: " + url + ", RESPONSE: " + bodyString);

            JSONObject wrap = new JSONObject(bodyString);
            JSONObject error = wrap.optJSONObject("error");
            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                JSONObject data = wrap.getJSONObject("data");
                // The opt getters tolerate missing keys: a missing id gives 0 and a missing name
                // or email gives an empty string. Those defaults are written onto the user as they
                // are.
                long id = data.optLong("id");
                String name = data.optString("name");
                String email = data.optString("email");
                // When country is absent from data, createWithData receives null.
                Country country = Country.createWithData(data.optJSONObject("country"));
                // Rezult only groups the parsed values before they are copied onto the user.
                Rezult rezult = new Rezult(id, name, email, country);

                StrafeUser user = StrafeUser.getCurrentUser(mContext.get());

                user.setEmail(rezult.email);
                user.setUsername(rezult.name);
                user.setId(rezult.id);
                user.setCountry(rezult.country);

                Log.s("Prefs: from GetUserTask");
                // The user is written to local storage before it is placed in the result, so the
                // returned user has already been saved.
                user.saveLocally();

                result.result = user;

            }
        }
        catch (Exception e) {
            Log.e(e);
        }

        return result;
    }

    /**
     * Non-static inner holder for the four values parsed from data; each instance keeps a
     * reference to the enclosing task.
     */
    public class Rezult {
        long id;
        String name;
        String email;
        Country country;

        public Rezult(long id, String name, String email, Country country) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.country = country;
        }
    }
}
