/*
 * Stateless two-argument predicate passed as the content check when the notification log list is
 * updated; it reports two logged notifications as unchanged when Intrinsics.areEqual finds them
 * equal.
 */
package com.obsalor.android.ui.settings.activities;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.NotificationLogUtils;

final class ContentsSameCheck extends Lambda<Boolean> implements Function2<NotificationLogUtils.LoggedNotification, NotificationLogUtils.LoggedNotification, Boolean> {
    /**
     * One shared instance serves every call because the class keeps no state.
     */
    public static final ContentsSameCheck INSTANCE = new ContentsSameCheck();

    ContentsSameCheck() {
        super(2);
    }

    @Override
    public final Boolean invoke(NotificationLogUtils.LoggedNotification oldItem, NotificationLogUtils.LoggedNotification newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "o");
        Intrinsics.checkNotNullParameter(newItem, "n");
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
