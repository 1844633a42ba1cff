/*
 * Click callback for the card's challenge icon. It keeps the feed listener and event id captured
 * at bind time and passes that id to onTitleClick, returning Unit as Function1 requires.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeFeedAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChallengeEventClick extends Lambda<Unit> implements Function1<View, Unit> {
    final ChallengeFeedAdapter.FeedListener listener;
    final String eventId;

    ChallengeEventClick(ChallengeFeedAdapter.FeedListener listener, String eventId) {
        super(1);
        this.listener = listener;
        this.eventId = eventId;
    }

    @Override
    public final Unit invoke(View it) {
        listener.onTitleClick(eventId);
        return Unit.INSTANCE;
    }
}
