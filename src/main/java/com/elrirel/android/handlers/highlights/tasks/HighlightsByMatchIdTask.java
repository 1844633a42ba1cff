/*
 * Loads the highlights of one match on a background thread into a Result taken from getResult().
 * If the reply has an "error" object, it becomes the Result's error. Otherwise every entry of
 * "data" that parses into a HighlightItem is appended. Any exception is logged and leaves the
 * result list null, so callers can tell a failure apart from a match with no highlights.
 */
package com.elrirel.android.handlers.highlights.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.HighlightItem;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HighlightsByMatchIdTask extends CallbackTask<Long, Void, List<HighlightItem>> {

    public HighlightsByMatchIdTask(Context context, Callback<List<HighlightItem>> callback) {
        super(context, callback);
    }

    @Override
    protected com.elrirel.android.api.Result<List<HighlightItem>> doInBackground(Long... params) {
        final com.elrirel.android.api.Result<List<HighlightItem>> result = getResult();
        // Starting with an empty list means an API error still carries a non-null, empty list.
        // Only the catch below sets it to null.
        result.result = new ArrayList<>();

        try {
            // params[0] is the match id, e.g. 42 gives "v1.15/match/42/highlights" after the API
            // base.
            String response = Api.get(mContext.get(), StrafeApp.getApi(mContext.get()) + "v1.15/match/" + params[0] + "/highlights");
            JSONObject wrap = new JSONObject(response);
            JSONObject error = wrap.optJSONObject("error");

            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                // If "data" is absent, arr is null and arr.length() throws. The catch then turns
                // that into a null result.
                JSONArray arr = wrap.optJSONArray("data");

                List<HighlightItem> list = new ArrayList<>();
                for (int i=0; i<arr.length(); i++) {
                    // Entries that fail to parse come back null and are skipped, so the list can
                    // be shorter than the array.
                    HighlightItem item = HighlightItem.createWithData(arr.optJSONObject(i));
                    if (item != null) {
                        result.result.add(item);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
            result.result = null;
        }

        return result;
    }

}
