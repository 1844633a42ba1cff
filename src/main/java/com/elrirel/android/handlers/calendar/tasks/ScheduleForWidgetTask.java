/*
 * Loads calendar matches for one app widget off the main thread and returns them through its own
 * Callback. The callback also carries the widget id, RemoteViews, Intent and styling Input the
 * task was built with, so the caller can finish that widget's update. doInBackground fetches and
 * parses the JSON, groups matches by day when the type asks for it, and wraps the outcome in a
 * Response. onPostExecute then picks onSuccessful or onError from that Response. mIsRunning is set
 * in onPreExecute and cleared on finish or cancellation.
 */
package com.elrirel.android.handlers.calendar.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.api.Api;
import com.elrirel.android.handlers.calendar.CalendarSortingService;
import com.elrirel.android.models.ScheduleHeaderItem;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScheduleForWidgetTask extends AsyncTask<String,String, ScheduleForWidgetTask.Response> {

    private final String TAG = "StrWidTask";

    public enum Error {
        INVALID_ACCESS_TOKEN;

        /**
         * Maps a server message to a known Error; any other text gives null. A null code would
         * throw NullPointerException at the string switch, but the caller passes optString, which
         * yields an empty string instead of null.
         */
        public static Error getEnumByString(String code) {
            Error e = null;
            switch (code) {
                case "INVALID_ACCESS_TOKEN":
                    e = INVALID_ACCESS_TOKEN;
                    break;
            }
            return e;
        }
    }

    private boolean mIsRunning = false;
    /**
     * When this is false, grouping still happens but no ScheduleHeaderItem rows are inserted.
     */
    private final boolean mAddHeaders;
    private final int mWidgetId;
    private final RemoteViews mRemoteViews;
    private final Intent mIntent;
    private final Input mInput;
    private final WeakReference<Context> mContext;
    private final CalendarSortingService.CalendarType mType;
    private final Callback mCallback;

    /**
     * Styling values for the widget. They pass through the task untouched and come back in every
     * callback.
     */
    public static class Input {
        public final int bg, alpha, text;
        public final boolean smallText;
        public boolean transparent;

        public Input(int bg, int alpha, int text, boolean smallText, boolean transparent) {
            this.bg = bg;
            this.alpha = alpha;
            this.text = text;
            this.smallText = smallText;
            this.transparent = transparent;
        }
    }

    public interface Callback {
        void onCancelled(int widgetId, RemoteViews remoteViews, Intent intent, Input input);
        void onError(Error error, int widgetId, RemoteViews remoteViews, Intent intent, Input input);
        void onSuccessful(List<ScheduleItem> results, int widgetId, RemoteViews remoteViews, Intent intent, Input input);
    }

    public ScheduleForWidgetTask(Context context, boolean addHeaders, int widgetId,
                                 RemoteViews remoteViews, Intent intent, Input input, Callback callback) {
        mContext = new WeakReference<>(context);
        mAddHeaders = addHeaders;
        mWidgetId = widgetId;
        mRemoteViews = remoteViews;
        mIntent = intent;
        mInput = input;
        // The type is fixed to Today, so doInBackground always treats its parameter as a path
        // under the API's v1.7/calendar/ endpoint.
        mType = CalendarSortingService.CalendarType.Today;
        mCallback = callback;
    }

    @Override
    protected void onCancelled(Response result) {
        super.onCancelled(result);
        mCallback.onCancelled(mWidgetId, mRemoteViews, mIntent, mInput);
        mIsRunning = false;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        mIsRunning = true;
    }

    @Override
    protected void onPostExecute(Response result) {
        super.onPostExecute(result);

        mIsRunning = false;
        // A null Response means doInBackground hit an exception, which is reported as onError with
        // a null Error. A parsed but empty data array still counts as success with an empty list.
        if (result != null) {
            if (result.results != null) {
                mCallback.onSuccessful(result.results, mWidgetId, mRemoteViews, mIntent, mInput);
            } else {
                // error is null when the server's code is not a known Error.
                mCallback.onError(result.error, mWidgetId, mRemoteViews, mIntent, mInput);
            }
        } else {
            mCallback.onError(null, mWidgetId, mRemoteViews, mIntent, mInput);
        }
    }

    @Override
    protected Response doInBackground(String... param) {

        Response response = null;

        try {

            String url = param[0];

            // For example, a parameter "x" becomes getApi(context) + "v1.7/calendar/x".
            if (mType == CalendarSortingService.CalendarType.Today) {
                url = StrafeApp.getApi(mContext.get()) + "v1.7/calendar/" + url;
            }

            String output = Api.get(mContext.get(), url);

            JSONObject hold = new JSONObject(output);
            JSONObject error = hold.optJSONObject("error");
            if (error != null) {
                // The error message decides the Error. results stays null, which sends
                // onPostExecute to onError.
                response = new Response(null, Error.getEnumByString(error.optString("message")));
            }
            else {

                JSONArray data = hold.getJSONArray("data");
                List<ScheduleMatchItem> results = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    ScheduleMatchItem match = ScheduleMatchItem.createWithData(object);
                    // Entries that createWithData returns null for are dropped, and the rest keep
                    // their order.
                    if (match != null) {
                        results.add(match);
                    }
                }

                List<ScheduleItem> allItems = new ArrayList<>();

                if (mType.shouldAddHeader()) {

                    // TreeMap sorts the date keys in string order. Matches that share a UTC date
                    // go into one list in arrival order.
                    TreeMap<String, List<ScheduleMatchItem>> mappedItems = new TreeMap<>();

                    for (ScheduleMatchItem result : results) {

                        String date = TimeUtils.getSimplifiedDate(result.getStartDate(), TimeUtils.TIMEZONE_UTC);
                        if (mappedItems.get(date) == null)
                            mappedItems.put(date, new ArrayList<>());

                        mappedItems.get(date).add(result);
                    }

                    if (mType.isResults()) {

                        String[] keys = new String[mappedItems.size()];
                        mappedItems.keySet().toArray(keys);

                        // Result-type calendars walk the keys from last to first. With keys A and
                        // B, the output is header B, B's matches, header A, A's matches.
                        for (int i = keys.length - 1; i > -1; i--) {
                            String key = keys[i];

                            if (mAddHeaders)
                                allItems.add(new ScheduleHeaderItem(key));

                            allItems.addAll(mappedItems.get(key));
                        }
                    } else {

                        for (String key : mappedItems.keySet()) {

                            if (mAddHeaders)
                                allItems.add(new ScheduleHeaderItem(key));

                            allItems.addAll(mappedItems.get(key));
                        }
                    }
                } else {
                    allItems.addAll(results);
                }

                response = new Response(allItems, null);
            }
        } catch (Exception e) {

            // An exception whose message is "thread interrupted", or that has no message, is
            // logged only as a cancelled call; any other exception is logged in full. Either way
            // the task returns null.
            if (e.getMessage() != null && !e.getMessage().equals("thread interrupted"))
                Log.e(e);
            else {
                Log.e(TAG, "API call cancelled");
            }
            response = null;
        }
        return response;
    }

    /**
     * True from onPreExecute until onPostExecute or onCancelled runs.
     */
    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * Inner class built only in doInBackground. On success results holds the list. On a server
     * error results is null, and error is null too when the message is unknown.
     */
    public class Response {
        Error error;
        List<ScheduleItem> results;

        Response(List<ScheduleItem> results, Error error) {
            this.results = results;
            this.error = error;
        }
    }

}
