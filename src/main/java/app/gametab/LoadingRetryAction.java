/*
 * Zero-argument callback that, when invoked, asks the owning MatchesFragment's
 * MatchOverviewViewModel to refresh, then returns Unit.
 */
package app.gametab;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import gametab.MatchOverviewViewModel;

// Retries loading the matches after an error.
final class LoadingRetryAction extends Lambda implements Function0 {

    final MatchesFragment fragment;

    LoadingRetryAction(final MatchesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        invokeRetry();
        return Unit.INSTANCE;
    }

    public final void invokeRetry() {
        MatchOverviewViewModel matchOverviewViewModel = fragment.getViewModel();
        // The model is set in the fragment's onCreate. While it is still null the call throws, so
        // refresh never runs on null.
        if (matchOverviewViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            matchOverviewViewModel = null;
        }

        matchOverviewViewModel.refresh();
    }
}
