package com.obsalor.android.ui.views.strafescore;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * The click handler from bindLoading. It holds the shared pending flag.
 */
final class LoadingClickListener extends Lambda implements Function1 {
    final Function0<Unit> $onClick;
    final BooleanRef $pending;
    final OpenOrBuyProgressButton this$0;

    LoadingClickListener(Function0<Unit> function0, BooleanRef booleanRef, OpenOrBuyProgressButton openOrBuyProgressButton) {
        super(1);
        this.$onClick = function0;
        this.$pending = booleanRef;
        this.this$0 = openOrBuyProgressButton;
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((View) obj);
        return Unit.INSTANCE;
    }

    // Marks the action as pending, shows the loading state and then runs the callback.
    public final void handleClick(View v) {
        // onClick runs last. If it calls bindLoading synchronously, the state it binds is kept.
        this.$pending.element = true;
        OpenOrBuyProgressButton.applyLoadingState(this.this$0, true);
        this.$onClick.invoke();
    }
}
