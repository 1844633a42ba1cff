/*
 * Holds a tab layout, a view pager and a module wrapper view for a tabbed match page, each set
 * once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.match.views.MatchInnerTabLayout;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class MatchTabsBinding2 extends ViewDataBinding {

    public final MatchInnerTabLayout tabLayout;

    /**
     * A ViewPager shows no pages until an adapter is set on it, which this class does not do.
     */
    public final ViewPager viewPager;

    public final MatchPageModuleWrapperView moduleView;

    protected MatchTabsBinding2(Object _bindingComponent, View _root, int _localFieldCount, MatchInnerTabLayout tabLayout, ViewPager viewPager, MatchPageModuleWrapperView moduleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.moduleView = moduleView;
    }
}
