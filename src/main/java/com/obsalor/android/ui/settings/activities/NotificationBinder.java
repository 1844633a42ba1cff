/*
 * Stateless bind callback for the notification log list: given a view holder and a logged
 * notification, it passes the item to the holder's bind method and returns Unit, so the adapter
 * can call it through the generic two-argument function interface.
 */
package com.obsalor.android.ui.settings.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.NotificationLogUtils;

final class NotificationBinder extends Lambda<Unit> implements Function2<NotificationsLogActivity.NotificationViewHolder, NotificationLogUtils.LoggedNotification, Unit> {
    /**
     * One shared instance serves every row because no per-row state is kept.
     */
    public static final NotificationBinder INSTANCE = new NotificationBinder();

    NotificationBinder() {
        super(2);
    }

    public final void bindItem(NotificationsLogActivity.NotificationViewHolder notificationViewHolder, NotificationLogUtils.LoggedNotification notification) {
        Intrinsics.checkNotNullParameter(notificationViewHolder, "holder");
        Intrinsics.checkNotNullParameter(notification, "item");
        notificationViewHolder.bind(notification);
    }

    @Override
    public Unit invoke(NotificationsLogActivity.NotificationViewHolder notificationViewHolder, NotificationLogUtils.LoggedNotification notification) {
        bindItem(notificationViewHolder, notification);
        return Unit.INSTANCE;
    }
}
