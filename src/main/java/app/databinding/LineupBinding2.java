/*
 * Binds a lineup layout inside a RelativeLayout root: two LinearLayouts, two InvertibleTextViews,
 * a ListEmptyView and a lineup view. The public constructor has mapBindings resolve six ids into
 * slots 1 to 6 of a seven-slot array. The private constructor forwards those slots to the
 * superclass and keeps slot 0 as its root. Because invalidateAll is the constructor's last step,
 * the binding always starts out pending. It stays that way until executeBindings clears the
 * lock-guarded flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.ValorantMatchLineupView;

public class LineupBinding2 extends MatchLineupBinding2 {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Six ids map to slots 1 to 6; the order of put calls does not matter, only the slot values.
   */
  private static final SparseIntArray viewIds;
  
  private long mDirtyFlags = -1L;
  
  /**
   * The RelativeLayout in slot 0 of the mapped array.
   */
  private final RelativeLayout rootLayout;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131362386, 1);
    viewIds.put(2131362406, 2);
    viewIds.put(2131363129, 3);
    viewIds.put(2131363096, 4);
    viewIds.put(2131362831, 5);
    viewIds.put(2131362507, 6);
  }
  
  public LineupBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Seven slots: six ids plus the root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, includes, viewIds));
  }
  
  private LineupBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 6 becomes the ListEmptyView and slot 3 the lineup view, in the parameter order the
    // superclass requires. A type mismatch at an id throws ClassCastException.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[1], (InvertibleTextView)paramArrayOfObject[2], (ListEmptyView)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[5], (InvertibleTextView)paramArrayOfObject[4], (ValorantMatchLineupView)paramArrayOfObject[3]);
    this.rootLayout = (RelativeLayout)paramArrayOfObject[0];
    // Drops the tag the root carried for mapBindings.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view as its tag.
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
      // The read happens under the lock so that a 64-bit value written by another thread is seen
      // whole.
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
    requestRebind();
  }
}
