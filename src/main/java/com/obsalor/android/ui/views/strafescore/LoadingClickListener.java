package com.obsalor.android.ui.views.strafescore;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * The click handler from bindLoading. It holds the shared pending flag and the loading value as
 * they were at bind time.
 */
final class LoadingClickListener extends Lambda implements Function1 {
    final Function0<Unit> $onClick;
    final BooleanRef $pending;
    final OpenOrBuyProgressButton this$0;
    final boolean $loading;

    LoadingClickListener(Function0<Unit> function0, BooleanRef booleanRef, OpenOrBuyProgressButton openOrBuyProgressButton, boolean z) {
        super(1);
        this.$onClick = function0;
        this.$pending = booleanRef;
        this.this$0 = openOrBuyProgressButton;
        this.$loading = z;
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((View) obj);
        return Unit.INSTANCE;
    }

    // Runs the callback, marks the action as pending and reapplies the loading state given at bind time.
    public final void handleClick(View v) {
        // onClick runs first. If it calls bindLoading synchronously, the state captured here is
        // applied afterwards and overwrites it.
        this.$onClick.invoke();
        this.$pending.element = true;
        OpenOrBuyProgressButton.applyLoadingState(this.this$0, this.$loading);
    }
}
