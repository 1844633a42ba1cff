/*
 * Turns an incoming push, delivered as a Bundle of JSON strings, into a posted Android
 * notification. handlePush reads the settings JSON (key, group, identifier) and the payload JSON,
 * maps the key to a PushType and branches per type. Each branch builds a RemoteViews layout and a
 * PendingIntent into MainActivity with redirect extras, then posts the item under the identifier
 * tag, usually after a group summary. Branches that need images hand off to Glide on the main
 * looper, and the listener or callback classes finish the post later through buildNotification.
 * Failures surface as IllegalStateException from createError, though some branches return quietly
 * instead.
 */
package com.obsalor.android.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.preferences.BaseModel;
import app.preferences.SharedPreferencesHandler;

import app.util.AppUtils;
import app.util.JsonKt;
import app.util.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.views.CloudinaryPreset;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.request.target.Target;

public final class PushProcessor extends BaseModel {
    /**
     * One shared loader with no fields. Every image request carries its own state in the listener
     * objects it creates.
     */
    public static final ImageLoader Companion = new ImageLoader();
    public static final class ImageLoader {

        private ImageLoader() {}

        /**
         * Builds an android.resource URI from the package name and a fixed resource path, or
         * returns null when isEnabled is false. Callers assign the result straight to
         * Notification.sound.
         */
        public final Uri getSoundUri(Context context) {
            if (isEnabled(context))
                return Uri.parse("android.resource://" + context.getPackageName() + "/2131886081");
            return null;
        }

        public final boolean isEnabled(Context context) {
            return SharedPreferencesHandler.isSoundEnabled(context);
        }

