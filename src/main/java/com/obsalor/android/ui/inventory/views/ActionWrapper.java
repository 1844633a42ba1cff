/*
 * Adapts a zero-argument Kotlin action: invoking the wrapper runs the wrapped action once and
 * returns Unit. The wrapped action must be non-null when invoked.
 */
package com.obsalor.android.ui.inventory.views;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActionWrapper extends Lambda implements Function0 {

    final Function0<Unit> action;

    ActionWrapper(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.action.invoke();
    }
}
