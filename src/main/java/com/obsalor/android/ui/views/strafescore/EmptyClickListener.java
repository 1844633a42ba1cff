/*
 * A shared no-op click function: invoke casts its argument to View, does nothing else and returns
 * Unit. bindBox attaches the single INSTANCE while a box action is running.
 */
package com.obsalor.android.ui.views.strafescore;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyClickListener extends Lambda implements Function1 {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    EmptyClickListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((View) obj);
        return Unit.INSTANCE;
    }

    // Clicks are ignored while an action is in progress.
    public final void handleClick(View it) {
    }
}
