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
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps ids to bindings slots 1 to 6. Slot 0 has no entry, so the array needs the 7 slots
    // passed to y.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363575, 1);
    sViewsWithIds.put(2131363030, 2);
    sViewsWithIds.put(2131361988, 3);
    sViewsWithIds.put(2131363346, 4);
    sViewsWithIds.put(2131363620, 5);
    sViewsWithIds.put(2131363660, 6);
  }

  /**
   * -1 sets every bit, so a new instance reports pending work until l() clears it.
   */
  private long mDirtyFlags = -1;

  public ActionRowBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActionRowBindingImpl(androidx.databinding.e_2 bindingComponent, View root,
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

    J(root);
    // Runs last so that E() starts after every field is assigned.
    v();
  }

  /**
   * The local field count passed above is 0, so no id matches and this always returns false.
   */
  @Override
  protected boolean A(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void l() {
    // Shares the lock with t() and v(), so a reset is never lost to a concurrent check.
    synchronized (this) {
      mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean t() {
    synchronized (this) {
      // Any set bit counts, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void v() {
    synchronized(this) {
      // Sets exactly 1, not -1, before E() is called.
      mDirtyFlags = 1l;
    }
    E();
  }

}
