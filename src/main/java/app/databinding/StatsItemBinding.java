/*
 * Binds a ConstraintLayout root with four text views and three image views. mapBindings resolves
 * eight slots: slots 1 to 7 go to the base class in a shuffled order, and slot 0 stays here as
 * root. The binding has no variables, so invalidateAll sets one dirty bit and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class StatsItemBinding extends BaseStatsBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131363713, 1);
    viewsWithIds.put(2131363711, 2);
    viewsWithIds.put(2131363710, 3);
    viewsWithIds.put(2131363709, 4);
    viewsWithIds.put(2131363712, 5);
    viewsWithIds.put(2131363707, 6);
    viewsWithIds.put(2131363708, 7);
  }
  // views
  private final ConstraintLayout root;

  public StatsItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includes, viewsWithIds));
  }
  private StatsItemBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The casts use fully qualified names but are the same AppCompat types used elsewhere; the
    // slot order 6, 7, 4, 3, 2, 5, 1 must match the base-class parameter order exactly.
    super(bindingComponent, view, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * With a local field count of 0, no observable fields are registered, so this always returns
   * false and no data change marks the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
