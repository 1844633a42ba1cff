/*
 * Binds a row whose root LinearLayout holds three inner LinearLayouts and two AppCompatTextViews.
 * mapBindings finds the five id-bearing views and fills slots 1 to 5, with the root in slot 0. The
 * private constructor forwards those slots to the superclass and keeps the root itself. A locked
 * dirty flag is set on construction and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearRowBinding extends LeaderboardRowBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Maps five view ids to slots 1 to 5; mapBindings puts each found view into the slot given here.
   */
  private static final SparseIntArray viewIds;
  
  private long mDirtyFlags = -1L;
  
  /**
   * Root view from slot 0.
   */
  private final LinearLayout rootLayout;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131363530, 1);
    viewIds.put(2131363531, 2);
    viewIds.put(2131363542, 3);
    viewIds.put(2131363543, 4);
    viewIds.put(2131362697, 5);
  }
  
  public LinearRowBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 6 = 5 mapped ids + 1 root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 6, includes, viewIds));
  }
  
  private LinearRowBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 5 goes first and slot 1 second, matching the superclass parameter order rather than
    // slot order. Each cast must match the type of the inflated view.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[1], (AppCompatTextView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[4]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    // Clears the tag mapBindings relied on, now that the views are collected.
    this.rootLayout.setTag(null);
    // Registers this binding as the root view's tag.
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
    synchronized (this) {
      // A nonzero flag means a rebind is still due.
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A flag of 1 stays set until executeBindings clears it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
