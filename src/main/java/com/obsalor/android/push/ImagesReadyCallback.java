/*
 * Finishes a match notification once both sticker loads have ended. It builds the notification
 * from the stored views and intent, puts whichever bitmaps arrived into the layout, then posts the
 * group summary followed by the item.
 */
package com.obsalor.android.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;

import app.util.AppUtils;

public final class ImagesReadyCallback implements PushProcessor.ImagesCallback {
    final Context context;

    final RemoteViews views;

    final long matchId;

    final PushType type;

    final PushNotification pushNotification;

    final String tag;

    final PendingIntent activity;

    final NotificationManagerCompat manager;

    final PushPayloadLocalizationKey groupKey;

    final PushProcessor processor;

    ImagesReadyCallback(Context context, RemoteViews views, long id, PushType type, PushNotification pushNotification, String tag, PendingIntent pendingIntent, NotificationManagerCompat notificationManager, PushPayloadLocalizationKey groupKey, PushProcessor processor) {
        this.context = context;
        this.views = views;
        this.matchId = id;
        this.type = type;
        this.pushNotification = pushNotification;
        this.tag = tag;
        this.activity = pendingIntent;
        this.manager = notificationManager;
        this.groupKey = groupKey;
        this.processor = processor;
    }

    /**
     * If buildNotification returns null, nothing is posted and no bitmap is set. A null bitmap
     * leaves its image view untouched, so one failed load still posts with the other image.
     */
    @Override
    public void onImagesLoaded(Bitmap aBmp, Bitmap bBmp) {
        Notification n = PushType.Companion.buildNotification(context, views, matchId, type, pushNotification, tag, activity);
        if (n == null) {
            return;
        }
        if (aBmp != null) {
            views.setBitmap(2131363391, "setImageBitmap", aBmp);
        }
        if (bBmp != null) {
            views.setBitmap(2131363388, "setImageBitmap", bBmp);
        }
        // Below Nougat no permission check or summary runs. On Nougat and later, a missing
        // permission returns before either post.
        if (AppUtils.isAtLeastNougat()) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            manager.notify(groupKey.getKey(), 1337, PushProcessor.buildNotification(processor, context, groupKey, "settings_notifications_game"));
        }
        // getSoundUri gives null when isSoundEnabled is false.
        n.sound = PushProcessor.Companion.getSoundUri(context);
        // Tag plus id 0 identify the item, so a later push with the same tag replaces it.
        manager.notify(tag, 0, n);
    }
}
