/*
 * Handles messages sent from a paired wearable and dispatches on the message path, whose fields
 * are separated by ";_;". A path starting with "schedule" bumps a stored run count, extracts an
 * optional complication id, and triggers a fetch of upcoming schedule items. The fetch result is
 * filtered to match items and pushed to the complication updater together with the user's token
 * and today's date. A path starting with "action" that carries open_match=, id: and sport: fields
 * opens the main activity on that match. All data travels in the path string itself, not in the
 * message payload.
 */
package com.obsalor.android.services;

import account.CurrentUser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import calrivan.ComplicationUpdater;

import app.preferences.SharedPreferencesHandler;
import app.util.AppUtils;
import app.util.Logger;
import app.util.TimeUtils;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.ui.main.viewmodels.period.CalendarNetworkRepository;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.models.ScheduleItem;
import com.elrirel.android.models.ScheduleMatchItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class WearListenerService extends WearableListenerService implements MessageClient.OnMessageReceivedListener {

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);

        String nodeId = messageEvent.getSourceNodeId();
        // The schedule check is tested first below, so a path is handled by at most one branch;
        // paths with neither prefix are ignored.
        boolean isAction = messageEvent.getPath().startsWith("action");
        boolean isSchedule = messageEvent.getPath().startsWith("schedule");
        // Stays null when no complicationId field is present, and is then passed on as null.
        String complicationId = null;

        if (isSchedule) {
            SharedPreferencesHandler.setWearRunCount(getApplicationContext());
            String data = messageEvent.getPath();
            // The path carries its fields separated by ";_;"
            String[] vars = data.split(";_;");

            for (String s : vars) {
                // replace strips every occurrence of the prefix, and a later matching field
                // overwrites an earlier one; e.g. "schedule;_;complicationId=7" splits into
                // "schedule" and "complicationId=7", giving "7".
                if (s.startsWith("complicationId=")) {
                    complicationId = s.replace("complicationId=", "");
                }
            }

            // The run count is recorded before the fetch starts, so it counts requests whether or
            // not the fetch succeeds.
            sendSchedule(getBaseContext(), nodeId, complicationId);
        } else if (isAction) {
            String data = messageEvent.getPath();
            String id = null;
            String sport = null;
            String message = null;
            String[] vars = data.split(";_;");

            // Example: "action;_;open_match=x;_;id:42;_;sport:3" yields message "x", id "42" and
            // sport "3"; the open_match value is only checked for presence below.
            for (String s : vars) {
                if (s.startsWith("open_match=")) {
                    message = s.replace("open_match=", "");
                } else if (s.startsWith("id:")) {
                    id = s.replace("id:", "");
                } else if (s.startsWith("sport:")) {
                    sport = s.replace("sport:", "");
                }
            }

            // All three fields are required; if any is missing the message is dropped without a
            // log entry.
            if (id != null && sport != null && message != null) {
                try {
                    long matchId = AppUtils.parseLongSafe(id);
                    int sportInt = AppUtils.parseIntSafe(sport);
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", matchId);
                    bundle.putInt("sport", sportInt);
                    bundle.putBoolean("from_notification", true);
                    Context context = getApplicationContext();
                    Intent intent = MainActivity.Companion.createIntent(context, "com.obsalor.android.redirect.match", bundle, null);
                    // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK,
                    // otherwise Android refuses the start.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    // Any failure while parsing or launching is logged, not rethrown, so one bad
                    // message does not end the listener.
                    Logger.logException(e);
                }
            }
        }
    }

    /**
     * Completes the fetch started by sendSchedule: success requires a non-null list and a null
     * error, and only ScheduleMatchItem entries are kept. The complication is updated on both
     * paths, so it never keeps stale data after a failed fetch. Returns null to fit the Kotlin
     * callback's Unit return type.
     */
    private static Unit handleSchedule(Context context, String token, String date, String nodeId, String complicationId, List<? extends ScheduleItem> scheduleItems, StrafeError strafeError) {
        if (scheduleItems != null && strafeError == null) {
            List<ScheduleMatchItem> matchItems = new ArrayList<ScheduleMatchItem>();
            for (ScheduleItem item : scheduleItems) {
                if (item instanceof ScheduleMatchItem) {
                    matchItems.add((ScheduleMatchItem) item);
                }
            }
            ComplicationUpdater.updateAgendaComplication(context, token, date, matchItems, nodeId, complicationId);
        } else {
            // On failure the complication is updated with no matches
            ComplicationUpdater.updateAgendaComplication(context, token, date, new ArrayList<ScheduleMatchItem>(), nodeId, complicationId);
        }
        return null;
    }

    /**
     * Reads the token and today's formatted date once, before the asynchronous fetch, and captures
     * them in the callback. The complication is then updated with these values even if either
     * changes while the request runs.
     */
    public static void sendSchedule(Context context, String nodeId, String complicationId) {

        String token = CurrentUser.getInstance(context).getToken();
        String date = TimeUtils.formatToday();

        CalendarNetworkRepository repository = new CalendarNetworkRepository(context);
        repository.fetchScheduleByPath(CalendarNetworkRepository.Path.Upcoming, (scheduleItems, strafeError) -> WearListenerService.handleSchedule(context, token, date, nodeId, complicationId, scheduleItems, strafeError));
    }
}
