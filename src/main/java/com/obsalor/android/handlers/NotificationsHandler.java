/*
 * Turns incoming push bundles into posted notifications and keeps per-match notification settings
 * in step with the server. init must run first: it stores the SharedPreferences that the counter,
 * hash and event-history methods read, and on Android O and later it registers both notification
 * channels. sendNotification drops bundles whose hash was already recorded. It then maps the
 * alert's body key and body-args to a localized text and a target activity, stacks earlier events
 * for the same id into an inbox style, posts the notification and advances the counter.
 * setNotificationsOnForMatch sends an on/off state to the server and mirrors it in
 * FollowingManager and PushManager.
 */
package com.obsalor.android.handlers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.obsalor.android.R;
import com.obsalor.android.push.PushProcessor;
import com.obsalor.android.activities.EventActivity;
import com.obsalor.android.activities.FeedItemActivity;
import com.obsalor.android.activities.MainActivity;
import com.obsalor.android.activities.MatchActivity;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.handlers.following.FollowingManager;
import com.elrirel.android.handlers.notifications.ToggleNotificationsTask;
import com.elrirel.android.handlers.preferences.Preferences;
import com.elrirel.android.handlers.preferences.SharedPreferencesHandler;
import com.elrirel.android.models.BellItem;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.PushManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsHandler extends Preferences {
    private final String TAG = getClass().getSimpleName();

    public static final String KEY_MATCH_LIVE = "push.match.live.body";
    public static final String KEY_MATCH_ENDS = "push.match.ends.body";
    public static final String KEY_MATCH_UPDATED_SCORE = "push.match.updated.score.body";
    public static final String KEY_TOURNAMENT_STARTS = "push.tournament.starts.body";
    public static final String KEY_SUBTOURNAMENT_STARTS = "push.stournament.starts.body";
    public static final String KEY_NEWS_NEW = "push.news.new.body";
    /**
     * Shared singleton; getInstance alone leaves mPrefs unset, so every method that reads
     * preferences needs init to have run first.
     */
    private static NotificationsHandler instance;
    private SharedPreferences mPrefs;

    /**
     * Channel ids registered in init; sendNotification posts every notification on CATEGORY_OTHER.
     */
    public static final String CATEGORY_OTHER = "settings_notifications_other";
    public static final String CATEGORY_GAME = "settings_notifications_game";

    private List<String> hashes = new ArrayList<>();

    private NotificationsHandler() {}

    public static void init(Context context) {
        NotificationsHandler i = getInstance();
        instance = i;
        // One preferences file holds the notification counter, the seen push hashes and the per-id
        // event history.
        instance.mPrefs = context.getSharedPreferences("com.obsalor.android.shared.preferences", Context.MODE_PRIVATE);

        // Channels only exist from API 26. After a channel has been created, later calls keep its
        // existing sound, lights and vibration, so changing these values only affects new
        // installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager)context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // One AudioAttributes builder with notification usage is built for both channel
                // sounds.
                AudioAttributes.Builder b = new AudioAttributes.Builder();
                b.setUsage(AudioAttributes.USAGE_NOTIFICATION);

                NotificationChannel otherChannel = new NotificationChannel(
                        CATEGORY_OTHER,
                        context.getString(R.string.settings_notifications_other),
                        NotificationManager.IMPORTANCE_DEFAULT);

                otherChannel.enableLights(true);
                otherChannel.setLightColor(ContextCompat.getColor(context, R.color.bright_100));
                otherChannel.enableVibration(true);
                otherChannel.setShowBadge(true);
                otherChannel.setSound(PushProcessor.Companion.getSoundUri(context),
                        b.build());

                otherChannel.setDescription("Other notifications");
                otherChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(otherChannel);

                NotificationChannel gameChannel = new NotificationChannel(
                        CATEGORY_GAME,
                        context.getString(R.string.settings_notifications_game_header),
                        NotificationManager.IMPORTANCE_DEFAULT);

                gameChannel.enableLights(true);
                gameChannel.setSound(PushProcessor.Companion.getSoundUri(context),
                        b.build());
                gameChannel.setLightColor(ContextCompat.getColor(context, R.color.bright_100));
                gameChannel.enableVibration(true);
                gameChannel.setShowBadge(true);

                gameChannel.setDescription("Notifications tied to a match or game");
                gameChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(gameChannel);
            }
        }
    }

    public static NotificationsHandler getInstance() {
        if (instance == null) {
            instance = new NotificationsHandler();
        }

        return instance;
    }

    /**
     * The server is contacted only when the user has not switched off all match settings and at
     * least one listed player is not muted. If only the mute check fails, the listener is never
     * called. Local following, subscription and mute state change right after the task starts, not
     * after it succeeds, so an error callback arrives with local state already set to the
     * requested value.
     */
    public void setNotificationsOnForMatch(final Context context,
                                           final boolean notificationsOn,
                                           final Long matchId,
                                           List<Long> homePlayers,
                                           List<Long> awayPlayers,
                                           final OnNotificationsChangedListener onNotificationsChangedListener) {

        boolean allMatchSettingsTurnedOff = StrafeUser
                .getCurrentUser(context)
                .getAllMatchSettingsTurnedOff();

        final PushManager pushManager = PushManager.getInstance(context);
        final FollowingManager followingManager = FollowingManager.getInstance(context);

        if (!allMatchSettingsTurnedOff && PushManager
                .getInstance(context)
                .atLeastOnePlayerNotMuted(homePlayers, awayPlayers)) {

            // Request body is {"state":"on"} or {"state":"off"}.
            JSONObject obj = new JSONObject();

            try {
                obj.put("state", notificationsOn ? "on" : "off");
            } catch (JSONException e) {
                Log.e(e);
            }

            // The task receives matchId and the JSON string. Success reports result.muted to the
            // listener, and error reports the fromState value the task passes back.
            new ToggleNotificationsTask(context, new ToggleNotificationsTask.Callback() {
                @Override
                public void onSuccessful(BellItem result, long id) {
                    if (onNotificationsChangedListener != null) {
                        onNotificationsChangedListener
                                .onNotificationsChanged(
                                        OnNotificationsChangedListener.STATE_SUCCESS,
                                        result.muted,
                                        id);
                    }
                }

                @Override
                public void onError(boolean fromState, long id) {
                    if (onNotificationsChangedListener != null) {
                        onNotificationsChangedListener
                                .onNotificationsChanged(OnNotificationsChangedListener.STATE_ERROR,
                                        fromState,
                                        id);
                    }
                }
            }).execute(matchId, obj.toString());

            if (notificationsOn) {
                followingManager.addMatch(matchId, false, false);
                pushManager.addSubscribedMatch(matchId);
            } else {
                followingManager.removeMatch(matchId, false, false);
                pushManager.removeSubscribedMatch(matchId);
            }

            // Muted is the opposite of the requested state, so turning notifications on unmutes
            // the match.
            pushManager.setMatchMuted(matchId, !notificationsOn);
        } else {
            // Reached either because all settings are off or because every player is muted; only
            // the first case is reported.
            if (allMatchSettingsTurnedOff && onNotificationsChangedListener != null) {
                onNotificationsChangedListener
                        .onNotificationsChanged(
                                OnNotificationsChangedListener.STATE_ALL_SETTINGS_OFF,
                                false,
                                matchId);
            }
        }
    }

    public void sendNotification(final Context context, final Bundle bundle) {
        String body = null;

        // Stays true when the bundle has no hash or the hash lookup throws, so such bundles are
        // always shown.
        boolean add = true;

        try {
            String hash = bundle.getString("hash");

            // Skip pushes whose hash has already been seen
            if (hash != null) {
                Set<String> hashes = getPushHashes();

                for (String hashed : hashes) {
                    if (hashed.equals(hash)) {
                        add = false;
                    }
                }

                // The hash is recorded before the notification is built, so a bundle that fails
                // later still counts as seen.
                if (add) {
                    addPushHash(hash);
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

        if (!add) {
            return;
        }

        try {
            // The alert is a JSON string under "alert". If it is missing or malformed, the outer
            // catch ends the method with nothing posted and the counter unchanged.
            JSONObject alert = new JSONObject(bundle.getString("alert"));

            String key = alert.has("body") ? alert.getString("body") : null;
            String title = alert.has("title") ? alert.getString("title") : null;
            JSONArray args = alert.has("body-args") ?
                    alert.getJSONArray("body-args") : new JSONArray();
            List<String> argList = new ArrayList<>();

            boolean debug = false;

            // A "TEST" value anywhere in body-args marks the push as debug: no inbox history, no
            // saved event, and the counter is used as the notification id.
            for (int i = 0; i < args.length(); i++) {
                String a = args.getString(i);
                if (a != null) {
                    argList.add(a);

                    if (a.equals("TEST")) {
                        debug = true;
                    }
                }
            }

            // The id comes from the bundle's "args", else from the alert's "args".
            // JSONObject.getString throws when that key is absent, which ends the method in the
            // outer catch.
            String id = bundle.getString("args");

            Long intId = 0L;
            boolean isLiveNotificaiton = false;
            boolean displayAsBigNotification = false;

            if (id == null) {
                id = alert.getString("args");
                Log.d(TAG, "id: " + id);
            } else {
                Log.d(TAG, "id: " + id);
            }

            // Only a bracketed value becomes an id, e.g. "[12345]" becomes "12345" and intId
            // 12345. Any other form leaves intId at 0.
            if (id != null && id.startsWith("[")) {
                id = id.replace("[", "");
                id = id.replace("]", "");

                if (isNumeric(id)) {
                    intId = Long.parseLong(id);
                    Log.d(TAG, "intId: " + intId);
                }
            }

            Intent intent;
            Bundle extras = new Bundle();

            Log.d(TAG, "Debug: " + debug);

            // Each known key needs a minimum number of args. For example, KEY_MATCH_ENDS with
            // three args fails its check and falls through to the MainActivity branch.
            if (key != null) {
                if (key.equals(KEY_MATCH_LIVE) && argList.size() >= 2) {
                    body = context.getString(R.string.push_match_live,
                            argList.get(0), argList.get(1));
                    intent = new Intent(context, MatchActivity.class);
                    extras.putLong("match_identifier", intId);
                    extras.putBoolean("argument_from_push", true);
                    isLiveNotificaiton = true;
                    displayAsBigNotification = true;
                } else if (key.equals(KEY_MATCH_UPDATED_SCORE) && argList.size() >= 4) {
                    body = context.getString(R.string.push_match_update_score,
                            argList.get(0), argList.get(1),
                            argList.get(2), argList.get(3));
                    intent = new Intent(context, MatchActivity.class);
                    extras.putLong("match_identifier", intId);
                    extras.putBoolean("argument_from_push", true);
                    displayAsBigNotification = true;
                } else if (key.equals(KEY_MATCH_ENDS) && argList.size() >= 4) {
                    body = context.getString(R.string.push_match_ends,
                            argList.get(0), argList.get(1),
                            argList.get(2), argList.get(3));
                    intent = new Intent(context, MatchActivity.class);
                    extras.putLong("match_identifier", intId);
                    extras.putBoolean("argument_from_push", true);
                    displayAsBigNotification = true;
                } else if (key.equals(KEY_TOURNAMENT_STARTS) && argList.size() >= 1) {
                    body = context.getString(R.string.push_tournament_starts, argList.get(0));
                    intent = new Intent(context, EventActivity.class);
                    extras.putLong("argument_tournament_id", intId);
                    extras.putBoolean("argument_from_push", true);
                } else if (key.equals(KEY_SUBTOURNAMENT_STARTS) && argList.size() >= 2) {
                    body = context.getString(R.string.push_stournament_starts,
                            argList.get(0), argList.get(1));
                    intent = new Intent(context, EventActivity.class);
                    extras.putLong("argument_tournament_id", intId);
                    extras.putBoolean("argument_from_push", true);
                } else if (key.equals(KEY_NEWS_NEW) && argList.size() >= 1) {
                    body = context.getString(R.string.push_news_new, argList.get(0));
                    intent = new Intent(context, FeedItemActivity.class);
                    extras.putLong("arg_feed_id", intId);
                    extras.putBoolean("argument_from_push", true);
                } else {
                    intent = new Intent(context, MainActivity.class);
                }
            } else {
                intent = new Intent(context, MainActivity.class);
            }

            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Using the counter as request code gives each notification its own PendingIntent, so
            // a new one does not replace the extras of an earlier one that is still showing.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    getNotificationIndex(),
                    intent,
                    PendingIntent.FLAG_ONE_SHOT);

            final NotificationManager notificationManager = (NotificationManager)context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationCompat.InboxStyle inboxStyle = null;

            // History is read before the current event is saved, so the inbox shows the current
            // body first, followed by the earlier events stored under the same id.
            if (intId > 0 && !debug) {
                HashMap<Long, String> events = getEventsForId(intId);

                if (events.size() > 0) {
                    inboxStyle = new NotificationCompat.InboxStyle();
                    inboxStyle.setBigContentTitle(context.getString(R.string.app_name));
                    inboxStyle.addLine(body);

                    for (Long ms : events.keySet()) {
                        inboxStyle.addLine(events.get(ms));
                    }
                }
            }

            String channelId = CATEGORY_OTHER;

            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(context, channelId);

            notificationBuilder.setSmallIcon(R.drawable.ic_strafe_mono);
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.dark_300));
            notificationBuilder.setAutoCancel(true);
            // On Android O and later the channel's sound is used instead of this one. When sound
            // is disabled this is null.
            notificationBuilder.setSound(getSound(context));
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setContentTitle(context.getString(R.string.app_name));
            notificationBuilder.setContentText(body);

            Log.d(TAG, "Notification: Live match: " + isLiveNotificaiton);

            // Only the three match keys set displayAsBigNotification, so tournament and news
            // pushes never get the inbox style.
            if (inboxStyle != null && displayAsBigNotification) {
                notificationBuilder.setStyle(inboxStyle);
            }

            if (notificationManager != null) {
                if (!debug) {
                    // Also runs when intId is 0, so pushes without an id all accumulate under the
                    // key ending in ".0".
                    saveEventForId(intId, body);
                    // A big notification uses the match id as its notification id, so a newer
                    // event for the same match replaces the one shown. Other notifications use the
                    // counter, so each stays separate.
                    notificationManager.notify(displayAsBigNotification ?
                                    intId.intValue() : getNotificationIndex(),
                            notificationBuilder.build());
                } else {
                    notificationManager.notify(getNotificationIndex(),
                            notificationBuilder.build());
                }
            }

            Log.d(TAG, "getNotificationIndex():" + getNotificationIndex());

            // The counter read for the request code and the notification id is the same value. It
            // is incremented only after posting, so the next push gets a new one.
            addNotificationIndex();
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * True for anything Double.parseDouble accepts, for example "42" or "1.5".
     */
    public static boolean isNumeric(String str) {

        try {
            Double.parseDouble(str);

            return true;
        } catch(NumberFormatException e){
            return false;
        }
    }

    /**
     * The counter starts at 0 when nothing is stored.
     */
    public int getNotificationIndex() {
        return mPrefs.getInt("com.obsalor.android.shared.preferences.notifications.counter", 0);
    }

    /**
     * apply updates the in-memory preferences at once, so the next getNotificationIndex already
     * sees the new value.
     */
    public void addNotificationIndex() {
        mPrefs
                .edit()
                .putInt("com.obsalor.android.shared.preferences.notifications.counter",
                        getNotificationIndex() + 1)
                .apply();
    }

    /**
     * Each entry is "<millis>-_-_-<body>" under a key ending in the id, e.g. id 77 at
     * 1700000000000 with "Goal" stores "1700000000000-_-_-Goal". The set from getStringSet must
     * not be modified, hence the copy. Entries are never removed.
     */
    public void saveEventForId(long id, String event) {
        Set<String> events = mPrefs.getStringSet("com.obsalor.android.shared.preferences.notifications.match.previous." +
                String.valueOf(id), new TreeSet<String>());

        TreeSet<String> eventsTreeSet = new TreeSet<>(events);

        Calendar calendar = LocaleUtils.getCalendar();
        eventsTreeSet.add(calendar.getTimeInMillis() + "-_-_-" + event);

        mPrefs
                .edit()
                .putStringSet("com.obsalor.android.shared.preferences.notifications.match.previous." +
                        String.valueOf(id), eventsTreeSet).apply();
    }

    /**
     * Parses the millis before the first separator and strips that prefix to recover the body. Two
     * entries with the same millis keep only the later-iterated body.
     */
    public HashMap<Long, String> getEventsForId(long id) {
        TreeSet<String> strings = new TreeSet<>(mPrefs
                .getStringSet(
                        "com.obsalor.android.shared.preferences.notifications.match.previous." +
                                String.valueOf(id), new TreeSet<String>()));

        HashMap<Long, String> sortedList = new HashMap<>();

        for (String string : strings) {
            Long timeMilliseconds = Long.parseLong(string.split("-_-_-")[0]);
            sortedList.put(timeMilliseconds, string.replace(timeMilliseconds + "-_-_-", ""));
        }

        return sortedList;
    }

    private boolean getSoundEnabled(final Context context) {
        return SharedPreferencesHandler.getSoundEnabled(context);
    }

    public Uri getSound(final Context context) {
        // Points at the bundled raw sound resource, or null when the user has disabled sound.
        return getSoundEnabled(context) ?
                Uri.parse("android.resource://" + context.getPackageName() +
                        "/" + R.raw.strafe_notification_sound) : null;
    }

    /**
     * States passed to onNotificationsChanged; muted carries the server result on success or the
     * task's fromState on error.
     */
    public interface OnNotificationsChangedListener {
        int STATE_SUCCESS = 0;
        int STATE_ERROR = 2;
        int STATE_ALL_SETTINGS_OFF = 3;

        void onNotificationsChanged(int state, boolean muted, long id);
    }

    /**
     * The returned set comes straight from preferences and is only read here; addPushHash writes a
     * new set.
     */
    public Set<String> getPushHashes() {
        Set<String> hashes = mPrefs.getStringSet("com.obsalor.android.shared.preferences.push.hash2",
                new HashSet<String>());

        return hashes;
    }

    /**
     * Keeps at most 100 hashes. When the limit is reached, the entry first in the set's iteration
     * order is dropped before the new hash is added, and the result is saved as a new set.
     */
    private void addPushHash(String hash) {
        Set<String> hashes = getPushHashes();

        List<String> hashesList = new ArrayList<>(hashes);

        if (hashesList.size() >= 100) {
            hashesList.remove(0);
        }

        hashesList.add(hash);

        mPrefs
                .edit()
                .putStringSet("com.obsalor.android.shared.preferences.push.hash2", new HashSet<>(hashesList))
                .apply();

        Log.d(TAG, "Push hash size: " + hash.length());
    }
}
