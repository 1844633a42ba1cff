/*
 * Holds the tab layout, ViewPager and module wrapper of one layout as final fields, set once by
 * the protected constructor. Nothing here connects the tabs to the pager; that is left to code
 * using these fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.match.views.MatchInnerIconTabLayout;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class MatchPagerBinding extends ViewDataBinding {
    public final MatchPageModuleWrapperView moduleWrapper;
    public final MatchInnerIconTabLayout tabLayout;
    public final ViewPager viewPager;

    protected MatchPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, MatchInnerIconTabLayout tabLayout, ViewPager viewPager, MatchPageModuleWrapperView moduleWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.moduleWrapper = moduleWrapper;
    }
}
