/*
 * Holds seven views of one layout as final fields: an AppBarLayout, a CoordinatorLayout, a
 * ThemedProgressView, an IconCarouselTabLayout, a ToolbarTextView, a Toolbar and a ViewPager. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding before
 * assigning each view as given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class TabbedProgressBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final ThemedProgressView progress;
    public final IconCarouselTabLayout tabs;
    public final ToolbarTextView titleText;
    public final Toolbar toolbar;
    public final ViewPager pager;

    /**
     * The title text view comes before the toolbar and the pager comes last; a subclass must pass
     * its arguments in this order.
     */
    protected TabbedProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout coordinator, ThemedProgressView progress,
        IconCarouselTabLayout tabs, ToolbarTextView titleText, Toolbar toolbar, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.progress = progress;
        this.tabs = tabs;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
