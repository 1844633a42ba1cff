/*
 * Shows quest notifications, whose argument is a Bundle holding a quest_completed flag and a list
 * of QuestUpdate parcelables. The flag and the first list entry choose among three looks. A
 * completed quest shows an action button for 5 seconds, and an unstarted quest shows only the
 * countdown bar. Otherwise an animated progress gauge runs from the previous value to the current
 * one. getDuration, getTitleText and bind all read that Bundle, so they depend on show having set
 * the notification first.
 */
package com.obsalor.android.ui.main.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;

import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.views.GearProgressView;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;
import com.elrirel.android.models.gear.quest.Quest;
import com.elrirel.android.models.notification.Notification;
import com.elrirel.android.models.update.QuestUpdate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class QuestNotificationView extends NotificationView {
    @NotNull
    private final Lazy questProgressView$delegate;

    @NotNull
    private final Lazy actionView$delegate;

    @NotNull
    private final Lazy progressView$delegate;

    public QuestNotificationView(@NotNull Context context) {
        super(context);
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
        this.progressView$delegate = LazyKt.lazy(new Function0<ProgressBar>() {
            @Override
            public final ProgressBar invoke() {
                return (ProgressBar) findViewById(R.id.progressView);
            }
        });

        // Inflates the same badge layout as BadgeNotificationView, which provides the
        // quest-progress and action views.
        inflate(getContext(), R.layout.layout_view_notification_badge, this);
    }

    /**
     * A non-Bundle argument, or a Bundle without the key, reads as not completed because
     * getBoolean defaults to false.
     */
    private boolean isQuestCompleted() {
        Bundle bundle;

        Object argument = getNotification().getArgument();
        if (argument instanceof Bundle) {
            bundle = (Bundle) argument;
        }
        else {
            bundle = null;
        }

        return bundle != null ? bundle.getBoolean("quest_completed") : false;
    }

    /**
     * Unstarted means the first quest's tracked value is exactly 0. A missing or empty list
     * returns false.
     */
    private boolean isQuestUnstarted() {
        List<QuestUpdate> quests = getQuests();

        if (quests != null) {
            QuestUpdate firstQuest = (QuestUpdate) CollectionsKt.firstOrNull(quests);
            return firstQuest != null && firstQuest.getRequirementsTracking().getValue() == 0;
        }

        return false;
    }

    private void applyUpdate(@NotNull QuestUpdate update) {
    }

    private OpenOrBuyProgressButton getActionView() {
        return (OpenOrBuyProgressButton) actionView$delegate.getValue();
    }

    private ProgressBar getProgressView() {
        return (ProgressBar) progressView$delegate.getValue();
    }

    private GearProgressView getQuestProgressView() {
        return (GearProgressView) questProgressView$delegate.getValue();
    }

    /**
     * Reads the parcelable list stored under "list"; the result is null when the argument isn't a
     * Bundle or the key is absent.
     */
    private List<QuestUpdate> getQuests() {
        Bundle bundle;

        Object argument = getNotification().getArgument();
        if (argument instanceof Bundle) {
            bundle = (Bundle) argument;
        }
        else {
            bundle = null;
        }

        return bundle != null ? bundle.getParcelableArrayList("list") : null;
    }

    @Override
    protected long getDuration(@NotNull Notification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");

        // Completed quests stay 5000 instead of the usual 2500.
        return isQuestCompleted() ? 5_000L : 2_500L;
    }

    @Override
    @NotNull
    public String getTitleText(@NotNull Context context) {
        String title;
        Intrinsics.checkNotNullParameter(context, "ctx");

        // The title follows the same priority as bind: completed first, then unstarted, then in
        // progress.
        if (isQuestCompleted()) {
            title = context.getString(R.string.notification_quest_completed, getNotification().getTitle());
            Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(com.obsalor\u2026eted, notification.title)");
        }
        else if (isQuestUnstarted()) {
            // Both the plural quantity and the formatted number are the notification's resource
            // count, not the size of the quest list.
            title = context.getResources().getQuantityString(R.plurals.plural_single_quest_started, getNotification().getResources().size(), getNotification().getResources().size());
            Intrinsics.checkNotNullExpressionValue(title, "ctx.resources.getQuantit\u2026ification.resources.size)");
        }
        else {
            title = context.getString(R.string.notification_quest_progress, getNotification().getTitle());
            Intrinsics.checkNotNullExpressionValue(title, "ctx.getString(com.obsalor\u2026ress, notification.title)");
        }

        return title;
    }

    @Override
    protected void bind() {
        // The shared binding runs first and starts the timer; the branches below only toggle and
        // feed the quest-specific views.
        super.bind();

        // A notification that isn't a quest shows only the countdown bar.
        if (!getNotification().isTypeQuest()) {
            getProgressView().setVisibility(View.VISIBLE);
            getQuestProgressView().setVisibility(View.GONE);
            getActionView().setVisibility(View.GONE);
            return;
        }

        QuestUpdate quest;
        List<QuestUpdate> quests = getQuests();
        if (quests != null) {
            quest = (QuestUpdate) CollectionsKt.firstOrNull(quests);
        }
        else {
            quest = null;
        }

        // With no quest in the Bundle, the views keep the visibility they were inflated with.
        if (quest == null) {
            return;
        }

        Quest.RequirementsTracking progress = quest.getRequirementsTracking();

        applyUpdate(quest);

        if (isQuestCompleted()) {
            getProgressView().setVisibility(View.VISIBLE);
            getQuestProgressView().setVisibility(View.GONE);
            getActionView().setVisibility(View.VISIBLE);

            // Holder so the action can hand itself back to the button.
            final Function0[] action = new Function0[1];

            // On each click the timer pauses and onAction receives the first quest, re-read from
            // the Bundle. Its result is passed back to bindLoading as the loading flag, together
            // with this same action, so the button keeps the same handler.
            action[0] = new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    Function0 function0;
                    pauseTimer();

                    List<QuestUpdate> currentQuests = getQuests();
                    boolean callback = getCallback().onAction(currentQuests != null ? (QuestUpdate) CollectionsKt.firstOrNull(currentQuests) : null);
                    OpenOrBuyProgressButton actionView = getActionView();
                    function0 = action[0];
                    Intrinsics.checkNotNull(function0);
                    actionView.bindLoading(callback, function0);
                    return Unit.INSTANCE;
                }
            };
            OpenOrBuyProgressButton actionView = getActionView();
            Function0 function0 = action[0];
            // The button starts in the non-loading state.
            actionView.bindLoading(false, function0);
        }

        else if (isQuestUnstarted()) {
            getProgressView().setVisibility(View.VISIBLE);
            getQuestProgressView().setVisibility(View.GONE);
            getActionView().setVisibility(View.GONE);
        }
        else {
            // The quest counts as full only when its value equals the max, for example 10 of 10.
            // In that case the countdown bar is hidden and QuestCompleteAction is created to
            // forward a tap when it runs.
            boolean completed = progress.getValue() == progress.getMaxValue();

            getProgressView().setVisibility(completed ? View.GONE : View.VISIBLE);
            getQuestProgressView().setVisibility(View.VISIBLE);
            getActionView().setVisibility(View.GONE);

            // A null previous value starts the gauge from 0. For example, previous 3, value 5 and
            // max 10 show "3 / 10" and animate from 3 to 5.
            int previousProgress = progress.getPreviousValue() != null ? progress.getPreviousValue() : 0;
            String progressText = previousProgress + " / " + progress.getMaxValue();
            getQuestProgressView().reset();
            getQuestProgressView().setProgress(previousProgress, progress.getMaxValue(), progressText);
            getQuestProgressView().animateProgress(previousProgress, progress.getValue(), progress.getMaxValue(), new QuestCompleteAction(completed, this));
        }
    }
}
