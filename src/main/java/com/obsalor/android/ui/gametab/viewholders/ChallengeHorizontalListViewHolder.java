/*
 * A list row that shows a horizontally scrolling, page-snapping strip of challenge cards inside an
 * outer RecyclerView. The constructor builds the adapter around the callback and configures the
 * inner RecyclerView once. bind only replaces the adapter's list, so a reused holder needs no
 * setup again. Each card's size comes from the inner list's current width.
 */
package com.obsalor.android.ui.gametab.viewholders;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.obsalor.android.R;
import com.elrirel.android.models.gametab.ChallengeList;

import app.challenge.ui.ChallengeAdapter;
import app.challenge.ui.ChallengeFeedAdapter;

import app.util2.NumberUtils;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChallengeHorizontalListViewHolder extends RecyclerView.ViewHolder {
    private final ChallengeAdapter adapter;
    private final ChallengeFeedAdapter.FeedListener callback;

    public ChallengeHorizontalListViewHolder(ViewGroup vg, ChallengeFeedAdapter.FeedListener callback) {
        super(ViewExtensionsKt.inflateView(vg, R.layout.list_challenges));
        Intrinsics.checkNotNullParameter(vg, "vg");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
        this.adapter = new ChallengeAdapter(callback);
        Context ctx = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
        // Both sizes are converted once per holder and captured by the layout manager below.
        final int padding = NumberUtils.toDp(Integer.valueOf(16), ctx);
        final int itemSpacing = NumberUtils.toDp(Integer.valueOf(48), ctx);
        RecyclerView rv = (RecyclerView) this.itemView.findViewById(R.id.rv);
        new PagerSnapHelper().attachToRecyclerView(rv);
        // The right padding, together with clipToPadding false, lets the last card scroll fully
        // into view while cards still draw across the padding area.
        rv.setPadding(0, 0, padding, 0);
        rv.setClipToPadding(false);
        rv.setAdapter(adapter);
        // The layout is not reversed.
        rv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                Intrinsics.checkNotNullParameter(lp, "lp");
                lp.leftMargin = padding;
                lp.topMargin = padding;
                lp.width = getWidth() - itemSpacing;
                lp.height = (int) (((float) getWidth()) * 0.66f);
                return true;
            }
        });
    }

    public final void bind(ChallengeList item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.adapter.submitList(item.getChallenges());
    }
}
