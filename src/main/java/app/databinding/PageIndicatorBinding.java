/*
 * Pairs an ExtensiblePageIndicator with a ViewPager as two final fields. Nothing here connects the
 * indicator to the pager; that is left to the code reading these references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.views.ExtensiblePageIndicator;

public abstract class PageIndicatorBinding extends ViewDataBinding {
  public final ExtensiblePageIndicator pageIndicator;

  public final ViewPager contentPager;

  protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtensiblePageIndicator pageIndicator, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.contentPager = contentPager;
  }
}
