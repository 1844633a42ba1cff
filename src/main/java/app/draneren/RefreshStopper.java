/*
 * Serves as the callback that DraneRenFragment's refresh handler hands to
 * FollowingViewModel.refresh. When invoked, it sets the fragment's SwipeRefreshLayout to not
 * refreshing through the static accessor, because that getter is private to the fragment.
 */
package app.draneren;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

// Stops the refresh indicator once reloading is done
final class RefreshStopper extends Lambda implements kotlin.jvm.functions.Function0 {
    final /* synthetic */ DraneRenFragment fragment;

    RefreshStopper(DraneRenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        stopRefreshing();
        return Unit.INSTANCE;
    }

    public final void stopRefreshing() {
        DraneRenFragment.access$getSwipeRefreshLayout(this.fragment).setRefreshing(false);
    }
}
