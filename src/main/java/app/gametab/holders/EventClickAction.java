/*
 * Turns a click into a call that passes a stored event id to the FeedListener's onTitleClick. As a
 * one-argument Kotlin function, invoke casts its argument to View, ignores it otherwise and
 * returns Unit.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeFeedAdapter.FeedListener;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class EventClickAction extends Lambda implements Function1 {

    final FeedListener callback;

    final String eventId;

    EventClickAction(FeedListener callback, String eventId) {
        super(1);
        this.callback = callback;
        this.eventId = eventId;
    }

    public final void onClick(View it) {
        this.callback.onTitleClick(this.eventId);
    }

    @Override
    public Object invoke(Object view) {
        onClick((View)view);
        return Unit.INSTANCE;
    }
}
