package app.draneren;

import hj.y_2;

import collectionsutil.l_2;

// Stops the refresh indicator once reloading is done
final class RefreshStopper extends l_2 implements sj.a_2 {
    final /* synthetic */ DraneRenFragment fragment;

    RefreshStopper(DraneRenFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        stopRefreshing();
        return y_2.a;
    }

    /**
     * Keeps the fragment rather than the view, so the layout is looked up when the callback runs.
     */
    public final void stopRefreshing() {
        DraneRenFragment.access$getSwipeRefreshLayout(this.fragment).setRefreshing(false);
    }
}
