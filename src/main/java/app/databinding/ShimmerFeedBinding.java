/*
 * Exposes ten views of a feed layout as final fields: an AppBarLayout and a CoordinatorLayout, a
 * plain overlay View, a ShimmerFrameLayout, two IconWithTextView actions, a RecyclerView, a
 * SwipeRefreshLayout, a ToolbarAdView and a ToolbarTextView title. The constructor gives the root
 * to ViewDataBinding and then assigns each view in the order declared.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.IconWithTextView;

public abstract class ShimmerFeedBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final View overlay;
    public final ShimmerFrameLayout shimmer;
    public final CoordinatorLayout coordinator;
    /**
     * leftAction and rightAction share the IconWithTextView type and are separated by list in the
     * parameter order, so moving one argument can swap them without a compile error.
     */
    public final IconWithTextView leftAction;
    public final RecyclerView list;
    public final IconWithTextView rightAction;
    public final SwipeRefreshLayout refresh;
    public final ToolbarAdView adView;
    public final ToolbarTextView titleText;

    protected ShimmerFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, View overlay, ShimmerFrameLayout shimmer,
        CoordinatorLayout coordinator, IconWithTextView leftAction, RecyclerView list,
        IconWithTextView rightAction, SwipeRefreshLayout refresh, ToolbarAdView adView,
        ToolbarTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.overlay = overlay;
        this.shimmer = shimmer;
        this.coordinator = coordinator;
        this.leftAction = leftAction;
        this.list = list;
        this.rightAction = rightAction;
        this.refresh = refresh;
        this.adView = adView;
        this.titleText = titleText;
    }
}
