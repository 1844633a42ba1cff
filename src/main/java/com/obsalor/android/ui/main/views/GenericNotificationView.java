/*
 * Plain notification view that inflates the generic layout and leaves all binding to
 * NotificationView. It shows the notification's title unchanged for a fixed 2.5 seconds.
 */
package com.obsalor.android.ui.main.views;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.elrirel.android.models.notification.Notification;

import org.jetbrains.annotations.NotNull;

public final class GenericNotificationView extends NotificationView {
    public GenericNotificationView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        View.inflate(getContext(), R.layout.layout_view_notification_generic, this);
    }

    @Override
    protected long getDuration(@NotNull Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // This fixed duration is handed by show to the countdown timer as its total time.
        return 2_500L;
    }

    @Override
    @NotNull
    public String getTitleText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");

        return getNotification().getTitle();
    }
}
