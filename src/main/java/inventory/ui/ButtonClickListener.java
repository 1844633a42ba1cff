/*
 * Click handler taking one View that only null-checks the view and then calls the callback's
 * onActionClicked. ButtonViewHolder attaches it to its inner view. The untyped invoke casts to
 * View and returns Unit.
 */
package inventory.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class ButtonClickListener extends Lambda implements Function1 {
    final CallbackViewHolder.Callback callback;

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.onActionClicked();
    }

    ButtonClickListener(CallbackViewHolder.Callback callback) {
        super(1);
        this.callback = callback;
    }

    public Object invoke(Object p1) {
        this.onClick((View)p1);
        return Unit.INSTANCE;
    }
}
