/*
 * Gathers the views of a tabbed pager screen: an AppBarLayout, a ProgressBar, an
 * IconCarouselTabLayout, a Toolbar and a ViewPager, each stored once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.views.IconCarouselTabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ProgressBar loadingIndicator;

    public final IconCarouselTabLayout iconTabs;

    public final Toolbar toolbar;

    public final ViewPager contentPager;

    /**
     * Parameter order equals field order; the class only keeps the views and does not attach the
     * tabs to the pager or show or hide the progress bar.
     */
    protected TabbedPagerBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppBarLayout appBarLayout,
            ProgressBar loadingIndicator,
            IconCarouselTabLayout iconTabs,
            Toolbar toolbar,
            ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.loadingIndicator = loadingIndicator;
        this.iconTabs = iconTabs;
        this.toolbar = toolbar;
        this.contentPager = contentPager;
    }
}