        /**
         * Starts the two-image chain on the main thread. An empty or null first URL skips straight
         * to step 1 with a null first bitmap, so the second URL still loads. With home empty and
         * away set, the callback gets (null, awayBitmap); with both empty it gets (null, null).
         */
        public final void loadImages(final Context ctx, final String url1, final String url2, final boolean isPlayer, final PushProcessor.ImagesCallback callback) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!AppUtils.isNullOrEmptyString(url1))
                    requestBitmap(ctx, stickerUrl(isPlayer, url1),
                            new ImageLoadListener(callback, url2, ctx, isPlayer));
                else
                    advance(callback, url2, ctx, isPlayer, 1, null, null);
            });
        }

        /**
         * submit() starts the load with no view target, so the result reaches the caller only
         * through the listener.
         */
        private void requestBitmap(Context ctx, String url, RequestListener<Bitmap> listener) {
            Glide.with(ctx)
                    .asBitmap()
                    .load(url)
                    .listener(listener)
                    .submit();
        }

        /**
         * Package-visible entry to the private advance, so listeners in other classes, such as
         * ImageLoadListener, can move the chain on.
         */
        public static void notifyStep(ImagesCallback callback, String nextUrl, Context context, boolean isPlayer, int step, Bitmap first, Bitmap second) {
            advance(callback, nextUrl, context, isPlayer, step, first, second);
        }

        // Step 1 loads the second image if there is one; step 2 hands both images to the callback.
        private static void advance(final ImagesCallback callback, final String nextUrl, final Context context, final boolean isPlayer, int step, final Bitmap first, Bitmap second) {
            Logger.logErrorMessage("Notification", "Next: " + step + ", " + first + " " + second);
            // Both loads have ended, and either bitmap may be null after a failure.
            if (step == 2) {
                callback.onImagesLoaded(first, second);
            } else if (step == 1 && !AppUtils.isNullOrEmptyString(nextUrl)) {
                // Success and failure both move to step 2 with the first bitmap kept, so a failed
                // second load still reaches the callback.
                PushProcessor.Companion.requestBitmap(context, stickerUrl(isPlayer, nextUrl), new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        notifyStep(callback, nextUrl, context, isPlayer, 2, first, resource);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        notifyStep(callback, nextUrl, context, isPlayer, 2, first, null);
                        return true;
                    }
                });
            } else {
                // Reached for step 1 with no second URL, and for any step other than 1 or 2. The
                // callback gets the first bitmap and a null second.
                callback.onImagesLoaded(first, null);
            }
        }

        /**
         * Rewrites a raw image URL through the player or team 128 sticker preset, chosen by
         * isPlayer.
         */
        private static String stickerUrl(boolean isPlayer, String url) {
            CloudinaryPreset preset = isPlayer ? CloudinaryPreset.Player128Sticker : CloudinaryPreset.Team128Sticker;
            return CloudinaryPreset.Companion.buildUrl$default(CloudinaryPreset.Companion, url, preset, null, 4, null);
        }
    }

    /**
     * Receives the first and second bitmaps, which are home and away in handlePush. Either may be
     * null.
     */
    public interface ImagesCallback {
        void onImagesLoaded(Bitmap bitmap1, Bitmap bitmap2);
    }

    /**
     * On each broadcast it runs sendFakeNotification with the intent's extras, then calls
     * abortBroadcast. For an ordered broadcast, that keeps lower-priority receivers from getting
     * it.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.logDebug("__broadcast.Fake", "onReceive: " + intent);
            sendFakeNotification(context, intent.getExtras());
            abortBroadcast();
        }
    };

    /**
     * Posts a single summary-style notification with the payload's title and body. Both extras
     * must hold JSON: a missing key yields "", which org.json rejects with JSONException. A null
     * parsed payload leaves title and text null.
     */
    public final void showSettingsNotification(Context ctx, Bundle extras) throws JSONException {
        JSONObject settings = new JSONObject(extras.getString("strafe_notification_settings_json", ""));
        String tag = JsonKt.requireString(settings, "identifier", null);
        JSONObject json = new JSONObject(extras.getString("strafe_notification_json", ""));
        PushPayload payload = PushPayload.factory.parse(json);
        String group = "default-group";

        // Request code 1234 is used by no other notification. Android keys
        // PendingIntents by request code and intent filter, not by extras.
        PendingIntent contentIntent = PendingIntent.getActivity(ctx, 1234, MainActivity.Companion.createIntent(ctx, null, null, null), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setDefaults(4) enables only Notification.DEFAULT_LIGHTS, and setSound(null) removes any
        // sound from this notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "settings_notifications_other")
                .setContentTitle(payload != null ? payload.getTitle() : null)
                .setContentText(payload != null ? payload.getBody() : null)
                .setSmallIcon(2131231466)
                .setChannelId("settings_notifications_other")
                .setPriority(0)
                .setCategory("settings_notifications_other")
                .setChannelId("settings_notifications_other")
                .setSmallIcon(2131231466)
                .setSound(null)
                .setDefaults(4)
                .setGroup(group)
                .setGroupSummary(true)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        NotificationManagerCompat manager = NotificationManagerCompat.from(ctx);
        // The permission check here runs on every API level. Without the grant the method returns
        // with nothing posted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        // Tag plus id 0 identify it, so a repeat with the same identifier replaces the shown
        // notification.
        manager.notify(tag, 0, builder.build());
    }

    /**
     * Every branch that posts or schedules a post sets notified, and the final check throws if
     * none did. Branches that return early, on a null PushNotification or a denied permission,
     * skip that check, so those pushes end without an error.
     */
    public final void handlePush(final Context ctx, Bundle extras) throws Exception {
        String settingsJson = extras.getString("strafe_notification_settings_json", "");
        // The settings extra must parse as JSON. An empty or missing value throws JSONException
        // before anything is logged or posted.
        JSONObject general = new JSONObject(settingsJson);
        handleExtras(ctx, extras);
        PushPayload payload;
        PushType type;
        NotificationManagerCompat manager;
        boolean notified = false;

        String payloadJson = extras.getString("strafe_notification_json", "");
        JSONObject json = new JSONObject(payloadJson);
        payload = PushPayload.factory.parse(json);
        String typeKey = JsonKt.optString(general, "key");
        String groupName = general.optString("group", "");
        // The key of this group object tags the group summary in every branch that posts one.
        PushPayloadLocalizationKey groupKey = PushPayloadLocalizationKey.Companion.findByKeyOrDefault(groupName);
        // The identifier becomes the tag of the posted item in every branch, paired with id 0.
        String tag = JsonKt.requireString(general, "identifier", null);


        Logger.logNotice("Push", "Push settings data: " + settingsJson);
        Logger.logNotice("Push", "Push general data: " + payloadJson);
        Logger.logNotice("Push", "Key: " + typeKey);

        type = PushType.Companion.fromId(typeKey);

        manager = NotificationManagerCompat.from(ctx);

        // An unrecognised key throws here, before any branch runs.
        if (type == null) {
            throw createError("Push type " + typeKey + " could not be parsed");
        }

        RemoteViews contentView;
        Bundle extras1;
        Intent intent;
        PendingIntent pendingIntent;


        switch (type) {
            case ChallengeWinner:
            case ChallengeReward:
                JSONObject challenge = new JSONObject(extras.getString("challenge_json", ""));
                // A missing icon field gives "" from optString, which is passed on unchanged as
                // the image URL.
                String iconUrl = challenge.optString("icon");

                PushNotification pushNotification = PushNotification.factory.create(ctx, typeKey, groupKey.getKey(), payload, null, null, type);
                if (pushNotification == null) return;
                Handler mainThreadHandler = new Handler(Looper.getMainLooper());
                PushProcessor processor = this;
                // The icon load and the post run later on the main looper, through PushTask and
                // then LoadedNotificationListener. notified is set as soon as the task is queued,
                // whatever the load's outcome.
                mainThreadHandler.post(
                        new PushTask(ctx, iconUrl, challenge, type, pushNotification, tag, manager, groupKey, processor));
                notified = true;
                break;
            case QuestNew:
            case QuestCompleted:
                contentView = new RemoteViews(ctx.getPackageName(), 2131558920);
                contentView.setViewVisibility(2131363387, View.GONE);

                // Intent to Quests
                extras1 = new Bundle();
                extras1.putBoolean("from_notification", true);
                extras1.putString("redirect", "com.obsalor.android.SHORTCUT_QUESTS");
                intent = MainActivity.Companion.createIntent(ctx, "com.obsalor.android.SHORTCUT_QUESTS", extras1, null);
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Build notification
                pendingIntent = PendingIntent.getActivity(ctx, tag.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                pushNotification = PushNotification.factory.create(ctx, typeKey, groupKey.getKey(), payload, null, null, type);
                if (pushNotification == null) return;
                Notification n = PushType.Companion.buildNotification(ctx, contentView, -1L, type, pushNotification, tag, pendingIntent);
                if (n != null) {
                    notified = true;
                    // On Nougat and later, a missing permission returns before the summary or the
                    // item is posted. notified is already true, and the return skips the final
                    // check.
                    if (AppUtils.isAtLeastNougat()) {
                        if (androidx.core.content.ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != 0) {
                            return;
                        }
                        // The summary is posted first under the group key tag and fixed id 1337,
                        // so each new push in the group replaces the previous summary.
                        manager.notify(groupKey.getKey(), 1337, createNotification(ctx, groupKey, "settings_notifications_game"));
                    }

                    manager.notify(tag, 0, n);
                }
                break;
            case MatchCancelled:
            case MatchStaffPickStarts:
            case MatchStarts:
                String matchJson = extras.getString("match_json", "");
                Logger.logNotice("Push", "Match: : " + matchJson);
                JSONObject match = new JSONObject(matchJson);
                Long idObj = JsonKt.optLongOrNull(match, "id");
                // A match without an id uses -1 for the extras, the request code and
                // buildNotification.
                long id = idObj != null ? idObj : -1L;
                int sportInt;
                Integer sportObj = JsonKt.optIntOrNull(match, "sport");
                if (sportObj == null)
                    sportInt = -1;
                else
                    sportInt = sportObj;
                GameInfo gameInfo = GameInfo.Companion.getById(sportInt);
                // A missing or unknown sport falls back to a fixed default icon resource.
                int sportIconRes = gameInfo != null ? gameInfo.getIcon() : 2131231465;

                contentView = new RemoteViews(ctx.getPackageName(), 2131558920);
                contentView.setImageViewResource(2131363387, sportIconRes);

                pushNotification = PushNotification.factory.create(ctx, typeKey, groupKey.getKey(), payload, match, sportInt, type);
                if (pushNotification == null) return;
                // Intent to Match
                extras1 = new Bundle();
                extras1.putLong("id", id);
                extras1.putString("string_id", String.valueOf(id));
                extras1.putInt("sport", sportInt);
                extras1.putBoolean("from_notification", true);
                intent = MainActivity.Companion.createIntent(ctx, "com.obsalor.android.redirect.match", extras1, null);
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Build notification
                pendingIntent = PendingIntent.getActivity(ctx, (int) id, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                n = PushType.Companion.buildNotification(ctx, contentView, id, type, pushNotification, tag, pendingIntent);
                if (n != null) {
                    notified = true;
                    if (AppUtils.isAtLeastNougat()) {
                        manager.notify(groupKey.getKey(), 1337, createNotification(ctx, groupKey, "settings_notifications_game"));
                    }

                    manager.notify(tag, 0, n);
                }
                break;
            case CommentsLikeReceived:
            case CommentsCoinsReceived:
            case CommentsReplyReceived:
            case CommentsTagged:
                String commentString = extras.getString("comment_json", "");
                Logger.logNotice("Push", "Comment: : " + commentString);
                JSONObject commentJson = new JSONObject(commentString);
                String matchId = commentJson.optString("match_id");
                // A missing comment id gives 0 from optInt, and a missing match_id gives "". The
                // comment id is also the request code.
                int commentId = commentJson.optInt("id");
                sportInt = -1;

                Logger.logNotice("Push", "Push: " + general);
                pushNotification = PushNotification.factory.create(ctx, typeKey, groupKey.getKey(), payload, null, sportInt, type);
                // In this branch a null PushNotification or a null key throws, where the
                // challenge, quest and match-start branches return quietly.
                if (pushNotification == null)
                    throw createError("Could not parse push using context " + ctx + ": sport " + sportInt + " and type " + type + " with json: " + general);
                if (pushNotification.getKey() == null) {
                    throw createError("Push KEY was null for json: " + general);
                }
                extras1 = new Bundle();
                extras1.putString("string_id", matchId);
                extras1.putInt("sport", sportInt);
                extras1.putBoolean("from_notification", true);
                extras1.putInt("comment_id", commentId);
                intent = MainActivity.Companion.createIntent(ctx, "com.obsalor.android.redirect.match", extras1, null);
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                pendingIntent = PendingIntent.getActivity(ctx, commentId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                pushNotification.setGroup(groupKey.getKey());
                contentView = new RemoteViews(ctx.getPackageName(), 2131558921);
                n = PushType.Companion.buildNotification(ctx, contentView, -1L, type, pushNotification, tag, pendingIntent);
                // A null notification returns without error. notified stays false, but the return
                // skips the final check.
                if (n == null) {
                    return;
                }
                notified = true;
                if (AppUtils.isAtLeastNougat()) {
                    manager.notify(groupKey.getKey(), 1337, createNotification(ctx, groupKey, "settings_notifications_game"));
                }
                n.sound = PushProcessor.Companion.getSoundUri(ctx);
                manager.notify(tag, 0, n);
                break;
            case MatchEnds:
            case MatchLive:
            case MatchUpdated:
                matchJson = extras.getString("match_json", "");
                Logger.logNotice("Push", "Match: : " + matchJson);
                match = new JSONObject(matchJson);
                idObj = JsonKt.optLongOrNull(match, "id");
                id = idObj != null ? idObj : -1L;
                sportInt = -1;
                Integer num = JsonKt.optIntOrNull(match, "sport");
                if (num != null) {
                    sportInt = num.intValue();
                }

                Logger.logNotice("Push", "Push: " + general);
                pushNotification = PushNotification.factory.create(ctx, typeKey, groupKey.getKey(), payload, match, sportInt, type);
                if (pushNotification == null)
                    throw createError("Could not parse push using context " + ctx + ": sport " + sportInt + " and type " + type + " with json: " + general);
                if (pushNotification.getKey() == null) {
                    throw createError("Push KEY was null for json: " + general);
                }
                extras1 = new Bundle();
                extras1.putLong("id", id);
                extras1.putString("string_id", String.valueOf(id));
                extras1.putInt("sport", sportInt);
                extras1.putBoolean("from_notification", true);
                intent = MainActivity.Companion.createIntent(ctx, "com.obsalor.android.redirect.match", extras1, null);
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                pendingIntent = PendingIntent.getActivity(ctx, (int) id, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                boolean isPlayer;
                String matchType = match.optString("type");
                // Only the exact type "team" selects team stickers. Any other value, including a
                // missing type (optString gives ""), uses player stickers.
                if ("team".equals(matchType)){
                    isPlayer = false;
                }
                else {
                    isPlayer = true;
                }

                String homeUrl = null;
                JSONObject home = null;
                // Home and away image URLs come from the PushNotification's data. A missing data
                // or side object leaves the URL null, which loadImages treats like an empty URL.
                if (pushNotification.getData() != null) {
                    home = pushNotification.getData().optJSONObject("home");
                }
                if (home != null) {
                    homeUrl = home.optString("image");
                }

                String awayUrl = null;
                JSONObject away = null;
                if (pushNotification.getData() != null) {
                    away = pushNotification.getData().optJSONObject("away");
                }
                if (away != null) {
                    awayUrl = away.optString("image");
                }
                pushNotification.setGroup(groupKey.getKey());
                contentView = new RemoteViews(ctx.getPackageName(), 2131558921);
                // ImagesReadyCallback builds and posts once both loads end. notified is set now,
                // while the post is only scheduled.
                PushProcessor.ImagesCallback callback = new ImagesReadyCallback(ctx, contentView, id, type, pushNotification, tag, pendingIntent, manager, groupKey, this);
                PushProcessor.Companion.loadImages(ctx, homeUrl, awayUrl, isPlayer, callback);
                notified = true;
                break;
            default:
                // doGroup and notificationGroup start from the group key. The friend-request types
                // add ":other" to the group and skip the summary.
                boolean doGroup = true;
                JSONObject data;
                String redirect;
                String notificationGroup = groupKey.getKey();
                sportInt = -1;
                switch (type) {
                    case MatchNewHighlight:
                        data = new JSONObject(extras.getString("match_json", ""));
                        Integer highlightSport = JsonKt.optIntOrNull(data, "sport");
                        sportInt = highlightSport != null ? highlightSport : -1;
                        redirect = "com.obsalor.android.redirect.highlights";
                        break;
                    case EventStarts:
                        data = new JSONObject(extras.getString("event_json", ""));
                        redirect = "com.obsalor.android.redirect.event";
                        break;
                    case UserFriendRequestNew:
                        data = new JSONObject(extras.getString("requester_json", ""));
                        redirect = "com.obsalor.android.SHORTCUT_USER";
                        notificationGroup = notificationGroup + ":other";
                        doGroup = false;
                        break;
                    case UserFriendRequestAccepted:
                        notificationGroup = notificationGroup + ":other";
                        doGroup = false;
                        redirect = "com.obsalor.android.SHORTCUT_USER";
                        data = new JSONObject(extras.getString("requestee_json", ""));
                        break;
                    case UserDailySchedule:
                        redirect = "com.obsalor.android.SHORTCUT_TODAY";
                        data = null;
                        break;
                    case NewsNew:
                        data = new JSONObject(extras.getString("entry_json", ""));
                        redirect = "com.obsalor.android.SHORTCUT_FEED";
                        break;
                    default:
                        // A type that none of the inner cases handles throws here, so it never
                        // reaches the generic posting code below.
                        throw createError("Notification not recognised, handling with generic model");
                }

                // For UserDailySchedule, data is null, so both ids come from one random long:
                // stringId1 is its decimal text and dataId1 keeps the number. With data, both are
                // read from the id field, the string with default "" and the long with default 0.
                long dataId1 = new Random().nextLong();
                String stringId1 = data != null ? JsonKt.optStringWithDefault(data, "id", "") : null;
                if (stringId1 == null) {
                    stringId1 = String.valueOf(dataId1);
                }
                dataId1 = data != null ? JsonKt.optLongWithDefault(data, "id", 0L) : dataId1;

                Logger.logNotice("Push", "Push: tag: " + tag + ", group: " + groupKey.getKey() + ", dataId: " + dataId1);
                // notificationGroup, not the plain group key, goes to PushNotification, so friend
                // requests carry the ":other" group.
                pushNotification = PushNotification.factory.create(ctx, typeKey, notificationGroup, payload, data, sportInt, type);
                extras1 = new Bundle();
                extras1.putBoolean("from_notification", true);
                extras1.putString("redirect", redirect);
                extras1.putString("string_id", stringId1);
                extras1.putLong("id", dataId1);
                extras1.putInt("sport", sportInt);
                intent = MainActivity.Companion.createIntent(ctx, redirect, extras1, null);
                // The intent is built before this check and appears in the log line when the push
                // is dropped.
                if (pushNotification == null) {
                    Logger.logErrorMessage("Push", "Not notifying: " + pushNotification + " " + extras1 + " " + intent);
                    throw createError("Not notifying because parsed push was null, type: " + type + ", json: " + data);
                }
                // With FLAG_UPDATE_CURRENT, an existing pending intent with the same request code
                // and intent gets its extras replaced, so the newest push for an id wins. The
                // request code is dataId1 cast to int.
                pendingIntent = PendingIntent.getActivity(ctx, (int) dataId1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                contentView = new RemoteViews(ctx.getPackageName(), 2131558681);
                n = PushType.Companion.buildNotification(ctx, contentView, dataId1, type, pushNotification, tag, pendingIntent);
                if (n != null) {
                    notified = true;
                    // The summary uses the other-notifications channel and is posted only when
                    // doGroup holds.
                    if (AppUtils.isAtLeastNougat() && doGroup) {
                        manager.notify(groupKey.getKey(), 1337, createNotification(ctx, groupKey, "settings_notifications_other"));
                    }
                    n.sound = PushProcessor.Companion.getSoundUri(ctx);
                    Logger.logNotice("Push", "Notifying: " + groupKey + " " + pushNotification.getGroup() + " " + n);
                    manager.notify(tag, 0, n);
                } else {
                    // Unlike the quest and match branches, a null notification throws here at
                    // once.
                    throw createError("Could not build notification: type: " + type + ", key: " + groupKey + ", tag: " + tag);
                }
                break;
        }
        // Reached only when a quest or match-start push builds a null notification. Every other
        // path sets notified, returns or throws before this point.
        if (!notified)
            throw createError("Could not parse notification: " + type + " not recognized, extras: " + extras);
    }

    private final void handleExtras(Context ctx, Bundle extras) {
    }

    /**
     * Posts nothing: it logs the extras and decrements the stored notification count balance.
     */
    public final void sendFakeNotification(Context context, Bundle extras) {
        Logger.logDebug("__broadcast", "Sending fake system notification: " + extras);
        SharedPreferencesHandler.decrementNotifCountBalance(context);
    }

    
    /**
     * Returns rather than throws, so call sites write throw createError(...). Every such error is
     * an unchecked IllegalStateException.
     */
    private final Exception createError(String err) {
        return new IllegalStateException(err);
    }

    /**
     * Builds a group summary with no title on the given channel. Group and sort key are both the
     * group key, so items posted with that group collect under it.
     */
    private final Notification createNotification(Context ctx, PushPayloadLocalizationKey groupKey, String channel) {
        String group = groupKey.getKey();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, channel)
                .setSortKey(group)
                .setContentTitle(null)
                .setAutoCancel(true)
                .setCategory(channel)
                .setChannelId(channel)
                .setSmallIcon(2131231466)
                .setSound(null)
                .setDefaults(4)
                .setGroup(group)
                .setGroupSummary(true);
        Notification ret = builder.build();
        return ret;
    }

    /**
     * Static bridge to the private createNotification, used by ImagesReadyCallback and
     * LoadedNotificationListener.
     */
    public static final Notification buildNotification(PushProcessor processor, Context ctx, PushPayloadLocalizationKey groupKey, String channel) {
        return processor.createNotification(ctx, groupKey, channel);
    }

    /**
     * The challenge icon URL goes to Glide as given, without the sticker preset that stickerUrl
     * applies to match images.
     */
    private static void loadImageAndNotify(Context ctx, String url, JSONObject challenge, PushType type, PushNotification pushNotification, String tag, NotificationManagerCompat notificationManager, PushPayloadLocalizationKey groupKey, PushProcessor processor) {
        Companion.requestBitmap(ctx, url, new LoadedNotificationListener(ctx, challenge, type, pushNotification, tag, notificationManager, groupKey, processor));
    }





    /**
     * Carries the challenge branch's arguments onto the main looper. run only starts the icon
     * load, and LoadedNotificationListener builds and posts the notification.
     */
    static final class PushTask implements Runnable {
        final Context ctx;
        final String iconUrl;
        final JSONObject challenge;
        final PushType type;
        final PushNotification pushNotification;
        final String tag;
        final NotificationManagerCompat notificationManager;
        final PushPayloadLocalizationKey groupKey;
        final PushProcessor processor;

        PushTask(Context ctx, String iconUrl, JSONObject challenge, PushType type, PushNotification pushNotification, String tag, NotificationManagerCompat notificationManager, PushPayloadLocalizationKey groupKey, PushProcessor processor) {
            this.ctx = ctx;
            this.iconUrl = iconUrl;
            this.challenge = challenge;
            this.type = type;
            this.pushNotification = pushNotification;
            this.tag = tag;
            this.notificationManager = notificationManager;
            this.groupKey = groupKey;
            this.processor = processor;
        }

        @Override
        public final void run() {
            loadImageAndNotify(this.ctx, this.iconUrl, this.challenge, this.type, this.pushNotification, this.tag, this.notificationManager, this.groupKey, this.processor);
        }
    }
}
