/*
 * Shared click handler that ignores the clicked view and does nothing. GearActionView installs it
 * when it hides itself for unavailable gear while all actions are listened to.
 */
package com.obsalor.android.ui.inventory.views;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnavailableClickNoOp extends Lambda implements Function1 {

    public static final UnavailableClickNoOp INSTANCE = new UnavailableClickNoOp();

    UnavailableClickNoOp() {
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
