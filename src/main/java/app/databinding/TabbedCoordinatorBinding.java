/*
 * Binds a layout whose CoordinatorLayout root holds an app bar, a toolbar, a ProgressBar, a tab
 * layout and a ViewPager. Five ids map to slots 1 to 5, and mapBindings fills a 6-slot array. The
 * private constructor passes slots 1 to 5 to the parent and keeps slot 0. One dirty flag, guarded
 * by the instance lock, marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.views.IconCarouselTabLayout;

public class TabbedCoordinatorBinding extends TabbedPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Some of these ids also appear in MainPagerBinding's table with other slot numbers; each
    // table is read only by its own class's mapBindings call, so the numbers need not match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361905, 1);
    sViewsWithIds.put(2131364033, 2);
    sViewsWithIds.put(2131363557, 3);
    sViewsWithIds.put(2131363922, 4);
    sViewsWithIds.put(2131364245, 5);
  }

  private long mDirtyFlags = -1L;
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  public TabbedCoordinatorBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private TabbedCoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (ProgressBar) bindings[3]
        , (IconCarouselTabLayout) bindings[4]
        , (Toolbar) bindings[2]
        , (ViewPager) bindings[5]
        );
    // initialize components
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind defers the pass instead of binding at once, so several invalidations before it
    // runs lead to a single executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
