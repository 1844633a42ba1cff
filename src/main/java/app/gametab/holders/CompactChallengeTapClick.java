/*
 * Row click callback for the compact challenge row. Like the card version, it passes the challenge
 * captured at bind time to the feed listener's onChallengeClick and returns Unit.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeFeedAdapter;
import com.elrirel.android.models.gametab.Challenge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CompactChallengeTapClick extends Lambda<Unit> implements Function1<View, Unit> {
    final ChallengeFeedAdapter.FeedListener listener;
    final Challenge challenge;

    CompactChallengeTapClick(ChallengeFeedAdapter.FeedListener listener, Challenge challenge) {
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
