/*
 * Fetches the list of seasons and reports it through its own Callback interface instead of the
 * shared CallbackTask. doInBackground returns the parsed list or null. onPostExecute, running on
 * the main thread, calls onSuccessful for a list and onError for null, then clears the context
 * reference. The context is held weakly, so a running request does not keep it alive.
 */
package com.elrirel.android.user.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.models.Season;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;
import com.elrirel.android.utilities.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetSeasonsTask extends AsyncTask<String, String, List<Season>> {

    /**
     * May be null, in which case the outcome is simply dropped.
     */
    private Callback mCallback;
    private WeakReference<Context> mContext;

    public GetSeasonsTask(Context context, Callback callback) {
        mContext = new WeakReference<>(context);
        mCallback = callback;
    }

    @Override
    protected List<Season> doInBackground(String... params) {
        List<Season> seasons = null;
        try{
            String apiUrl = StrafeApp.getApi(mContext.get()) + "v1.6/seasons";

            OkHttpClient client = StrafeOkHttpClient.get(mContext.get());
            Request request = new Request.Builder()
                    .url(apiUrl)
                    .get()
                    .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(mContext.get()).getAnyAccessToken())
                    .build();
            Response res = client.newCall(request).execute();
            String bodyString = res.body().string();
            // The list is created only after the body is read, and any later exception resets it
            // to null, so a partly parsed list is never delivered.
            seasons = new ArrayList<>();

            JSONObject jsonObject = new JSONObject(bodyString);
            // getJSONArray throws when data is missing or is not an array, and that case ends in
            // onError.
            JSONArray data = jsonObject.getJSONArray("data");
            for(int i = 0; i < data.length(); i++){
                JSONObject season = data.optJSONObject(i);
                Season s = Season.createWithData(season);
                // Elements for which Season.createWithData returns null are skipped.
                if(s != null){
                    seasons.add(s);
                }
            }
        } catch (Exception e){
            Log.e(e);
            seasons = null;
        }
        return seasons;
    }


    /*
     *
     * Override Methods
     *
     */
    @Override
    protected void onPostExecute(List<Season> seasons) {
        super.onPostExecute(seasons);
        if(mCallback != null){
            if(seasons != null){
                // An empty list still counts as success; only null reaches onError.
                mCallback.onSuccessful(seasons);
            } else {
                mCallback.onError();
            }
        }
        // The reference is cleared after the callback runs, so the context is not held past this
        // point.
        Utils.clearWeakReference(mContext);
    }

    /*
     *
     * Interface Callback
     *
     */
    public interface Callback {

        void onSuccessful(List<Season> seasons);

        void onError();

    }

}
