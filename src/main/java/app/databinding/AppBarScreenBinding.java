/*
 * Wraps a screen laid out in a CoordinatorLayout: an AppBarLayout with a Toolbar, an image button
 * and a toolbar title, plus a swipe-refresh layout, a detachable recycler view and some text
 * views. The public constructor lets mapBindings find each view by id and collect them into an
 * array. The private constructor casts the array slots into the superclass's typed fields. A dirty
 * flag guarded by the instance lock records whether a rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.match.views.RecyclerViewDetachView;

public class AppBarScreenBinding extends AppBarRefreshBinding {
  /**
   * Null because this layout has no included sub-layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  private static final SparseIntArray viewIds;
  
  /**
   * Any nonzero value means a rebind is pending. The constructor's invalidateAll replaces the
   * starting -1 with 1.
   */
  private long mDirtyFlags = -1L;
  
  private final CoordinatorLayout rootLayout;
  
  static {
    viewIds = new SparseIntArray();
    // Nine ids map to slots 1 through 9, and the root takes slot 0.
    viewIds.put(2131361905, 1);
    viewIds.put(2131364033, 2);
    viewIds.put(2131364035, 3);
    viewIds.put(2131364048, 4);
    viewIds.put(2131363611, 5);
    viewIds.put(2131363650, 6);
    viewIds.put(2131363909, 7);
    viewIds.put(2131363586, 8);
    viewIds.put(2131363612, 9);
  }
  
  public AppBarScreenBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 10 = nine mapped ids + 1 root slot; a smaller count would leave too few slots for the
    // indexes above.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, includes, viewIds));
  }
  
  private AppBarScreenBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // The argument order follows the superclass constructor, not slot order: slot 8 comes before
    // slot 5, for example. Each cast must match the widget actually inflated at that id.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[1], (RecyclerViewDetachView)paramArrayOfObject[8], (AppCompatTextView)paramArrayOfObject[5], (TextView)paramArrayOfObject[9], (IconWithTextView)paramArrayOfObject[6], (CustomAnimSwipeRefreshLayout)paramArrayOfObject[7], (Toolbar)paramArrayOfObject[2], (AppCompatImageButton)paramArrayOfObject[3], (ToolbarTextView)paramArrayOfObject[4]);
    this.rootLayout = (CoordinatorLayout)paramArrayOfObject[0];
    // Clears the tag left on the root view once mapBindings has used it to collect the views.
    this.rootLayout.setTag(null);
    // Stores this binding as the root view's tag so the binding can later be found from the view.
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
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    // A long read is not atomic in Java without synchronization, so the flag is read under the
    // same lock that writes it.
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
    // Called after the lock is released. When the scheduled rebind runs, executeBindings sets the
    // flag back to 0.
    requestRebind();
  }
}
