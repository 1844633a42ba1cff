/*
 * Adapts a no-argument action into a one-argument function over a Context: the Context is only
 * null-checked, then the action runs. AnimatorUtils uses it to hand its end action to
 * whenAttached.
 */
package app.util2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ContextCallback extends Lambda implements Function1 {
    final Function0<Unit> action;

    ContextCallback(Function0<Unit> function0) {
        super(1);
        this.action = function0;
    }

    public final void invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "it");
        action.invoke();
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Context) obj);
        return Unit.INSTANCE;
    }
}
