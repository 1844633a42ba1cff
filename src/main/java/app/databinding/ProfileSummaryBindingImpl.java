/*
 * Connects a layout with a ConstraintLayout root and three children, one image and two texts, to
 * SingleTextBinding2, and tracks pending work with one dirty flag. The public constructor has
 * mapBindings fill a four-slot array from the root. The private constructor casts slots 1 to 3
 * into the superclass and keeps slot 0 itself, then invalidateAll() schedules the first rebind.
 * executeBindings() writes no view property; it only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ProfileSummaryBindingImpl extends SingleTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three ids take slots 1 to 3. Slot 0 holds the root, so mapBindings gets 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363770, 1);
    sViewsWithIds.put(2131362828, 2);
    sViewsWithIds.put(2131363771, 3);
  }

  private long mDirtyFlags = -1;

  /**
   * Root from slot 0, kept here because the superclass constructor takes only the three child
   * views.
   */
  private final ConstraintLayout rootLayout;

  public ProfileSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ProfileSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag; mapBindings has already walked the hierarchy by this point.
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to super is 0, so nothing is observed; every id reaches default
    // and no change triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Locked together with hasPendingBindings() and invalidateAll() so a clear and a mark cannot interleave.
    synchronized (this) {
      mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings() return true until executeBindings() resets
      // the flag to 0.
      mDirtyFlags = 1l;
    }
    requestRebind();
  }

}
