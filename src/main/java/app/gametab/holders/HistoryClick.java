/*
 * Click callback for the history row. Any tap calls the captured feed listener's onEmptyAction and
 * ignores the clicked view.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeFeedAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HistoryClick extends Lambda<Unit> implements Function1<View, Unit> {
    final ChallengeFeedAdapter.FeedListener callback;

    HistoryClick(ChallengeFeedAdapter.FeedListener callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Unit invoke(View it) {
        callback.onEmptyAction();
        return Unit.INSTANCE;
    }
}
