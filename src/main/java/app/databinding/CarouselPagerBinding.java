/*
 * Holds final references to six views of a layout built around a ViewPager with a tab layout and
 * toolbar. Being abstract, it leaves finding the views to a concrete binding, which hands them to
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class CarouselPagerBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinator;

  public final ThemedProgressView progressView;

  public final IconCarouselTabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  /**
   * Views are stored in parameter order after ViewDataBinding is built, so a caller must pass them
   * in exactly this order.
   */
  protected CarouselPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, ThemedProgressView progressView,
      IconCarouselTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
