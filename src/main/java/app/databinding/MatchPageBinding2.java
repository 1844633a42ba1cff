/*
 * Binds a match-page layout with a LinearLayout root holding two image views, a score view, a
 * vertical step graph, a squared layout and a module wrapper view. mapBindings collects the six
 * id-bearing views plus the root into a seven-slot array. The private constructor casts and
 * forwards them to the superclass and keeps the root. A single dirty flag, changed only while the
 * instance lock is held, makes the binding report pending work from construction until
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.match.views.VerticalStepGraph;
import com.obsalor.android.ui.views.SquaredLinearLayout;
import com.elrirel.android.views.CloudinaryView;

public class MatchPageBinding2 extends ScoreGraphBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Keys are view ids and values are slots 1 to 6 in the array mapBindings returns.
   */
  private static final SparseIntArray viewIds;
  
  /**
   * Starts at -1 and is set to 1 by invalidateAll in the constructor; both are nonzero, so work
   * counts as pending.
   */
  private long mDirtyFlags = -1L;
  
  /**
   * Root LinearLayout from slot 0.
   */
  private final LinearLayout rootLayout;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131364319, 1);
    viewIds.put(2131362966, 2);
    viewIds.put(2131363660, 3);
    viewIds.put(2131363839, 4);
    viewIds.put(2131363838, 5);
    viewIds.put(2131361940, 6);
  }
  
  public MatchPageBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 7 = six mapped ids + the root slot.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 7, includes, viewIds));
  }
  
  private MatchPageBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slots 6 and 2 are both cast to the same image view type; swapping them would still compile
    // and run but would hand each view to the other parameter.
    super(paramDataBindingComponent, paramView, 0, (CloudinaryView)paramArrayOfObject[6], (CloudinaryView)paramArrayOfObject[2], (ScoreView)paramArrayOfObject[3], (VerticalStepGraph)paramArrayOfObject[5], (SquaredLinearLayout)paramArrayOfObject[4], (MatchPageModuleWrapperView)paramArrayOfObject[1]);
    this.rootLayout = (LinearLayout)paramArrayOfObject[0];
    // Clears the root tag mapBindings used to locate views.
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // Last step, so the rebind is requested only after every field is set.
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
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
    requestRebind();
  }
}
