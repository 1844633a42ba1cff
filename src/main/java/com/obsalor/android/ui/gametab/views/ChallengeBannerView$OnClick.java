/*
 * Click handler that passes the challenge captured at bind time to an optional callback. A null
 * callback makes the click do nothing. As a one-argument Kotlin function from View to Unit, it can
 * be handed to Kotlin click helpers.
 */
package com.obsalor.android.ui.gametab.views;

import android.view.View;

import com.elrirel.android.models.gametab.ChallengeBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChallengeBannerView$OnClick extends Lambda<Unit> implements Function1<View, Unit> {
    final ChallengeBase $base;
    final Function1<ChallengeBase, Unit> $callback;

    ChallengeBannerView$OnClick(Function1<? super ChallengeBase, Unit> function1, ChallengeBase challengeBase) {
        // Arity 1 matches the single View argument of Function1.
        super(1);
        this.$callback = (Function1<ChallengeBase, Unit>) function1;
        this.$base = challengeBase;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function1<ChallengeBase, Unit> function1 = this.$callback;
        if (function1 != null) {
            function1.invoke(this.$base);
        }
    }

    @Override
    public Unit invoke(View it) {
        // Kotlin callers expect Unit.INSTANCE as the result of a Unit-returning function.
        onClick(it);
        return Unit.INSTANCE;
    }
}
