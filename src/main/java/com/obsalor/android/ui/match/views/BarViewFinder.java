/*
 * Finds the comparing bar view inside PreviousEncountersView; invoke runs only when the owner's
 * lazy barView is first read, and findViewById returns null if the layout is not inflated yet.
 */
package com.obsalor.android.ui.match.views;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.graphs.HorizontalComparingBarView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BarViewFinder extends Lambda<HorizontalComparingBarView>
        implements Function0<HorizontalComparingBarView> {
    final PreviousEncountersView owner;

    BarViewFinder(PreviousEncountersView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final HorizontalComparingBarView invoke() {
        return this.owner.findViewById(R.id.barView);
    }
}
