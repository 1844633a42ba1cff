/*
 * Holds typed references to a ConstraintLayout row with a Barrier, an image view and two text
 * views, and fills them into fields declared by BarrierStatBinding. The public constructor has
 * mapBindings collect the views under root into an array, and the private one casts those slots
 * for the superclass. dirtyFlags records whether a rebind is pending; with no observed fields or
 * expressions, a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BarrierItemBinding extends BarrierStatBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings matches each key against the view ids under root and stores the view it finds at
    // the mapped slot; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361990, 1);
    sViewsWithIds.put(2131362277, 2);
    sViewsWithIds.put(2131362225, 3);
    sViewsWithIds.put(2131362221, 4);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public BarrierItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four mapped views, so indexes 1 to 4 are the ones cast below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BarrierItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
