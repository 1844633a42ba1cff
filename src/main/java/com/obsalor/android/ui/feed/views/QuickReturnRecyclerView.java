/*
 * A RecyclerView that can attach a quick-return listener, which slides a header view with the
 * scroll, fades it as it hides, and snaps it fully in or out once scrolling stops.
 */
package com.obsalor.android.ui.feed.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler View supporting QuickReturn
 */
public class QuickReturnRecyclerView
        extends RecyclerView {

    private QuickReturnRecyclerViewListener quickReturnListener;

    public QuickReturnRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the first call with a non-null header installs the listener, and later calls are
     * ignored. headerTravel is a positive pixel distance, which the builder negates.
     */
    public void setHeaderView(View header, int headerTravel) {
        if (this.quickReturnListener == null && header != null) {
            this.quickReturnListener = new QuickReturnRecyclerViewListener
                    .Builder(QuickReturnRecyclerViewListener.QuickReturnViewType.HEADER)
                    .setRecyclerView(this)
                    .setHeaderView(header)
                    .setHeaderTravel(headerTravel)
                    .setSnapEnabled(true)
                    .setFadeEnabled(true)
                    .build();
            addOnScrollListener(this.quickReturnListener);
        }
    }
}
