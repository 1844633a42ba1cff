/*
 * Turns a click into a call that reports one challenge to a FeedListener through
 * onChallengeAction. It is a one-argument Kotlin function: invoke casts its argument to View and
 * returns Unit.
 */
package app.gametab.holders;

import android.view.View;

import app.challenge.ui.ChallengeFeedAdapter.FeedListener;
import kotlin.jvm.internal.Lambda;
import com.elrirel.android.models.gametab.Challenge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ChallengeClickAction extends Lambda implements Function1 {

    final FeedListener callback;

    final Challenge challenge;

    ChallengeClickAction(FeedListener callback, Challenge challenge) {
        // super(1) sets the lambda's arity to one argument, which matches Function1.
        super(1);
        this.callback = callback;
        this.challenge = challenge;
    }

    public final void onClick(View it) {
        this.callback.onChallengeAction(this.challenge);
    }

    @Override
    public Object invoke(Object view) {
        onClick((View)view);
        return Unit.INSTANCE;
    }
}
