/*
 * Redraws home-screen schedule widgets with today's matches. onUpdate fetches the matches over the
 * network, and onScheduleLoaded passes a successful result to updateWidgets. For each widget,
 * updateWidgets applies the widget's stored colors, wires the refresh button and header clicks,
 * and hands the matches as JSON to StrafeWidgetScheduleService, which backs the list. About half a
 * second later, a short-lived background thread may scroll the list toward the first upcoming or
 * live match. Fetch errors and a missing network connection leave the widgets as they were.
 */
package com.obsalor.android.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.RemoteViews;

import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import com.google.gson.Gson;
import com.obsalor.android.R;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.elrirel.android.api.CustomGsonBuilder;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;

import app.widget.ScheduleWidgetViewFactory;

import kotlin.Unit;

import java.util.List;

public class StrafeWidgetScheduleProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // appWidgetIds must be non-null, because its length is read before any check.
        Logger.logDebug(logTag, "onUpdate widget amount: " + appWidgetIds.length);
        // Only today's date is requested. With no connection nothing is fetched, and the widgets
        // are not redrawn.
        String today = TimeUtils.formatToday();
        if (AppUtils.isNetworkConnected(context))
            (new CalendarNetworkRepository(context)).loadMatchesForDate(today,
                    (matches, error) -> onScheduleLoaded(context, appWidgetIds, appWidgetManager, matches, error));
    }

    /**
     * Returns the application context's package name, which is used to build the RemoteViews.
     */
    public static String getAppPackage(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    private void updateWidgets(Context context, int[] appWidgetIds, List<ScheduleMatchItem> matches, AppWidgetManager appWidgetManager){
        final String pkgName = getAppPackage(context);
        for (int widgetId : appWidgetIds) {
            Logger.logDebug(logTag, "Updating widget: " + widgetId);
            Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
            // options is re-read after the defaults are written, so the color reads below see them.
            if (!options.containsKey("widget_text_color")) {
                WidgetConfigureScheduleActivity.updateWidgetDefaults(appWidgetManager, widgetId);
                options = appWidgetManager.getAppWidgetOptions(widgetId);
            }
            // The colors come from the widget's options bundle; when they are missing, the
            // defaults written above fill them in.
            int textColor = options.getInt("widget_text_color");
            int widgetColor = options.getInt("widget_bg_color");
            int itemColor = options.getInt("widget_item_bg_color");
            RemoteViews remoteViews = new RemoteViews(pkgName, R.layout.layout_strafe_widget_schedule);
            remoteViews.setImageViewBitmap(R.id.headerText,
                    ScheduleWidgetViewFactory.createTextBitmap(context, Font.Style.Ultra, context.getString(R.string.app_widget_schedule_header).toUpperCase(), textColor, 21, false));
            remoteViews.setInt(R.id.headerLayout, "setBackgroundColor", widgetColor);
            remoteViews.setInt(R.id.headerText, "setColorFilter", textColor);
            remoteViews.setInt(R.id.refreshButton, "setColorFilter", textColor);
            remoteViews.setInt(R.id.listview, "setBackgroundColor", itemColor);
            // The refresh button broadcasts APPWIDGET_UPDATE back to this provider with every id,
            // so one tap reruns onUpdate for all widgets. Extras don't make PendingIntents
            // distinct, so with request code 0 all widgets share one PendingIntent, and
            // FLAG_UPDATE_CURRENT replaces its extras on each pass.
            Intent intentUpdate = new Intent(context, StrafeWidgetScheduleProvider.class);
            intentUpdate.setAction("android.appwidget.action.APPWIDGET_UPDATE");
            intentUpdate.putExtra("appWidgetIds", appWidgetIds);
            intentUpdate.putExtra("appWidgetId", widgetId);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intentUpdate, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.refreshButton, pendingIntent);
            // Tapping the header launches MainActivity's intent, with null in place of the
            // redirect string that list items use.
            remoteViews.setOnClickPendingIntent(R.id.headerContent, PendingIntent.getActivity(context, 0, MainActivity.Companion.createIntent(context, null, new Bundle(), null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            // The matches are serialized with a Gson built for TimeUtils.isoDateTimeZPattern and
            // sent to the service along with the widget's options and id. A null list serializes
            // as the JSON text null.
            Gson gson = CustomGsonBuilder.Companion.createBuilder(TimeUtils.isoDateTimeZPattern).create();
            Intent serviceIntent = new Intent(context, StrafeWidgetScheduleService.class);
            serviceIntent.putExtras(options);
            serviceIntent.putExtra("appWidgetId", widgetId);
            serviceIntent.putExtra("widget_matches_list", gson.toJson(matches));
            remoteViews.setRemoteAdapter(R.id.listview, serviceIntent);
            // Item clicks fill in this template, which opens MainActivity with the match redirect
            // action under request code 1337.
            remoteViews.setPendingIntentTemplate(R.id.listview, PendingIntent.getActivity(context, 1337,
                    MainActivity.Companion.createIntent(context, "com.obsalor.android.redirect.match", new Bundle(), null),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
            // Signals changed data for the header, the refresh button and the list, so the list's
            // service-backed adapter reloads.
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.headerText);
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.refreshButton);
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.listview);
            int position = 0;
            int size = matches == null ? 0 : matches.size();
            boolean scroll = false;
            // Finds the first match that is upcoming or live. The instanceof test also skips null
            // entries.
            for (int i = 0; i < size; ++i) {
                ScheduleItem item = matches.get(i);
                if (item instanceof ScheduleMatchItem && ((ScheduleMatchItem) item).getStatus().isUpcomingOrLive()) {
                    position = i;
                    scroll = true;
                    break;
                }
            }
            // With no such match, position is still 0, so this branch fires only for zero or one
            // matches and moves the target to 2. For example, with 5 matches and none upcoming, 0
            // is less than 4 and no scroll happens.
            if (!scroll && position >= size - 1) {
                position += 2;
                scroll = true;
            }
            final int scrollToPosition = position;
            // Each widget that scrolls gets its own thread, which runs the scroll after 500 ms and
            // then quits.
            if (scroll) {
                HandlerThread thread = new HandlerThread("widget-worker");
                thread.start();
                Handler handler = new Handler(thread.getLooper());
                handler.postDelayed(() -> {
                    scrollToPosition(remoteViews, scrollToPosition, appWidgetManager, widgetId);
                    thread.quit();
                }, 500L);
            }
        }
    }

    /**
     * Returns null for the callback's Unit type. On error the widgets keep their previous views;
     * otherwise they update with whatever matches arrived, possibly null.
     */
    private Unit onScheduleLoaded(Context context, int[] appWidgetIds,  AppWidgetManager appWidgetManager, List<ScheduleMatchItem> matches, StrafeError error) {
        if (error != null)
            return null;
        updateWidgets(context, appWidgetIds, matches, appWidgetManager);
        return null;
    }

    private void scrollToPosition(final RemoteViews remoteViews, final int scrollToPosition, AppWidgetManager appWidgetManager, int widgetId) {
        // Scrolls to one row above the target. A match at index 3 gives position 2, and the
        // no-match value of 2 gives 1.
        remoteViews.setScrollPosition(R.id.listview, scrollToPosition - 1);
        // Failures are logged and reported to analytics but not rethrown, so a failed scroll
        // leaves the rest of the widget's update in place.
        try {
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews);
        } catch (Exception e) {
            Logger.e(logTag, e);
            AnalyticsManager.logDebug("AppWidgetManager", "Dead exception: " + e.getMessage());
            AnalyticsManager.logError(e);
        }
    }

    private final String logTag = "Strafe.Widget.Provider";
}
