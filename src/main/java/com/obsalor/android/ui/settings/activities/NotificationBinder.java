package com.obsalor.android.ui.settings.activities;

import hj.Unit;

import sj.Function2;

import collectionsutil.Intrinsics;
import collectionsutil.Lambda;

import ui.NotificationLogUtils;

/**
 * Stateless binder handed to ListDiffAdapter; the shared INSTANCE forwards each holder and item to
 * the holder's bind.
 */
final class NotificationBinder extends Lambda implements Function2<NotificationsLogActivity.NotificationViewHolder, NotificationLogUtils.LoggedNotification, Unit> {
    public static final NotificationBinder INSTANCE = new NotificationBinder();

    NotificationBinder() {
        // 2 matches the two arguments of invoke.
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
