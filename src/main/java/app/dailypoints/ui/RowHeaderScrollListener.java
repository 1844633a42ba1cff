/*
 * onViewCreated runs this through letIfNotNull on the stored listener, so a listener from an
 * earlier subscribe callback is taken off before a new one is added.
 */
package app.dailypoints.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Removes a previously added scroll listener from the table's row header list
final class RowHeaderScrollListener extends Lambda implements Function1 {
    final DailyPointsFragment2 fragment;

    RowHeaderScrollListener(DailyPointsFragment2 dailyPointsFragment2) {
        super(1);
        fragment = dailyPointsFragment2;
    }

    /**
     * Needs the table view, so it works only while the fragment has a view; a null argument fails
     * the parameter check.
     */
    public final void remove(RecyclerView.OnScrollListener it) {
        Intrinsics.checkNotNullParameter(it, "it");
        DailyPointsFragment2.access$getTable(fragment).getRowHeaderRecyclerView().removeOnScrollListener(it);
    }

    @Override
    public Object invoke(Object listener) {
        this.remove((RecyclerView.OnScrollListener) listener);
        return Unit.INSTANCE;
    }
}
