/*
 * Captures a listener and a row header at bind time. When invoked with the clicked view, it passes
 * only the captured row to the listener's onItemClick. The view is checked for null but otherwise
 * ignored.
 */
package scoreboard.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import norbenex.TableViewAdapter;

final class ItemClickAction extends Lambda implements Function1 {

    final LeaderboardViewHolder.OnItemClickListener listener;

    final TableViewAdapter.RowHeader row;

    /**
     * A new instance is built on each bind, so a click reports the row that was bound when the
     * handler was set.
     */
    ItemClickAction(LeaderboardViewHolder.OnItemClickListener listener, TableViewAdapter.RowHeader row) {
        super(1);
        this.listener = listener;
        this.row = row;
    }

    public final void onViewClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        this.listener.onItemClick(this.row);
    }

    @Override
    public Object invoke(Object clicked) {
        this.onViewClicked((View)clicked);
        return Unit.INSTANCE;
    }
}
