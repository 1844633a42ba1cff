/*
 * Base for transient notification banners. FACTORY picks a subclass by notification type and calls
 * show, which stores the notification and callback, builds a NotificationTimer from the subclass's
 * getDuration, then calls bind. bind fills images, title and subtitle, installs swipe and tap
 * handling, tints the progress bar and starts the timer. As the timer ticks the progress bar fills
 * from 0 to 100, and when it finishes the callback's onExpired fires. Touch events pause and
 * resume the same timer, so notification, callback and timer are shared state that later calls
 * depend on.
 */
package com.obsalor.android.ui.main.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import calrivan.CountdownTimer;

import app.extensions.ViewExtensionsKt;
import app.util.AppUtils;
import app.util2.NumberUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.elrirel.android.models.lottie.ImageResource;
import com.elrirel.android.models.notification.Notification;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NotificationView extends ConstraintLayout {
    /**
     * Shared factory with no state; the marker-taking constructor only delegates to the private
     * one.
     */
    public static final NotificationViewFactory FACTORY = new NotificationViewFactory(null);

    @NotNull
    protected NotificationCallback callback;
    /**
     * Created in show. cancelTimer, pauseTimer, resumeTimer and bind throw an
     * uninitialized-property exception if they reach it before show has run.
     */
    private CountdownTimer timer;

    @NotNull
    protected Notification notification;

    public static final class NotificationViewFactory {
        private NotificationViewFactory() {
        }

        public NotificationViewFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final NotificationView create(@NotNull Notification notification,
                                             @NotNull NotificationCallback callback,
                                             @NotNull Context context) {
            Intrinsics.checkNotNullParameter(notification, "notification");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(context, "context");
            NotificationView view;
            // Each of the three handled types maps to one subclass; any other value throws
            // NoWhenBranchMatchedException.
            switch (notification.getType()) {
                case Quest:
                    view = new QuestNotificationView(context);
                    break;
                case Badge:
                    view = new BadgeNotificationView(context);
                    break;
                case Generic:
                    view = new GenericNotificationView(context);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // The returned view is already bound and its timer already started.
            view.show(notification, callback);
            return view;
        }
    }

    /**
     * Receives user interaction and expiry. QuestNotificationView feeds the boolean returned by
     * onAction back to its action button as the loading flag.
     */
    public interface NotificationCallback {
        void onLongPress(@NotNull Notification notification);
        boolean onAction(@Nullable Object argument);
        void onTap(@NotNull Notification notification);
        void onExpired(@NotNull Notification notification);
    }

    public static final class NotificationTimer extends CountdownTimer {
        @NotNull
        private final Function0<Unit> finishAction;

        @NotNull private final Function1<Float, Unit> tickAction;
        private final long totalMillis;

        public NotificationTimer(long millisInTheFuture, @NotNull Function0<Unit> onFinished, @NotNull Function1<? super Float, Unit> onTick) {
            // The tick interval is fixed at 5; only the total duration varies per notification.
            super(millisInTheFuture, 5L);
            Intrinsics.checkNotNullParameter(onFinished, "onFinished");
            Intrinsics.checkNotNullParameter(onTick, "onTick");
            this.totalMillis = millisInTheFuture;
            this.finishAction = onFinished;
            this.tickAction = (Function1<Float, Unit>) onTick;
        }

        @Override
        public void onFinish() {
            // Reports a full 1.0 before the finish action, so the bar ends at 100 even if the last
            // tick landed short of it.
            this.tickAction.invoke(Float.valueOf(1.0f));
            this.finishAction.invoke();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the remaining time into an elapsed fraction. For example, a total of 2500 with
            // 1000 left gives 1 - 0.4 = 0.6.
            this.tickAction.invoke(Float.valueOf(1.0f - (NumberUtils.toFloat(millisUntilFinished) / NumberUtils.toFloat(this.totalMillis))));
        }
    }

    @NotNull
    private final Lazy imageViewTop$delegate;

    @NotNull
    private final Lazy imageViewRight$delegate;

    @NotNull
    private final Lazy imageViewLeft$delegate;

    @NotNull
    private final Lazy titleView$delegate;

    @NotNull
    private final Lazy subTitleView$delegate;

    @NotNull
    private final Lazy progressView$delegate;

    /**
     * Handed to the timer in show; when time runs out it reports onExpired with the current
     * notification.
     */
    @NotNull
    private final Function0<Unit> onFinished;

    /**
     * Receives the elapsed fraction from the timer and writes it to the progress bar.
     */
    @NotNull
    private final Function1<Float, Unit> onTick;

    /**
     * Called from show after the notification is set, so overrides such as the quest view's may
     * read getNotification.
     */
    protected abstract long getDuration(@NotNull Notification notification);

    @Nullable
    public abstract String getTitleText(@NotNull Context context);

    public NotificationView(@NotNull Context context) {
        super(context);
        // Each lazy lookup runs findViewById on first access. That access must come after the
        // subclass has inflated its layout, because the lazy keeps whatever the first lookup
        // returned.
        this.imageViewTop$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) findViewById(R.id.imageViewTop);
            }
        });
        this.imageViewRight$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) findViewById(R.id.imageView0);
            }
        });
        this.imageViewLeft$delegate = LazyKt.lazy(new Function0<AppCompatImageView>() {
            @Override
            public final AppCompatImageView invoke() {
                return (AppCompatImageView) findViewById(R.id.imageView1);
            }
        });
        this.titleView$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) findViewById(R.id.titleView);
            }
        });
        this.subTitleView$delegate = LazyKt.lazy(new Function0<AppCompatTextView>() {
            @Override
            public final AppCompatTextView invoke() {
                return (AppCompatTextView) findViewById(R.id.subTitleView);
            }
        });
        this.progressView$delegate = LazyKt.lazy(new Function0<ProgressBar>() {
            @Override
            public final ProgressBar invoke() {
                return (ProgressBar) findViewById(R.id.progressView);
            }
        });
        this.onFinished = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getCallback().onExpired(getNotification());
                return Unit.INSTANCE;
            }
        };
        this.onTick = new Function1<Float, Unit>() {
            // Maps the elapsed fraction onto the progress bar's 0..100 range.
            public final void applyProgress(float ratio) {
                // For example, 0.6 becomes 60, and the 1.0 sent from onFinish becomes 100.
                int progress = NumberUtils.toInt(ratio * 100);
                getProgressView().setProgress(progress);
            }

            @Override
            public Unit invoke(Float obj) {
                applyProgress(((Number) obj).floatValue());
                return Unit.INSTANCE;
            }
        };
    }

    protected void bind() {
        // Resources are used by position: index 0 goes to the top image, 1 to the right and 2 to
        // the left. With only two resources, the left view is set to GONE.
        List<ImageResource> images = getNotification().getResources();
        ImageResource imageTop = (ImageResource) CollectionsKt.getOrNull(images, 0);
        ImageResource imageRight = (ImageResource) CollectionsKt.getOrNull(getNotification().getResources(), 1);
        ImageResource imageLeft = (ImageResource) CollectionsKt.getOrNull(getNotification().getResources(), 2);
        showImage(imageTop, getImageViewTop());
        showImage(imageLeft, getImageViewLeft());
        showImage(imageRight, getImageViewRight());
        TextView textView = getTitleView();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Each subclass supplies the title; the quest view formats it from string resources using
        // this context.
        textView.setText(getTitleText(context));

        // A null or empty subtitle sets the subtitle view to GONE; any other subtitle becomes its
        // text.
        if (getNotification().getSubTitle() != null) {
            CharSequence charSequence = getNotification().getSubTitle();
            if ((charSequence != null && charSequence.length() == 0 ? true : false) != true) {
                getSubTitleView().setText(getNotification().getSubTitle());
            }
            else {
                getSubTitleView().setVisibility(View.GONE);
            }
        }
        else {
            getSubTitleView().setVisibility(View.GONE);
        }

        // Touch handling, tint and timer start come last, after the content is filled. Subclasses
        // reach this through super.bind() and then adjust their own views.
        installTouchListener();
        applyProgressTint();
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            countdownTimer = null;
        }
        // show creates the timer just before calling bind, so on that path the timer exists here.
        countdownTimer.start();
    }

    public final void cancelTimer() {
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            countdownTimer = null;
        }
        countdownTimer.cancel();
    }

    /**
     * Called by the swipe listener's pause event and by the quest action button; resumeTimer
     * reverses it.
     */
    public final void pauseTimer() {
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            countdownTimer = null;
        }
        countdownTimer.pause();
    }

    public final void resumeTimer() {
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
            countdownTimer = null;
        }
        countdownTimer.resume();
    }

    /**
     * Order matters here. The notification and callback are set before getDuration, which may read
     * the notification, and the timer exists before bind starts it.
     */
    public final void show(@NotNull Notification notification, @NotNull NotificationCallback callback) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(callback, "callback");
        setNotification(notification);
        setCallback(callback);
        this.timer = new NotificationTimer(getDuration(notification), this.onFinished, this.onTick);
        bind();
    }

    private final void applyProgressTint() {
        // SRC_IN recolors the progress drawable sky blue while keeping its shape; a bar without a
        // drawable is left as it is.
        int color = AppUtils.getColorCompat(getContext(), R.color.sky_blue);
        Drawable progressDrawable = getProgressView().getProgressDrawable();
        if (progressDrawable != null) {
            progressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    private final void installTouchListener() {
        // Maps swipe-listener events onto this view. Long press and tap go to the callback with
        // the current notification, pause and resume drive the timer, and canDismiss returns true
        // for every token.
        SwipeDismissTouchListener.SwipeCallbacks swipeCallbacks = new SwipeDismissTouchListener.SwipeCallbacks() {
            @Override
            public void onLongPress(@Nullable Object token) {
                getCallback().onLongPress(getNotification());
            }

            @Override
            public void onPause(@NotNull Object token) {
                Intrinsics.checkNotNullParameter(token, "token");
                pauseTimer();
            }

            @Override
            public void onResume(@NotNull Object token) {
                Intrinsics.checkNotNullParameter(token, "token");
                resumeTimer();
            }

            @Override
            public boolean canDismiss(@NotNull Object token) {
                Intrinsics.checkNotNullParameter(token, "token");
                return true;
            }

            @Override
            public void onTap(@NotNull View view, @Nullable Object token) {
                Intrinsics.checkNotNullParameter(view, "view");
                getCallback().onTap(getNotification());
            }
        };

        // setOnTouchListener replaces any earlier listener, so binding again leaves only this one
        // installed.
        setOnTouchListener(new SwipeDismissTouchListener(this, "token?", 195L, swipeCallbacks));
    }

    private final void showImage(ImageResource resource, AppCompatImageView imageView) {
        if (resource != null) {
            imageView.setVisibility(View.VISIBLE);
            // Only the still frame of the resource is shown, through the setAssetImage extension.
            ImageResource.ImageAsset assetImage = resource.getStill();
            ViewExtensionsKt.setAssetImage(imageView, assetImage);
        }
        else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Throws an uninitialized-property exception rather than returning null when show hasn't set
     * the callback; getNotification behaves the same way.
     */
    @NotNull
    protected final NotificationCallback getCallback() {
        NotificationCallback notificationCallback = this.callback;
        if (notificationCallback != null) {
            return notificationCallback;
        }
        Intrinsics.throwUninitializedPropertyAccessException("callback");
        return null;
    }

    @NotNull
    protected final Notification getNotification() {
        Notification notification = this.notification;
        if (notification != null) {
            return notification;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notification");
        return null;
    }

    private AppCompatImageView getImageViewLeft() {
        return (AppCompatImageView) this.imageViewLeft$delegate.getValue();
    }

    private AppCompatImageView getImageViewRight() {
        return (AppCompatImageView) this.imageViewRight$delegate.getValue();
    }

    private AppCompatImageView getImageViewTop() {
        return (AppCompatImageView) this.imageViewTop$delegate.getValue();
    }

    private ProgressBar getProgressView() {
        return (ProgressBar) this.progressView$delegate.getValue();
    }

    private AppCompatTextView getSubTitleView() {
        return (AppCompatTextView) this.subTitleView$delegate.getValue();
    }

    private AppCompatTextView getTitleView() {
        return (AppCompatTextView) this.titleView$delegate.getValue();
    }

    /**
     * Used by show; the parameter check rejects null before the field is assigned.
     */
    protected final void setCallback(@NotNull NotificationCallback notificationCallback) {
        Intrinsics.checkNotNullParameter(notificationCallback, "<set-?>");
        this.callback = notificationCallback;
    }

    protected final void setNotification(@NotNull Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "<set-?>");
        this.notification = notification;
    }
}
