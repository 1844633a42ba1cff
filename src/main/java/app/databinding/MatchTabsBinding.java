/*
 * Stores a content LinearLayout, a MatchInnerTabLayout, a WrapContentViewPager and a
 * MatchPageModuleWrapperView as final fields, set once by the protected constructor. The class
 * only holds the tab layout and the pager and does not link them, so any pairing of tabs to pages
 * happens in the code that uses these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchInnerTabLayout;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.WrapContentViewPager;

public abstract class MatchTabsBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final MatchInnerTabLayout tabLayout;

  public final WrapContentViewPager contentPager;

  public final MatchPageModuleWrapperView moduleWrapperView;

  protected MatchTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, MatchInnerTabLayout tabLayout, WrapContentViewPager contentPager,
      MatchPageModuleWrapperView moduleWrapperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.contentPager = contentPager;
    this.moduleWrapperView = moduleWrapperView;
  }
}
