/*
 * Finishes a challenge notification once its icon bitmap has loaded. It shows the icon in the
 * layout and builds a one-shot intent into the main activity carrying the challenge id. It then
 * posts a group summary followed by the item. A failed load posts nothing at all.
 */
package com.obsalor.android.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;

import app.util.AppUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.obsalor.android.ui.main.activities.MainActivity;

import org.json.JSONObject;

import com.bumptech.glide.request.target.Target;

public final class LoadedNotificationListener implements RequestListener<Bitmap> {
    final Context context;
    final JSONObject challenge;
    final PushType type;
    final PushNotification pushNotification;
    final String tag;
    final NotificationManagerCompat manager;
    final PushPayloadLocalizationKey groupKey;
    final PushProcessor processor;

    LoadedNotificationListener(Context $context, JSONObject $challenge, PushType $type, PushNotification $pushNotification, String $tag, NotificationManagerCompat $manager, PushPayloadLocalizationKey $groupKey, PushProcessor $processor) {
        this.context = $context;
        this.challenge = $challenge;
        this.type = $type;
        this.pushNotification = $pushNotification;
        this.tag = $tag;
        this.manager = $manager;
        this.groupKey = $groupKey;
        this.processor = $processor;
    }

    /**
     * Returning true keeps Glide from also delivering the bitmap to the request's target. The
     * permission-denied path returns false with nothing posted.
     */
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bundle e;
        RemoteViews contentView = new RemoteViews(context.getPackageName(), 2131558920);
        // Quest pushes hide this same view, while challenge pushes show the
        // icon in it.
        contentView.setViewVisibility(2131363387, View.VISIBLE);
        contentView.setImageViewBitmap(2131363387, resource);
        e = new Bundle();
        e.putBoolean("from_notification", true);
        e.putString("redirect", "com.obsalor.android.SHORTCUT_QUESTS");
        // A challenge without an id gets -1, which still goes into the extras and the request
        // code.
        long challengeId = challenge.optLong("id", -1);
        e.putLong("id", challengeId);
        // ChallengeReward opens the quests shortcut. Any other type, such as ChallengeWinner,
        // opens the challenge leaderboard, while the bundle keeps the quests redirect either way.
        String redirect = PushType.ChallengeReward == type ? "com.obsalor.android.SHORTCUT_QUESTS" : "com.obsalor.android.SHORTCUT_CHALLENGE_LEADERBOARD";
        Intent intent = MainActivity.Companion.createIntent(context, redirect, e, null);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The request code is the Long hash of the id, (int)(id ^ (id >>> 32)). Id 5 gives 5, and
        // the fallback -1 gives 0, so all id-less challenges share code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Long.valueOf(challengeId).hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Notification n = PushType.Companion.buildNotification(context, contentView, -1L, type, pushNotification, tag, pendingIntent);
        if (n != null) {
            // Same order as the other posting paths: the summary goes first, tagged with the group
            // key and id 1337, then the item with its tag and id 0.
            if (AppUtils.isAtLeastNougat()) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    return false;
                }
                manager.notify(groupKey.getKey(), 1337, PushProcessor.buildNotification(processor, context, groupKey, "settings_notifications_game"));
            }
            manager.notify(tag, 0, n);
        }
        return true;
    }

    /**
     * A failed icon load is swallowed: no notification is posted and no error is raised.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return true;
    }
}
