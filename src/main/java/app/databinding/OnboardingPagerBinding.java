/*
 * Abstract binding that exposes six views of one layout as public final fields, assigned once by
 * the constructor: two RelativeLayouts, a ProgressButton, a ProgressBar, an IndicatorStepView and
 * a NonSwipeableViewPager.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.onboarding.views.IndicatorStepView;
import com.obsalor.android.ui.onboarding.views.NonSwipeableViewPager;
import com.obsalor.android.ui.views.ProgressButton;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
  public final RelativeLayout firstRelativeLayout;

  public final ProgressButton progressButton;

  public final ProgressBar progressBar;

  public final IndicatorStepView indicatorStepView;

  public final RelativeLayout secondRelativeLayout;

  public final NonSwipeableViewPager viewPager;

  /**
   * The two RelativeLayout parameters are first and fifth. Because they share a type, swapping
   * them in a subclass call compiles and silently exchanges the fields. Nothing is null-checked.
   */
  protected OnboardingPagerBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout firstRelativeLayout, ProgressButton progressButton, ProgressBar progressBar, IndicatorStepView indicatorStepView, RelativeLayout secondRelativeLayout, NonSwipeableViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.firstRelativeLayout = firstRelativeLayout;
    this.progressButton = progressButton;
    this.progressBar = progressBar;
    this.indicatorStepView = indicatorStepView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.viewPager = viewPager;
  }
}
