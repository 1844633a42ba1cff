/*
 * Retry action for the error view: on click it looks up the main activity's GearViewModel through
 * the callback and asks it to refresh quests and then boxes.
 */
package inventory.ui;

import com.obsalor.android.ui.main.activities.MainActivity;

import app.gear.GearViewModel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class ErrorRetryListener
    extends Lambda
    implements kotlin.jvm.functions.Function1
{
    final CallbackViewHolder.Callback callback;

    ErrorRetryListener(CallbackViewHolder.Callback callback)
    {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object invoke(final Object v)
    {
        final MainActivity activity = callback.getMainActivity();
        // A missing activity or view model makes the click do nothing, and each refresh has its
        // own null check.
        final GearViewModel gearViewModel = (activity != null)
                ? activity.getGearViewModel()
                : null;

        if (gearViewModel != null) {
            gearViewModel.refreshQuests();
        }

        if (gearViewModel != null) {
            gearViewModel.refreshBoxes();
        }

        return Unit.INSTANCE;
    }
}
