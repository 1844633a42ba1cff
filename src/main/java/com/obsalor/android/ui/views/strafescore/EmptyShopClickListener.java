/*
 * A shared no-op click function: invoke casts its argument to View, ignores it and returns Unit.
 * bindShopBox attaches the single INSTANCE while a shop box action is running.
 */
package com.obsalor.android.ui.views.strafescore;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class EmptyShopClickListener extends Lambda implements Function1 {
    public static final EmptyShopClickListener INSTANCE = new EmptyShopClickListener();

    EmptyShopClickListener() {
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
