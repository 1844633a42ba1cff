/*
 * Binds a layout whose root ConstraintLayout holds one AppCompatTextView, with no bound
 * expressions, so executeBindings only resets the pending flag. The public constructor asks
 * mapBindings for two slots. The private one passes slot 1 to TextViewBinding, keeps slot 0 as the
 * root, tags the root with this binding and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TextBinding extends TextViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id goes to slot 1, the one cast to AppCompatTextView below.
    sViewsWithIds.put(2131362414, 1);
  }

  private final ConstraintLayout mboundView0;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0;
    }
  }

  public TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Nonzero while a rebind is pending.
  private long dirtyFlags = 0xffffffffffffffffL;

  /**
   * True until executeBindings runs, since invalidateAll leaves dirtyFlags at 1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
