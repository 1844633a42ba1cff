/*
 * Shared, stateless click handler that accepts the clicked view and does nothing. GearActionView
 * installs it while an action is in progress, so taps have no effect.
 */
package com.obsalor.android.ui.inventory.views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BusyClickNoOp extends Lambda implements Function1 {

    public static final BusyClickNoOp INSTANCE = new BusyClickNoOp();

    BusyClickNoOp() {
        super(1);
    }

    public final void onClick(View it) {
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
