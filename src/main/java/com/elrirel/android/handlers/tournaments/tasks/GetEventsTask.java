/*
 * Loads one page of the event list from the app's API in the background and collects every entry
 * that parses into an EventItem. The reply is expected to hold a "data" array; an "error" object
 * in the reply becomes a StrafeError.
 */
package com.elrirel.android.handlers.tournaments.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.models.EventItem;
import com.elrirel.android.utilities.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetEventsTask extends CallbackTask<String, Void, List<EventItem>> {

    public GetEventsTask(Context context, Callback<List<EventItem>> callback) {
        super(context, callback);
    }

    @Override
    protected Result<List<EventItem>> doInBackground(String... strings) {
        Result<List<EventItem>> result = getResult();
        // Starting with an empty list means a reply whose data array is empty still gives the
        // callback an empty list rather than null; on an error reply the empty list stays
        // alongside the error.
        result.result = new ArrayList<>();

        try {
            Context c = mContext.get();
            // The page string is appended to the events path, so page "2" requests base +
            // "v1.14/events/2".
            String res = Api.get(c, StrafeApp.getApi(c) + "v1.14/events/" + strings[0]);
            JSONObject json = new JSONObject(res);
            JSONObject error = json.optJSONObject("error");
            JSONArray jsonArray = json.optJSONArray("data");

            if (error != null) {
                result.error = StrafeError.fromJSON(error);
            } else {
                // If "data" is missing or not an array, jsonArray is null, the length call throws,
                // and the catch below turns the result into null.
                for (int i = 0; i < jsonArray.length(); i++) {
                    EventItem ei = EventItem.createWithData(jsonArray.optJSONObject(i));

                    // Entries that EventItem.createWithData rejects are skipped, so a data array
                    // of three objects with one unparseable yields a list of two.
                    if (ei != null) {
                        result.result.add(ei);
                    }
                }
            }

        } catch (Exception e) {
            Log.e(e);
            // Clearing the value here also throws away any items already collected before the
            // failure.
            result.result = null;
        }

        return result;
    }
}
