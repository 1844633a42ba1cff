/*
 * Stores the views of a tabbed screen: a CoordinatorLayout, a CustomFontTabLayout, a back button,
 * a content row, a toolbar title and a ViewPager. The protected constructor gives ViewDataBinding
 * the binding component, root and local field count, then assigns the six views in parameter
 * order. Linking the tab layout to the pager and handling back-button clicks are left to the
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;

public abstract class TabbedPagerBinding3 extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final CustomFontTabLayout tabLayout;

  public final AppCompatImageButton backButton;

  public final LinearLayout contentRow;

  public final ToolbarTextView toolbarTitleText;

  public final ViewPager contentPager;

  protected TabbedPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, CustomFontTabLayout tabLayout,
      AppCompatImageButton backButton, LinearLayout contentRow,
      ToolbarTextView toolbarTitleText, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.backButton = backButton;
    this.contentRow = contentRow;
    this.toolbarTitleText = toolbarTitleText;
    this.contentPager = contentPager;
  }
}
