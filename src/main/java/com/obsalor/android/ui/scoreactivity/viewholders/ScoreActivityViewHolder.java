package com.obsalor.android.ui.scoreactivity.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrirel.android.models.ScoreActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Row of the score-activity lists (profile activity module, score history): one dated vote.
 * A tap on the row hands its activity to the click callback given with each bind.
 */
public final class ScoreActivityViewHolder extends RecyclerView.ViewHolder {
    private ScoreActivity item;

    public ScoreActivityViewHolder(View view) {
        super(view);
    }

    public final void bind(ScoreActivity item, Function1<? super ScoreActivity, Unit> onClick) {
        this.item = item;
        itemView.setOnClickListener(onClick == null ? null : v -> onClick.invoke(this.item));
    }
}
