/*
 * Fetches the list of countries from the API, builds a Country from each element of the data
 * array, and returns the list sorted with CollectionUtils.COMPARATOR_ITEM_COUNTRY. A server error
 * object becomes the Result's error. Any exception clears the value and leaves the error field as
 * it was.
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
import com.elrirel.android.utilities.CollectionUtils;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetCountriesTask extends CallbackTask<String, String, List<Country>>{
    /*
     * Class Fields
     */
    private final String TAG = getClass().getSimpleName();

    public GetCountriesTask(Context context, Callback<List<Country>> callback) {
        super(context, callback);
    }

    @Override
    protected Result<List<Country>> doInBackground(String... params) {
        Result<List<Country>> result = getResult();
        try {
            String url = StrafeApp.getApi(mContext.get()) + "v1.6/countries";
            // Throws on a malformed URL
            new URL(url);

            Log.d(TAG, "POST: " + url);
            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request req = new Request.Builder()
                    .url(url)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAccessToken())
                    .build();
            Response res = client.newCall(req).execute();
            // Reads the whole body into a string at once; the parsing below works from that
            // string.
            String response = res.body().string();

            JSONObject json = new JSONObject(response);
            JSONObject errorJson = json.optJSONObject("error");
            // The error object takes priority: when it is present, data is ignored even if the
            // reply also carries it.
            if(errorJson != null){
                result.error = StrafeError.fromJSON(errorJson);
            } else {
                // If data is missing or is not an array, nothing is set, so the caller gets
                // neither countries nor an error.
                if(json.optJSONArray("data") != null){
                    JSONArray arr = json.optJSONArray("data");
                    List<Country> countries = new ArrayList<>();
                    for(int i = 0; i < arr.length(); i++){
                        // An element that is not an object is passed to Country.createWithData as
                        // null, and only the countries it returns as non-null are kept.
                        Country country = Country.createWithData(arr.optJSONObject(i));
                        if(country != null){
                            countries.add(country);
                        }
                    }
                    // The list is sorted in place before it is stored, so callers always receive
                    // it in the comparator's order.
                    Collections.sort(countries, CollectionUtils.COMPARATOR_ITEM_COUNTRY);
                    result.result = countries;
                }
            }
        } catch (Exception e){
            Log.e(e);
            // Only the value is cleared here; a thrown exception adds no error to the Result.
            result.result = null;
        }
        return result;
    }
}
