/*
 * Holds typed references to a tabbed screen's app bar, toolbar, toolbar title, menu button, tab
 * layout, view pager and empty view, assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.HideableTabLayout;

public abstract class TabbedScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton menuButton;
  @NonNull
  public final ListEmptyView emptyView;
  @NonNull
  public final HideableTabLayout tabLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ToolbarTextView toolbarTitle;
  @NonNull
  public final ViewPager viewPager;
  /**
   * Seven views arrive by position in an order unlike the field order (app bar, empty view, tab
   * layout, toolbar, menu button, title, pager); each parameter has a distinct declared type.
   */
  protected TabbedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ListEmptyView emptyView, HideableTabLayout tabLayout,
      Toolbar toolbar, androidx.appcompat.widget.AppCompatImageButton menuButton,
      ToolbarTextView toolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.menuButton = menuButton;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }
}
