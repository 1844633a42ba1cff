package com.obsalor.android.ui.match.views;

import androidx.recyclerview.widget.RecyclerView;
import com.obsalor.android.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the past-matches list in PreviousEncountersView; the constructor's first getRecyclerView
 * call triggers this lookup, right after inflation.
 */
final class RecyclerViewFinder extends Lambda<RecyclerView> implements Function0<RecyclerView> {
    final PreviousEncountersView owner;

    RecyclerViewFinder(PreviousEncountersView owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final RecyclerView invoke() {
        return this.owner.findViewById(R.id.recyclerView);
    }
}
