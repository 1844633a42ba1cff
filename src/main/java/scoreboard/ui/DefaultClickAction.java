/*
 * Click callback that takes the clicked view and does nothing else. Invoke casts its argument to
 * View and returns Unit, so a non-View argument throws ClassCastException.
 */
package scoreboard.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DefaultClickAction extends Lambda implements Function1 {
    /**
     * It holds no state, so one shared instance serves every holder.
     */
    public static final DefaultClickAction INSTANCE = new DefaultClickAction();

    DefaultClickAction() {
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
