/*
 * A zero-argument Kotlin function, used as the search error dialog's retry, that reruns the
 * fragment's search with the query current at invocation.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SubmitSearchAction extends Lambda<Unit> implements Function0<Unit> {
    final OnboardingPlayersFragment fragment;

    SubmitSearchAction(OnboardingPlayersFragment onboardingPlayersFragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = onboardingPlayersFragment;
    }

    @Override
    public Unit invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        fragment.submitSearchQuery();
    }
}
