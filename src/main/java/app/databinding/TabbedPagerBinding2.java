/*
 * Holds final references to thirteen views of a layout built around a ViewPager and a tab layout,
 * with an app bar, toolbar, back button, spinner, scroll bar, progress view and empty-list view
 * around them. Being abstract, it relies on a concrete binding to locate these views and pass them
 * to the constructor, and it never reads or changes them itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomSpinnerView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.views.ScrollBarView;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final ListEmptyView emptyView;

  public final ThemedProgressView progressView;

  public final ScrollBarView scrollBar;

  public final CustomSpinnerView spinner;

  public final AppCompatTextView title;

  public final CustomFontTabLayout tabs;

  public final RelativeLayout container;

  public final ToolbarTextView toolbarTitle;

  public final Toolbar toolbar;

  public final AppCompatImageButton backButton;

  public final ViewPager viewPager;

  /**
   * ViewDataBinding is built first from the component, root and local field count, then the
   * thirteen views are stored in parameter order; title and toolbarTitle are separate fields with
   * separate types.
   */
  protected TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, ListEmptyView emptyView,
      ThemedProgressView progressView, ScrollBarView scrollBar, CustomSpinnerView spinner,
      AppCompatTextView title, CustomFontTabLayout tabs, RelativeLayout container,
      ToolbarTextView toolbarTitle, Toolbar toolbar, AppCompatImageButton backButton,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.scrollBar = scrollBar;
    this.spinner = spinner;
    this.title = title;
    this.tabs = tabs;
    this.container = container;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.viewPager = viewPager;
  }
}
