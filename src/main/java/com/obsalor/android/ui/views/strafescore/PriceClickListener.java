/*
 * Wraps a no-argument callback as a one-argument click function: invoke casts its argument to
 * View, runs the callback and returns Unit. bindGoldPack attaches it to the wrapper every time it
 * binds.
 */
package com.obsalor.android.ui.views.strafescore;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PriceClickListener extends Lambda implements Function1 {
    final Function0<Unit> $onClick;

    PriceClickListener(Function0<Unit> function0) {
        super(1);
        this.$onClick = function0;
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void handleClick(View it) {
        this.$onClick.invoke();
    }
}
