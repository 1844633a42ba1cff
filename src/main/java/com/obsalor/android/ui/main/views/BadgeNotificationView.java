/*
 * Shows a badge notification on top of the shared NotificationView binding. It hides the
 * quest-progress and action views, then loads the badge image into the top image view and tints it
 * with an overlay color. The notification's argument is expected to be a Badge; any other argument
 * leaves the image source null. NotificationView.FACTORY builds this view and calls show, which
 * calls getDuration and then bind.
 */
package com.obsalor.android.ui.main.views;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ImageExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.views.GearProgressView;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;
import com.elrirel.android.models.Badge;
import com.elrirel.android.models.notification.Notification;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BadgeNotificationView extends NotificationView {
    @NotNull
    private final Lazy imageViewTop$delegate;

    @NotNull
    private final Lazy questProgressView$delegate;

    @NotNull
    private final Lazy actionView$delegate;

    public BadgeNotificationView(@NotNull Context context) {
        super(context);
        this.imageViewTop$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) findViewById(R.id.imageViewTop);
            }
        });
        this.questProgressView$delegate = LazyKt.lazy(new Function0<GearProgressView>() {
            @Override
            public final GearProgressView invoke() {
                return (GearProgressView) findViewById(R.id.questProgressView);
            }
        });
        this.actionView$delegate = LazyKt.lazy(new Function0<OpenOrBuyProgressButton>() {
            @Override
            public final OpenOrBuyProgressButton invoke() {
                return (OpenOrBuyProgressButton) findViewById(R.id.actionView);
            }
        });

        // Inflation has to happen here, before show runs. The lazy lookups above only call
        // findViewById on first read, so they need this layout to be attached by then.
        inflate(getContext(), R.layout.layout_view_notification_badge, this);
    }

    @Override
    protected long getDuration(@NotNull Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        // Badge notifications stay for a fixed 2500, which show passes to the countdown timer as
        // its total duration.
        return 2_500L;
    }

    @Override
    @Nullable
    public String getTitleText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");

        // The title is the notification's raw title, with no string-resource formatting, unlike
        // the quest view.
        return getNotification().getTitle();
    }

    @Override
    protected void bind() {
        // The shared binding runs first and fills images, title and subtitle, then starts the
        // timer. A non-badge notification returns straight after it.
        super.bind();

        if (!getNotification().isTypeBadge()) {
            return;
        }

        // These two views are hidden because QuestNotificationView inflates this same layout and
        // uses them.
        getQuestProgressView().setVisibility(View.GONE);
        getActionView().setVisibility(View.GONE);

        Badge badge;
        Object argument = getNotification().getArgument();
        if (argument instanceof Badge) {
            badge = (Badge) argument;
        }
        else {
            badge = null;
        }

        getImageViewTop().setVisibility(View.VISIBLE);
        // When the argument isn't a Badge, null is passed through and loadBadge receives no image.
        ImageExtensionsKt.loadBadge(getImageViewTop(), badge != null ? badge.getImage() : null);
        // Tints with the Unopened status overlay color, falling back to 0 when that overlay is
        // null.
        getImageViewTop().setColorFilter(Badge.Status.Unopened.getOverlay() != null ? Badge.Status.Unopened.getOverlay() : 0);
    }

    private OpenOrBuyProgressButton getActionView() {
        return (OpenOrBuyProgressButton) actionView$delegate.getValue();
    }

    private AppCompatImageView getImageViewTop() {
        return (AppCompatImageView) imageViewTop$delegate.getValue();
    }

    private GearProgressView getQuestProgressView() {
        return (GearProgressView) questProgressView$delegate.getValue();
    }
}
