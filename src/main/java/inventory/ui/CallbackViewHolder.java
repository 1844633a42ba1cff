/*
 * Base holder for module rows that keeps a required callback. Through it, subclasses reach the
 * main activity and the fragment manager and report gold pack and generic action clicks. onBind
 * and onUnbind do nothing here; GearListViewHolder overrides them to start and stop observing
 * data.
 */
package inventory.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.match.holder2.ModuleViewHolder;
import com.obsalor.android.ui.main.activities.MainActivity;
import com.elrirel.android.models.gear.shop.GoldPack;

import kotlin.jvm.internal.Intrinsics;

public class CallbackViewHolder extends ModuleViewHolder {
    private final Callback callback;

    public interface Callback {
        MainActivity getMainActivity();

        FragmentManager getFragmentManager();

        void onGoldPackClicked(GoldPack goldPack);

        void onActionClicked();
    }

    public void onBind() {
    }

    public void onUnbind() {
    }

    public final Callback getCallback() {
        return this.callback;
    }

    public CallbackViewHolder(View view, Callback callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
}
