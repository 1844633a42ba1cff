/*
 * Gives FlagFollowBinding typed access to a ConstraintLayout row with a FlagView, a FollowButton,
 * two image views and two text views. The constructor chain resolves the views once with
 * mapBindings, casts each slot, tags root with this binding and schedules one rebind. dirtyFlags,
 * guarded by this object's monitor, is the only state the methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowFlagBinding extends FlagFollowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362723, 1);
    sViewsWithIds.put(2131362682, 2);
    sViewsWithIds.put(2131363030, 3);
    sViewsWithIds.put(2131364030, 4);
    sViewsWithIds.put(2131363900, 5);
    sViewsWithIds.put(2131362692, 6);
  }

  /**
   * Root container from slot 0, kept here because the superclass constructor receives only the six
   * child views.
   */
  private final ConstraintLayout rootLayout;

  /**
   * -1 sets all bits; the constructor's invalidateAll then replaces it with 0x1, and
   * executeBindings sets it to 0.
   */
  private long dirtyFlags = -1L;

  public FollowFlagBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FollowFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.obsalor.android.ui.entity.views.FlagView) bindings[2], (com.obsalor.android.ui.views.FollowButton) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered (the local field count passed up is 0), so no change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
