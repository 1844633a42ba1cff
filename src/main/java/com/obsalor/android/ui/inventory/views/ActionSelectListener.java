/*
 * Click handler in Kotlin Function1 form. Invoking it with the clicked view ignores the view and
 * passes the stored gear to the listener's onGearClick. A null listener makes the click do
 * nothing. GearActionView installs it for the compact purchase fallback.
 */
package com.obsalor.android.ui.inventory.views;

import android.view.View;

import com.elrirel.android.models.gear.Gear;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActionSelectListener extends Lambda implements Function1 {

    final GearView.GearEventListener listener;

    final Gear gear;

    ActionSelectListener(GearView.GearEventListener listener, Gear gear) {
        super(1);
        this.listener = listener;
        this.gear = gear;
    }

    public final void onClick(View it) {
        GearView.GearEventListener gearEventListener = this.listener;
        if (gearEventListener != null) {
            gearEventListener.onGearClick(this.gear);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to View, and Unit is returned to satisfy the Function1 contract.
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
