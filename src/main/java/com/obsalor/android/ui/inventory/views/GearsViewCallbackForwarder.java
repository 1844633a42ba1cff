/*
 * Receives gear events from child GearViews and passes each one to the listener returned by
 * gearsView.getCallback(), which is read again on every event. Event methods do nothing when no
 * callback is set, and the boolean queries then answer false. Two events first update the
 * GearsView: a plain gear selection clears its selected view and resets the voting description
 * text, while a view selection moves the selected and current views. Every method except
 * onGearHighlight checks its gear argument and throws NullPointerException on null.
 */
package com.obsalor.android.ui.inventory.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.inventory.views.GearView.GearEventListener;
import com.elrirel.android.models.gear.Gear;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards gear events from the child gear views to the callback of the owning {@link GearsView}.
 */
public final class GearsViewCallbackForwarder implements GearEventListener {
    /**
     * The owning view whose callback, selected view and current view this forwarder reads and
     * writes.
     */
    final GearsView gearsView;

    GearsViewCallbackForwarder(GearsView gearsView) {
        this.gearsView = gearsView;
    }

    @Override
    public void onGearSelected(Gear gear) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        // Clears the selected view and then sets the voting description before the callback runs,
        // so the callback sees the reset state.
        GearsView.setSelectedView(this.gearsView, null);
        this.gearsView.getGearsVotingDescription().setText(this.gearsView.getContext().getString(R.string.gear_category_voting_description));
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearSelected(gear);
        }
    }

    @Override
    public void onGearPreview(Gear gear) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearPreview(gear);
        }
    }

    @Override
    public boolean isGearLocked() {
        GearEventListener callback = this.gearsView.getCallback();
        // With no callback set this answers false, which makes gears read as unlocked.
        return callback != null ? callback.isGearLocked() : false;
    }

    @Override
    public void onGearEquip(Gear gear) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearEquip(gear);
        }
    }

    @Override
    public void onGearUnequip(Gear gear) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearUnequip(gear);
        }
    }

    @Override
    public void onGearUpgrade(Gear gear) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearUpgrade(gear);
        }
    }

    @Override
    public boolean isUpgradeAvailable() {
        GearEventListener callback = this.gearsView.getCallback();
        return callback != null ? callback.isUpgradeAvailable() : false;
    }

    @Override
    public void onGearRemove(Gear gear) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearRemove(gear);
        }
    }

    @Override
    public void onGearHighlight(Gear gear) {
        // This is the only event method that does not check gear for null, so a null gear reaches
        // the callback unchanged.
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearHighlight(gear);
        }
    }

    @Override
    public boolean isVotingEnabled() {
        GearEventListener callback = this.gearsView.getCallback();
        return callback != null ? callback.isVotingEnabled() : false;
    }

    @Override
    public boolean isMultiSelect() {
        GearEventListener callback = this.gearsView.getCallback();
        return callback != null ? callback.isMultiSelect() : false;
    }

    @Override
    public void onGearViewSelected(Gear gear, GearView gearView) {
        Intrinsics.checkNotNullParameter(gear, "gear");
        Intrinsics.checkNotNullParameter(gearView, "view");
        // The new view is recorded as selected before the old current view is touched, and
        // setCurrentView runs last so the getCurrentView calls below still return the previous
        // view. For example, tapping B while A is current: the selected view becomes B, A is
        // deselected and refreshed, the callback gets (gear, B), and current becomes B. If B is
        // already current, B itself is deselected and refreshed before being stored again.
        GearsView.setSelectedView(this.gearsView, gearView);
        GearView currentView = GearsView.getCurrentView(this.gearsView);
        if (currentView != null) {
            currentView.setSelected(false);
        }
        // The current view is read again after setSelected(false) and refreshed only if it is
        // still non-null.
        currentView = GearsView.getCurrentView(this.gearsView);
        if (currentView != null) {
            currentView.refresh();
        }
        GearEventListener callback = this.gearsView.getCallback();
        if (callback != null) {
            callback.onGearViewSelected(gear, gearView);
        }
        GearsView.setCurrentView(this.gearsView, gearView);
    }
}
