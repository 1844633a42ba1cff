/*
 * Holds public, final references to ten views of one screen layout, such as its app bar, toolbar,
 * tab strip and pager. The constructor fills them once, so callers read each view straight from
 * the binding instead of looking it up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.scoreleaderboard.views.HorizontalBarView;
import com.obsalor.android.ui.views.ExpandViewsView;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class MainScreenBinding2 extends ViewDataBinding {
  /**
   * The view arguments arrive in the same order as the fields and are stored as given, with no
   * null check, so a null argument leaves that field null for the binding's whole life.
   */
  protected MainScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, AppCompatTextView titleText,
      ExpandViewsView expandViews, HorizontalBarView horizontalBar, AppCompatImageButton backButton,
      ThemedProgressView progressView, IconCarouselTabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    // The binding component, root and local field count go straight to ViewDataBinding; Java
    // requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.titleText = titleText;
    this.expandViews = expandViews;
    this.horizontalBar = horizontalBar;
    this.backButton = backButton;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Being final, each field must be assigned exactly once in the constructor and can never point
   * at a different view afterwards.
   */
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final AppCompatTextView titleText;

  public final ExpandViewsView expandViews;

  public final HorizontalBarView horizontalBar;

  public final AppCompatImageButton backButton;

  public final ThemedProgressView progressView;

  public final IconCarouselTabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;
}
