/*
 * Zero-argument callback that QuestNotificationView passes to animateProgress. When invoked, it
 * forwards a tap on the quest notification to the callback, but only if the quest had reached its
 * maximum when the callback was created.
 */
package com.obsalor.android.ui.main.views;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

final class QuestCompleteAction extends Lambda implements Function0 {
    final boolean completed;
    final QuestNotificationView questView;

    QuestCompleteAction(boolean completed, QuestNotificationView questView) {
        super(0);
        this.completed = completed;
        this.questView = questView;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        if (this.completed) {
            this.questView.getCallback().onTap(this.questView.getNotification());
        }
    }
}
