/*
 * Row click callback for the full challenge card. It holds the feed listener and the challenge
 * captured at bind time and passes that challenge to onChallengeClick when the row is tapped.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeFeedAdapter;
import com.elrirel.android.models.gametab.Challenge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChallengeTapClick extends Lambda<Unit> implements Function1<View, Unit> {
    final ChallengeFeedAdapter.FeedListener listener;
    final Challenge challenge;

    ChallengeTapClick(ChallengeFeedAdapter.FeedListener listener, Challenge challenge) {
        super(1);
        this.listener = listener;
        this.challenge = challenge;
    }

    @Override
    public final Unit invoke(View it) {
        listener.onChallengeClick(challenge);
        return Unit.INSTANCE;
    }
}
