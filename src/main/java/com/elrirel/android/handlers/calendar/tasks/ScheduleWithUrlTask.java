/*
 * Background task that fetches schedule matches from a URL and returns them in a Result. The
 * calendar type decides whether the list is flat or grouped by UTC date with a header row before
 * each group. The static sort method does the grouping and needs no task instance.
 */
package com.elrirel.android.handlers.calendar.tasks;

import android.content.Context;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.Result;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.api.CallbackTask;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.ScheduleHeaderItem;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleWithUrlTask extends CallbackTask<String, String, ArrayList<ScheduleItem>> {

    private final String TAG = getClass().getSimpleName();

    /**
     * May be null; then the parameter is used as the full URL and matches come back ungrouped.
     */
    private final CalendarSortingService.CalendarType mType;

    public ScheduleWithUrlTask(Context context, CalendarSortingService.CalendarType type, Callback<ArrayList<ScheduleItem>> callback) {
        super(context, callback);
        mType = type;
    }

    @Override
    protected Result<ArrayList<ScheduleItem>> doInBackground(String... params) {

        Result<ArrayList<ScheduleItem>> scheduleResult = getResult();

        try {

            String url = params[0];
            // Only Today prefixes the parameter with the API base and v1.7/calendar/. Every other
            // type, and null, uses params[0] unchanged as the URL.
            if (mType != null && mType == CalendarSortingService.CalendarType.Today) {
                url = StrafeApp.getApi(mContext.get()) + "v1.7/calendar/" + params[0];
            }

            String output = Api.get(mContext.get(), url);
            JSONObject hold = new JSONObject(output);
            JSONObject error = hold.optJSONObject("error");
            // A server error fills the error field and leaves result as getResult supplied it.
            if (error != null) {
                scheduleResult.error = StrafeError.fromJSON(error);
            }
            else {

                JSONArray data = hold.getJSONArray("data");
                List<ScheduleMatchItem> results = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    ScheduleMatchItem match = ScheduleMatchItem.createWithData(object);
                    if (match != null) {
                        results.add(match);
                    }
                }

                ArrayList<ScheduleItem> allItems = new ArrayList<>();

                if (mType != null && mType.shouldAddHeader()) {
                    allItems.addAll(sort(mContext.get(), results, mType));
                } else {
                    allItems.addAll(results);
                }

                scheduleResult.result = allItems;
            }
        } catch (Exception e) {

            // Failures whose message is "thread interrupted", or that have no message, are logged
            // at debug level as a cancelled call, and others as errors. The result is cleared to
            // null either way.
            if (e.getMessage() != null && !e.getMessage().equals("thread interrupted"))
                Log.e(e);
            else {
                Log.d(TAG, "API call cancelled");
            }

            scheduleResult.result = null;
        }

        return scheduleResult;
    }

    /**
     * Groups matches in a TreeMap keyed by their simplified UTC start date, then emits a header
     * before each group. Keys run in ascending string order, reversed for result-type calendars,
     * and matches keep their input order within a group. Example: m1 and m2 on key A with m3 on
     * key B give [header A, m1, m2, header B, m3], or [header B, m3, header A, m1, m2] for
     * results. An empty input gives an empty list.
     */
    public static ArrayList<ScheduleItem> sort(Context context, List<ScheduleMatchItem> results, CalendarSortingService.CalendarType type) {

        TreeMap<String, List<ScheduleMatchItem>> mappedItems = new TreeMap<>();

        for (ScheduleMatchItem result : results) {

            String date = TimeUtils.getSimplifiedDate(result.getStartDate(), TimeUtils.TIMEZONE_UTC);
            if (mappedItems.get(date) == null)
                mappedItems.put(date, new ArrayList<>());

            mappedItems.get(date).add(result);
        }

        ArrayList<ScheduleItem> allItems = new ArrayList<>();

        if (type.isResults()) {

            String[] keys = new String[mappedItems.size()];
            mappedItems.keySet().toArray(keys);

            for (int i = keys.length - 1; i > -1; i--) {

                String key = keys[i];

                allItems.add(new ScheduleHeaderItem(key));
                allItems.addAll(mappedItems.get(key));
            }
        } else {
            for (String key : mappedItems.keySet()) {

                allItems.add(new ScheduleHeaderItem(key));
                allItems.addAll(mappedItems.get(key));
            }
        }

        return allItems;
    }

}
