package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout with no variables and no observed fields. mDirtyFlags only marks whether work is
 * pending.
 */
public class ActionRowBindingImpl extends ImageTextBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids to bindings slots 1 to 6. Slot 0 has no entry, so the array needs the 7 slots
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363575, 1);
    sViewsWithIds.put(2131363030, 2);
    sViewsWithIds.put(2131361988, 3);
    sViewsWithIds.put(2131363346, 4);
    sViewsWithIds.put(2131363620, 5);
    sViewsWithIds.put(2131363660, 6);
  }

  /**
   * -1 sets every bit, so a new instance reports pending work until executeBindings() clears it.
   */
  private long mDirtyFlags = -1;

  public ActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must equal the slot registered above; indexes follow the superclass parameter
    // order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[6]
        );

    this.container.setTag(null);

    setRootTag(root);
    // Runs last so that requestRebind() starts after every field is assigned.
    invalidateAll();
  }

  /**
   * The local field count passed above is 0, so no id matches and this always returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Shares the lock with hasPendingBindings() and invalidateAll(), so a reset is never lost to a concurrent check.
    synchronized (this) {
      mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 1, not -1, before requestRebind() is called.
      mDirtyFlags = 1l;
    }
    requestRebind();
  }

}
