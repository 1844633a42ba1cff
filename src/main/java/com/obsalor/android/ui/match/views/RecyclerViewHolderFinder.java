package com.obsalor.android.ui.match.views;

import android.widget.LinearLayout;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the container wrapping the past-matches list; bind hides it when there are no matches, and
 * the owner's Lazy keeps the found view.
 */
final class RecyclerViewHolderFinder extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    final PreviousEncountersView owner;

    RecyclerViewHolderFinder(PreviousEncountersView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final LinearLayout invoke() {
        return this.owner.findViewById(R.id.recyclerViewHolder);
    }
}
