/*
 * Binds a ConstraintLayout card to CardItemBinding's fields: an image frame, a background, a gear
 * image, and a usage bar made of outer, inner and cap views. There are no variables, so the dirty
 * flag is the only state. invalidateAll sets bit 0x1 and schedules a pass, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class GearCardBinding extends CardItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageFrame, 1);
    sViewsWithIds.put(R.id.usage_outer_bar, 2);
    sViewsWithIds.put(R.id.imageBackground, 3);
    sViewsWithIds.put(R.id.gearImage, 4);
    sViewsWithIds.put(R.id.usage_cap, 5);
    sViewsWithIds.put(R.id.usage_inner_bar, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public GearCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six id'd views at 1 to 6.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GearCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot is cast to the type the superclass expects at that position. For example, slot 2
    // (usage_outer_bar) becomes a CardView and slot 1 (imageFrame) a plain View; a mismatch with
    // the layout throws ClassCastException.
    super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (android.view.View) bindings[1]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears pending work only; no expressions are evaluated, so nothing is pushed to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
