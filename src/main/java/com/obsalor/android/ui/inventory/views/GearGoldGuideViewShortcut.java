/*
 * A ConstraintLayout that inflates the gear_gold_view_stub layout into itself when constructed and
 * adds no behavior of its own.
 */
package com.obsalor.android.ui.inventory.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obsalor.android.R;

public final class GearGoldGuideViewShortcut extends ConstraintLayout {

    public GearGoldGuideViewShortcut(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View.inflate(getContext(), R.layout.gear_gold_view_stub, this);
    }
}
