/*
 * Holds typed references to the views of a card layout and tracks one dirty flag. The public
 * constructor has ViewDataBinding.mapBindings fill a 9-slot array from the view tree, and the
 * private one passes slots 1 to 8 to the parent class and keeps slot 0 as the root. The flag is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BadgeCardBinding extends ProfileCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to a slot index in the bindings array; slot 0 is reserved for the root, so the
   * eight entries take slots 1 to 8.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362720, 1);
    sViewsWithIds.put(2131363018, 2);
    sViewsWithIds.put(2131364030, 3);
    sViewsWithIds.put(2131363900, 4);
    sViewsWithIds.put(2131363898, 5);
    sViewsWithIds.put(2131363575, 6);
    sViewsWithIds.put(2131364116, 7);
    sViewsWithIds.put(2131362297, 8);
  }

  /**
   * Starts at -1 with all 64 bits set, so the binding counts as pending from the moment it exists;
   * the constructor's invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public BadgeCardBinding(DataBindingComponent bindingComponent, View root) {
    // Java allows no statement before this(...), so the array is built inline in the call; the
    // size 9 is the eight mapped slots plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BadgeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[8]
        , (View) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[7]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // Sets no view values; clearing the flag to 0 is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
