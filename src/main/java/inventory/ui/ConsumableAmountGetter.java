package inventory.ui;

import androidx.lifecycle.LiveData;

import app.gear.GearViewModel;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.obsalor.android.utils.viewmodels.Resource;
import com.elrirel.android.models.gear.consumable.Consumable;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies GearAdapter with the amount of the first consumable in the gear view model's current
 * value.
 */
final class ConsumableAmountGetter extends Lambda<Integer> implements Function0<Integer> {
    final CallbackViewHolder.Callback callback;

    // Amount of the first loaded consumable, or null while nothing is loaded
    @Override
    public final Integer invoke() {
        // Any link in the chain may be null: activity, view model, LiveData, resource, list or
        // first item. Any null gives a null result rather than an amount; an empty list gives 0.
        MainActivity activity = this.callback.getMainActivity();
        if(activity != null) {
            GearViewModel gearViewModel = activity.getGearViewModel();
            if(gearViewModel != null) {
                LiveData consumables = gearViewModel.getConsumables();
                if(consumables != null) {
                    Resource res = (Resource)consumables.getValue();
                    if(res != null) {
                        List list = (List)res.getData();
                        if(list != null) {
                            if(list.isEmpty()) {
                                return 0;
                            }
                            Consumable consumable = (Consumable)list.get(0);
                            if(consumable != null) {
                                return consumable.getAmount();
                            }
                        }
                    }
                }
            }
        }

        return null;
    }

    ConsumableAmountGetter(CallbackViewHolder.Callback callback) {
        super(0);
        this.callback = callback;
    }
}
