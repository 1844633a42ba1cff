/*
 * Keeps a local list of reported feed item ids in SharedPreferences and sends report requests to
 * the server. The preferences live in a static field set by init, which must run before use. Until
 * then the singleton's methods do nothing or return an empty or false result. The ids are stored
 * as one JSON array string under a single key, so each add reads the whole array, appends to it
 * and writes it back. report runs a background task that POSTs to the feed entry's report endpoint
 * and gives the caller true only on HTTP 200.
 */
package com.obsalor.android.handlers;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.handlers.preferences.Preferences;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.StrafeOkHttpClient;
import com.elrirel.android.utilities.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

public class ReportHandler extends Preferences {

    /**
     * Created lazily by getInstance; the instance holds no state of its own because the
     * preferences are static.
     */
    private static ReportHandler mInstance;
    private static SharedPreferences mPreferences;

    private ReportHandler() {
    }

    public static void init (SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public static ReportHandler getInstance() {
        if (mInstance == null) {
            mInstance = new ReportHandler();
        }
        return mInstance;
    }

    public void addReportedId (String feedItemId) {
        if (mPreferences != null) {
            // Read-modify-write of the whole array; a duplicate id is appended again without a
            // check, and hasReportedId still finds it.
            JSONArray reports = getReportIds();
            reports.put(feedItemId);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            mPreferences.edit()
                    .putString("com.obsalor.android.shared.preferences.reports.objs", reports.toString())
                    .apply();
        }
    }

    public void clear () {
        if (mPreferences != null) {
            // Putting null for a key removes it in SharedPreferences, so later reads fall back to
            // the "[]" default and give an empty array.
            mPreferences.edit()
                    .putString("com.obsalor.android.shared.preferences.reports.objs", null)
                    .apply();
        }
    }

    public JSONArray getReportIds () {
        if (mPreferences != null) {
            try {
                // A missing key gives "[]"; a stored value that is not a JSON array is logged and
                // treated as empty.
                String rawValue = mPreferences.getString("com.obsalor.android.shared.preferences.reports.objs", "[]");
                return new JSONArray(rawValue);
            } catch (JSONException e) {
                Log.e(e);
            }
        }
        return new JSONArray();
    }

    public boolean hasReportedId (String feedItemId) {
        if (mPreferences != null) {
            try {
                String rawValue = mPreferences.getString("com.obsalor.android.shared.preferences.reports.objs", "[]");
                JSONArray values = new JSONArray(rawValue);
                // Linear scan; e.g. with stored ["a","b"], "b" matches at index 1. A parse failure
                // returns false.
                for (int i = 0; i < values.length(); i++) {
                    if (values.getString(i) != null && values.getString(i).equals(feedItemId)) {
                        return true;
                    }
                }
            } catch (JSONException e) {
                Log.e(e);
            }
        }
        return false;
    }

    public void report (Context context, String feedItemId, Callback<Boolean> callback) {
        // The id becomes params[0] in doInBackground.
        new ReportFeedItemTask(context, callback).execute(feedItemId);
    }

    public static class ReportFeedItemTask extends CallbackTask<String, Void, Boolean> {

        public ReportFeedItemTask (Context context, Callback<Boolean> callback) {
            super(context, callback);
        }

        @Override
        protected com.elrirel.android.api.Result<Boolean> doInBackground (String... params) {
            com.elrirel.android.api.Result<Boolean> result = getResult();
            try {
                Context context = mContext.get();
                // e.g. id "f:12" gives the api base + "v1.4/feed/entry/f:12/report".
                String url = StrafeApp.getApi(context) + "v1.4/feed/entry/" + params[0] + "/report";
                OkHttpClient client = StrafeOkHttpClient.get(context);
                Request request = new Request.Builder().url(url)
                        .post(Utils.getEmptyRequestBody())
                        .addHeader("Authorization", "Bearer " + StrafeUser.getCurrentUser(context).getAnyAccessToken())
                        .build();
                Response response = client.newCall(request).execute();
                // Only exactly 200 counts as success; an exception is only logged, and this method
                // then sets no value on the object from getResult().
                result.result = response.code() == 200;
                // Closing the body releases the connection.
                response.body().close();
            } catch (Exception e) {
                Log.e(e);
            }
            return result;
        }
    }
}
