/*
 * Click handler that asks the gear view model to reload gear; GearListViewHolder attaches it to
 * its error text. It reaches the view model through the callback's main activity. It does nothing
 * when either the activity or its view model is null, and it only null-checks the clicked view.
 */
package inventory.ui;

import android.view.View;

import app.gear.GearViewModel;
import com.obsalor.android.ui.main.activities.MainActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class RetryClickListener extends Lambda implements Function1 {
    final CallbackViewHolder.Callback callback;

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MainActivity activity = this.callback.getMainActivity();
        if (activity != null) {
            GearViewModel gearViewModel = activity.getGearViewModel();
            if (gearViewModel != null) {
                gearViewModel.refreshGear();
            }
        }

    }

    RetryClickListener(CallbackViewHolder.Callback callback) {
           super(1);
           this.callback = callback;
    }

    public Object invoke(Object p1) {
        this.onClick((View)p1);
        return Unit.INSTANCE;
    }
}
