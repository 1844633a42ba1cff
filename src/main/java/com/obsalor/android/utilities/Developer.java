/*
 * Builds sample push payloads as JSON and passes them to the notifications handler. Each payload
 * has an alert object, a top-level args array of ids and a numeric type. The alert object holds a
 * localisation key in body, its arguments in body-args, a title, a debug flag and a copy of args.
 * sendNotification flattens a payload into a Bundle of strings before handing it on.
 * sendMatchNotification sends the live, score-updated and finished payloads in that order.
 */
package com.obsalor.android.utilities;

import android.app.Activity;
import android.os.Bundle;

import com.obsalor.android.handlers.NotificationsHandler;
import com.elrirel.android.StrafeApp;
import com.elrirel.android.utilities.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Developer {

    /**
     * A JSONException in any builder aborts the rest, so the notifications after a failed one are
     * never sent.
     */
    public static void sendMatchNotification(Activity activity) {
        try {
            JSONObject notification = getMatchLiveNotification();
            sendNotification(activity, notification);

            notification = getMatchUpdatedNotification();
            sendNotification(activity, notification);

            notification = getMatchFinishedNotification();
            sendNotification(activity, notification);
        } catch (JSONException e) {
            Log.e(e);
        }
    }

    public static void sendNewsNotification(Activity activity) {
        JSONObject notification;

        try {
            notification = new JSONObject();

            JSONObject alert = new JSONObject();

            JSONArray bodyArgs = new JSONArray();
            // A single body argument accompanies the news key; the tournament payload below uses
            // two.
            bodyArgs.put("wut");

            alert.put("body", "push.news.new.body");
            alert.put("body-args", bodyArgs);
            alert.put("title", "Test! Bleep blop!");
            alert.put("debug", true);

            notification.put("alert", alert);

            JSONArray args = new JSONArray();
            args.put(297487);

            notification.put("args", args);

            // The same args array is placed inside alert as well, so the id appears both at the
            // top level and in the alert object.
            alert.put("args", args);

            notification.put("type", 1000);

            sendNotification(activity, notification);

        } catch (JSONException e) {
            Log.e(e);
        }
    }

    public static void sendTournamentNotification(Activity activity) {
        JSONObject notification;

        try {
            notification = new JSONObject();

            JSONArray bodyArgs = new JSONArray();
            bodyArgs.put("TEST");
            bodyArgs.put("TEST");

            JSONObject alert = new JSONObject();

            alert.put("body", "push.tournament.starts.body");
            alert.put("body-args", bodyArgs);
            alert.put("title", "Test! Tournament starts!");
            alert.put("debug", true);

            notification.put("alert", alert);

            JSONArray args = new JSONArray();
            args.put(88311516);

            notification.put("args", args);

            alert.put("args", args);

            notification.put("type", 1000);

            sendNotification(activity, notification);

        } catch (JSONException e) {
            Log.e(e);
        }
    }


    private static void sendNotification(Activity activity, JSONObject notification) {
        Bundle bundle = new Bundle();

        // Each part is copied only if it is present, and as its JSON text, so the receiver must
        // parse alert and args back from strings. The integer type 1000 becomes the string "1000".
        if (notification.optJSONObject("alert") != null)
            bundle.putString("alert", notification.optJSONObject("alert").toString());

        if (notification.optJSONArray("args") != null)
            bundle.putString("args", notification.optJSONArray("args").toString());

        if (notification.opt("type") != null)
            bundle.putString("type", notification.opt("type").toString());

        NotificationsHandler.getInstance().sendNotification(activity, bundle);
    }

    /**
     * This is the finished-match payload: the ends key with four body arguments, two names
     * followed by the numbers 1 and 2 passed as JSON numbers.
     */
    private static JSONObject getMatchFinishedNotification() throws JSONException {
        JSONObject notification = new JSONObject();

        JSONArray bodyArgs = new JSONArray();
        bodyArgs.put("Ninjas omringade av pyjamas");
        bodyArgs.put("Complexity gaming tjugohundrafem");
        bodyArgs.put(1);
        bodyArgs.put(2);

        JSONObject alert = new JSONObject();

        alert.put("body", "push.match.ends.body");
        alert.put("body-args", bodyArgs);
        alert.put("title", "Test! Match!");
        alert.put("debug", true);

        notification.put("alert", alert);

        JSONArray args = new JSONArray();
        // The match id depends on StrafeApp.STAGING_ENABLED, so the payload points at a different
        // match when staging is enabled. The other match payloads use the same choice.
        args.put(StrafeApp.STAGING_ENABLED ? 704109344 : 23035);

        notification.put("args", args);

        alert.put("args", args);

        notification.put("type", 1000);

        return notification;
    }

    /**
     * This has the same shape as the finished payload, but uses the live key and only two body
     * arguments.
     */
    private static JSONObject getMatchLiveNotification() throws JSONException {
        JSONObject notification = new JSONObject();

        JSONArray bodyArgs = new JSONArray();
        bodyArgs.put("FlipSAJD leet");
        bodyArgs.put("Incredible thirty four");

        JSONObject alert = new JSONObject();

        alert.put("body", "push.match.live.body");
        alert.put("body-args", bodyArgs);
        alert.put("title", "Test! Match!");
        alert.put("debug", true);

        notification.put("alert", alert);

        JSONArray args = new JSONArray();
        args.put(StrafeApp.STAGING_ENABLED ? 704109344 : 23035);

        notification.put("args", args);

        alert.put("args", args);

        notification.put("type", 1000);

        return notification;
    }

    /**
     * This has the same shape again, with the score-updated key and four body arguments whose
     * numbers are 0 and 1.
     */
    private static JSONObject getMatchUpdatedNotification() throws JSONException {
        JSONObject notification = new JSONObject();

        JSONArray bodyArgs = new JSONArray();
        bodyArgs.put("FlipSAJD leet");
        bodyArgs.put("Incredible thirty four");
        bodyArgs.put(0);
        bodyArgs.put(1);

        JSONObject alert = new JSONObject();

        alert.put("body", "push.match.updated.score.body");
        alert.put("body-args", bodyArgs);
        alert.put("title", "Test! Match!");
        alert.put("debug", true);

        notification.put("alert", alert);

        JSONArray args = new JSONArray();
        args.put(StrafeApp.STAGING_ENABLED ? 704109344 : 23035);

        notification.put("args", args);

        alert.put("args", args);

        notification.put("type", 1000);

        return notification;
    }

}
