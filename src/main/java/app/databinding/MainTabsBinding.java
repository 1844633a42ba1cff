/*
 * Abstract holder for a tabbed screen's views: an app bar, a coordinator layout, a tab layout, a
 * toolbar ad view, a toolbar title and a ViewPager. A subclass supplies them once through the
 * constructor, and callers reach them through final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.HideableTabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinatorLayout;

    public final HideableTabLayout tabLayout;

    public final ToolbarAdView adToolbar;

    public final ToolbarTextView toolbarTitle;

    public final ViewPager pager;

    /**
     * Every parameter here has a distinct type, so a subclass that mixes up the order fails to
     * compile instead of binding the wrong view.
     */
    protected MainTabsBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppBarLayout appBar,
        final CoordinatorLayout coordinatorLayout, final HideableTabLayout tabLayout,
        final ToolbarAdView adToolbar, final ToolbarTextView toolbarTitle,
        final ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.adToolbar = adToolbar;
        this.toolbarTitle = toolbarTitle;
        this.pager = pager;
    }
}
