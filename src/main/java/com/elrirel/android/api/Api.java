package com.elrirel.android.api;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.elrirel.android.StrafeApp;
import com.elrirel.android.handlers.calendar.CalendarSortingService.CalendarType;
import com.elrirel.android.models.PSA;
import com.elrirel.android.user.tasks.CreatePushTokenTask;
import com.elrirel.android.user.tasks.GetPSATask;
import com.elrirel.android.user.tasks.RemovePushTokenTask;
import com.elrirel.android.user.tasks.UpdatePushTokenTask;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The legacy REST helpers: a GET that returns the body, the calendar URLs, and the push-token and
 * PSA calls (each runs its task from user.tasks).
 */
public class Api {

    public static final String URL_PSA = StrafeApi.psaUrl;

    /**
     * GET with the app's headers (StrafeApi.get: Authorization, User-Agent, Accept-Language...).
     * Returns the body, or null for a null context or a response without a body.
     */
    public static String get(Context context, String url) throws IOException {
        Pair<String, Integer> response = StrafeApi.get(context, url);
        return response != null ? response.first : null;
    }

    public static String getUserAgent(Context context, Boolean isOkHttp) {
        return StrafeApi.getUserAgent(context, isOkHttp);
    }

    public static String getUrlForType(Context context, CalendarType type) {
        return getUrlForType(context, type, null, null);
    }

    /**
     * The URL a calendar list loads. For Today it is only the date path ("yyyy-MM-dd"), which the
     * schedule tasks put under v1.7/calendar/ themselves; today's date when date is null. Types
     * without a list of their own on the API (Results, Upcoming) give null: nothing is loaded.
     */
    public static String getUrlForType(Context context, CalendarType type, String tournamentId, String date) {
        String base = StrafeApp.getApi(context);
        if (date == null) {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        }
        switch (type) {
            case FollowingUpcoming:
                return base + "v1.7/agenda/upcoming";
            case FollowingResults:
                return base + "v1.7/agenda/results";
            case Schedule:
                return base + "v1.7/calendar/" + date;
            case Today:
                return date;
            case TournamentUpcoming:
                return tournamentId == null ? null : base + "v1.14/events/" + tournamentId + "/upcoming";
            case TournamentResults:
                return tournamentId == null ? null : base + "v1.14/events/" + tournamentId + "/results";
            default:
                return null;
        }
    }

    public static void createPushToken(Context context, String token, String appVersion, Callback<Integer> callback) {
        new CreatePushTokenTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, token, appVersion);
    }

    public static void updatePushToken(Context context, String token, String appVersion, int id, Callback<Integer> callback) {
        new UpdatePushTokenTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, token, appVersion, String.valueOf(id));
    }

    public static void removePushToken(Context context, int id, Callback<Boolean> callback) {
        new RemovePushTokenTask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, id);
    }

    public static void getPSA(Context context, Callback<List<PSA>> callback) {
        new GetPSATask(context, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
