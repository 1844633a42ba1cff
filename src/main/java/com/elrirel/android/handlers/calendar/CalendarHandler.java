/*
 * Singleton entry point for calendar requests. Schedule lists use a fresh task per call, while the
 * upcoming agenda count keeps a single task so that each new request cancels the previous one.
 */
package com.elrirel.android.handlers.calendar;

import android.content.Context;

import com.elrirel.android.api.Callback;
import com.elrirel.android.handlers.calendar.tasks.GetAgendaCountTask;
import com.elrirel.android.handlers.calendar.tasks.ScheduleWithUrlTask;
import com.elrirel.android.models.ScheduleItem;

import java.util.ArrayList;

public class CalendarHandler {

    private static CalendarHandler mInstance = null;

    public static CalendarHandler getInstance() {
        if (mInstance == null) {
            mInstance = new CalendarHandler();
        }
        return mInstance;
    }

    private boolean mIsByTypeRunning = false;

    private GetAgendaCountTask mGetAgendaCountTask;

    private CalendarHandler() {}

    /**
     * Earlier schedule requests are not cancelled; each call runs its own task with its own
     * callback.
     */
    public void getScheduleWithUrl(Context context, String url, CalendarSortingService.CalendarType type, Callback<ArrayList<ScheduleItem>> callback) {
        ScheduleWithUrlTask task = new ScheduleWithUrlTask(context, type, callback);
        task.execute(url);
    }

    public void getUpcomingAgendaCount(Context context, Callback<Integer> callback) {
        // The previous count task gets cancel(true) and its reference is dropped before the new
        // task starts, so only the latest request is kept.
        if (mGetAgendaCountTask != null) {
            mGetAgendaCountTask.cancel(true);
            mGetAgendaCountTask = null;
        }
        mGetAgendaCountTask = new GetAgendaCountTask(context, callback);
        mGetAgendaCountTask.execute();
    }


}
