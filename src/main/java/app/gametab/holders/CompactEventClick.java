/*
 * Icon click callback for the compact row. It forwards the event id captured at bind time to the
 * feed listener's onTitleClick, the same as the card's icon.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeFeedAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CompactEventClick extends Lambda<Unit> implements Function1<View, Unit> {
    final ChallengeFeedAdapter.FeedListener listener;
    final String eventId;

    CompactEventClick(ChallengeFeedAdapter.FeedListener listener, String eventId) {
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
