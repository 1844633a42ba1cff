/*
 * Serialises a list of schedule matches with Gson and sends them to one wearable node through the
 * Wearable message API. The message also carries the token, date, complication id and an "agenda"
 * type. Any exception while building or sending is logged and swallowed, so callers get no failure
 * signal.
 */
package com.obsalor.android.services;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.utilities.Log;

import java.util.List;

import app.util.TimeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class WearCommunicator {
    private static String TAG = "WearCommunicator";


    public static void sendScheduleToWearable(GoogleApiClient mGoogleApiClient, String sourceNodeId, String token, String date, List<ScheduleMatchItem> scheduleList, String complicationId) {
        try {
            JSONObject ret = new JSONObject();
            JSONArray arr = new JSONArray();

            for (int i = 0; i < scheduleList.size(); i++) {
                // Each item goes through Gson with the ISO date-time pattern and is re-parsed into
                // a JSONObject, so it nests in the array as an object rather than as an escaped
                // string.
                JSONObject item = new JSONObject(CustomGsonBuilder.Companion.createBuilder(TimeUtils.isoDateTimeZPattern).create().toJson(scheduleList.get(i)));
                arr.put(i, item);
            }

            ret.put("schedule", arr);
            ret.put("type", "agenda");
            ret.put("complicationId", complicationId);
            ret.put("token", token);
            ret.put("date", date);

            // The whole payload is sent as the message path, without data
            Wearable.MessageApi.sendMessage(mGoogleApiClient, sourceNodeId, ret.toString(), null);
        } catch (Exception e) {
            Log.e(e);
        }
    }
}
