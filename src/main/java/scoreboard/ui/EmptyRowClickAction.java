/*
 * Click callback that takes the clicked view and does nothing else. LeaderboardViewHolder installs
 * it for rows that have no points.
 */
package scoreboard.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyRowClickAction extends Lambda implements Function1 {
    /**
     * It holds no state, so one shared instance is reused for every empty row.
     */
    public static final EmptyRowClickAction INSTANCE = new EmptyRowClickAction();

    EmptyRowClickAction() {
        super(1);
    }

    public final void onViewClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
    }

    @Override
    public Object invoke(Object clicked) {
        this.onViewClicked((View)clicked);
        return Unit.INSTANCE;
    }
}
