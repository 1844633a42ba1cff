/*
 * Opens the gear details dialog for one gear. It is built with the gear and the owning
 * MatchesFragment, and when invoked with the tapped view it shows GearDetailsDialog in that
 * fragment's child fragment manager.
 */
package app.gametab;

import android.view.View;

import ui.dialogs.gears.GearDetailsDialog;

import com.elrirel.android.models.gear.Gear;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GearDetailsClick extends Lambda implements Function1 {
    final Gear gear;
    final MatchesFragment fragment;

    GearDetailsClick(final Gear gear, final MatchesFragment fragment) {
        super(1);
        this.gear = gear;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object v) {
        onClick((View) v);
        return Unit.INSTANCE;
    }

    // Shows the gear details dialog
    public final void onClick(View view) {
        // Each tap shows a new dialog for the captured gear under the tag "gear_details_dialog".
        Intrinsics.checkNotNullParameter(view, "it");
        GearDetailsDialog.Companion.newInstance(gear).show(fragment.getChildFragmentManager(), "gear_details_dialog");
    }
}
