/*
 * Binds a ten-slot layout whose slot 0 is a ShimmerFrameLayout. The other slots hold a
 * ConstraintLayout, four text views, an image, two Barriers and a Guideline. mapBindings fills the
 * array, and every slot, including slot 0, goes to the base class. The shimmerLayout base field
 * then has its tag cleared. With no variables, the dirty flag only records whether the first
 * rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBinding extends BaseShimmerBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Slot numbers follow this map, not the order of the ids, so each cast in the constructor must
   * match the view at its slot.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131362601, 1);
    viewsWithIds.put(2131362606, 2);
    viewsWithIds.put(2131362603, 3);
    viewsWithIds.put(2131362605, 4);
    viewsWithIds.put(2131362604, 5);
    viewsWithIds.put(2131362608, 6);
    viewsWithIds.put(2131362599, 7);
    viewsWithIds.put(2131362602, 8);
    viewsWithIds.put(2131362600, 9);
  }

  public ShimmerBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
  }
  private ShimmerBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[3]
        , (Barrier) bindings[5]
        , (Barrier) bindings[4]
        , (Guideline) bindings[2]
        , (ShimmerFrameLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        );
    this.shimmerLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Marks the binding dirty and schedules executeBindings; with no variables, that pass only
   * clears the flag again.
   */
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
