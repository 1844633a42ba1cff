/*
 * Shows a gear item's name and level. Both text views are created lazily on first access, after
 * the constructor inflates their layout. updateNameAndLevel is the only update path. The name view
 * appears only when the listener allows editing. It shows the mold name for available gear and a
 * default string otherwise. The level appears only for unlocked, available gear above level zero.
 * It also requires that the item is not selected or that the listener allows selection. Otherwise
 * the level is made INVISIBLE, which keeps its space.
 */
package com.obsalor.android.ui.inventory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.obsalor.android.R;
import com.elrirel.android.models.gear.Gear;
import com.elrirel.android.models.gear.GearExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class GearNameLevelView extends FrameLayout {

    private final Lazy levelView$delegate = LazyKt.lazy(new GearLevelTextFinder(this));

    private final Lazy nameEditView$delegate = LazyKt.lazy(new GearNameTextFinder(this));

    private final AppCompatTextView getLevelView() {
        return (AppCompatTextView) levelView$delegate.getValue();
    }

    private final AppCompatTextView getNameEditView() {
        return (AppCompatTextView) nameEditView$delegate.getValue();
    }

    public GearNameLevelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), R.layout.gear_name_level_view, this);
    }

    public final void updateNameAndLevel(Gear gear, GearView.GearEventListener listener,
            Function0<Boolean> isSelected) {
        int levelValue;
        boolean isLevelSelected;
        boolean isUserEditable;

        if (gear == null) return;

        boolean locked = GearExtensionsKt.isLocked(gear);

        isUserEditable = listener != null && listener.isEditable();

        getNameEditView().setVisibility(isUserEditable ? View.VISIBLE : View.GONE);

        getNameEditView().setText(GearExtensionsKt.isAvailable(gear) ? gear.getMold().getName()
            : getContext().getString(R.string.gear_default));

        isLevelSelected = listener != null && listener.canSelect();

        levelValue = GearExtensionsKt.getLevel(gear);
        boolean isGearAvailable = GearExtensionsKt.isAvailable(gear);
        // isSelected is called only for unlocked gear, because of short-circuit evaluation.
        // Example: unlocked, available, selected gear at level 3 with canSelect false hides the
        // level; with canSelect true it shows level 3.
        if (!locked &&
            (!isSelected.invoke() || isLevelSelected) && levelValue > 0 && isGearAvailable) {

            getLevelView().setText(getContext().getString(R.string.gear_default_level_02, levelValue));
            getLevelView().setVisibility(View.VISIBLE);
            return;
        }

        getLevelView().setVisibility(View.INVISIBLE);
    }
}
