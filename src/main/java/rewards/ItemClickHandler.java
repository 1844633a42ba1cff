/*
 * Turns a click on a reward row into a call of the row's callback with the item id captured at
 * bind time; the clicked view is only null-checked.
 */
package rewards;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ItemClickHandler extends Lambda implements Function1 {
    final Function1<Long, Unit> callback;
    final Long itemId;

    ItemClickHandler(Function1<? super Long, Unit> callback, Long itemId) {
        super(1);
        this.callback = (Function1<Long, Unit>) callback;
        this.itemId = itemId;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.invoke(this.itemId);
    }

    @Override
    public Object invoke(Object view) {
        onClick((View) view);
        return Unit.INSTANCE;
    }
}
