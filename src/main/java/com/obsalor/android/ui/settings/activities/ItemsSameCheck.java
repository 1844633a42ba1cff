/*
 * Stateless predicate passed as the same-item check when the notification log list is updated; it
 * treats two logged notifications as the same item only when Intrinsics.areEqual reports them
 * equal, the same test ContentsSameCheck applies.
 */
package com.obsalor.android.ui.settings.activities;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.NotificationLogUtils;

final class ItemsSameCheck extends Lambda<Boolean> implements Function2<NotificationLogUtils.LoggedNotification, NotificationLogUtils.LoggedNotification, Boolean> {
    public static final ItemsSameCheck INSTANCE = new ItemsSameCheck();

    ItemsSameCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(NotificationLogUtils.LoggedNotification oldItem, NotificationLogUtils.LoggedNotification newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "o");
        Intrinsics.checkNotNullParameter(newItem, "n");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
