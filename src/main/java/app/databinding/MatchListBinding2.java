/*
 * Holds the views of a match list: three guidelines, a frame, two divider views, an empty-state
 * view, a recycler view and a custom swipe-refresh layout. A subclass supplies them through the
 * constructor, which passes the component, root and observed-field count to ViewDataBinding before
 * storing each one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class MatchListBinding2 extends ViewDataBinding {

    public final Guideline guidelineStart;

    public final Guideline guidelineCenter;

    public final Guideline guidelineEnd;

    public final FrameLayout contentFrame;

    /**
     * Plain View types, so these dividers offer only generic view methods.
     */
    public final View dividerTop;

    public final View dividerBottom;

    public final ListEmptyView emptyView;

    /**
     * A RecyclerView lays out nothing until a layout manager and an adapter are set on it, and
     * this class sets neither.
     */
    public final RecyclerView recyclerView;

    public final CustomAnimSwipeRefreshLayout refreshLayout;

    protected MatchListBinding2(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineStart, Guideline guidelineCenter, Guideline guidelineEnd, FrameLayout contentFrame, View dividerTop, View dividerBottom, ListEmptyView emptyView, RecyclerView recyclerView, CustomAnimSwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.contentFrame = contentFrame;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
