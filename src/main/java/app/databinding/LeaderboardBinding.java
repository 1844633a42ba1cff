/*
 * Binds a leaderboard-style screen inside a CoordinatorLayout: an app bar with toolbar, an image
 * button, a progress view, a tab layout, a ViewPager, a bar view, an expandable view and a text
 * view. mapBindings collects the views into a ten-slot array. The private constructor passes slot
 * 0 as the second superclass argument and then clears the tag on the inherited coordinator field.
 * A dirty flag, read and written under the instance lock, tells the framework whether
 * executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.scoreleaderboard.views.HorizontalBarView;
import com.obsalor.android.ui.views.ExpandViewsView;
import com.obsalor.android.ui.views.IconCarouselTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public class LeaderboardBinding extends MainScreenBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Nine id keys map to slots 1 to 9.
   */
  private static final SparseIntArray viewIds;
  
  /**
   * Nonzero means pending. The field initializer runs only after the superclass constructor
   * returns, and invalidateAll then sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131361905, 1);
    viewIds.put(2131364033, 2);
    viewIds.put(2131363557, 3);
    viewIds.put(2131363062, 4);
    viewIds.put(2131363922, 5);
    viewIds.put(2131364245, 6);
    viewIds.put(2131363012, 7);
    viewIds.put(2131362554, 8);
    viewIds.put(2131362507, 9);
  }
  
  public LeaderboardBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 10 slots: nine ids plus the root at slot 0.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, includes, viewIds));
  }
  
  private LeaderboardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The root is not the first argument here: slot 1, the AppBarLayout, comes first and slot 0,
    // the CoordinatorLayout, second. Each position must match the superclass parameter type.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[1], (CoordinatorLayout)paramArrayOfObject[0], (AppCompatTextView)paramArrayOfObject[9], (ExpandViewsView)paramArrayOfObject[8], (HorizontalBarView)paramArrayOfObject[7], (AppCompatImageButton)paramArrayOfObject[4], (ThemedProgressView)paramArrayOfObject[3], (IconCarouselTabLayout)paramArrayOfObject[5], (Toolbar)paramArrayOfObject[2], (ViewPager)paramArrayOfObject[6]);
    this.coordinator.setTag(null);
    // Puts this binding on the root view's tag so it can be found from that view.
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No expressions to evaluate; clearing the flag is what ends the pending state.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // Runs after the lock is released; the flag is already 1 when the rebind is requested.
    requestRebind();
  }
}
