/*
 * Click handler in Kotlin Function1 form that ignores the clicked view and passes the stored gear
 * to the listener's onGearUpgrade. A null listener makes the click do nothing. GearActionView
 * installs it for repairable gear under the repair label.
 */
package com.obsalor.android.ui.inventory.views;

import android.view.View;

import com.elrirel.android.models.gear.Gear;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RepairListener extends Lambda implements Function1 {

    final GearView.GearEventListener listener;

    final Gear gear;

    RepairListener(GearView.GearEventListener listener, Gear gear) {
        super(1);
        this.listener = listener;
        this.gear = gear;
    }

    public final void onClick(View it) {
        GearView.GearEventListener gearEventListener = this.listener;
        if (gearEventListener != null) {
            gearEventListener.onGearUpgrade(this.gear);
        }
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }
}
