/*
 * RecyclerView that can hide and reveal a header view as it scrolls. It does this by building a
 * header-type QuickReturnRecyclerViewListener with snapping and fading on, and registering it as a
 * scroll listener.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.obsalor.android.ui.feed.views.QuickReturnRecyclerViewListener;
import android.util.AttributeSet;
import android.view.View;

public class QuickReturnRecyclerView extends RecyclerView {
    private QuickReturnRecyclerViewListener mListener;

    public QuickReturnRecyclerView(Context context) {
        super(context);
    }

    public QuickReturnRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setQuickReturnHeader(View view, int minHeaderTranslation) {
        // Only the first call with a non-null view installs a listener. Later calls are ignored,
        // so the header and its travel can't be changed afterwards.
        if (mListener == null && view != null) {
            // minHeaderTranslation is passed on as the header's travel distance.
            mListener = new QuickReturnRecyclerViewListener.Builder(QuickReturnRecyclerViewListener.QuickReturnViewType.HEADER)
                    .setRecyclerView(this)
                    .setHeaderView(view)
                    .setHeaderTravel(minHeaderTranslation)
                    .setSnapEnabled(true)
                    .setFadeEnabled(true)
                    .build();
            addOnScrollListener(mListener);
        }
    }
}
