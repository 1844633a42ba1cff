package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * ConstraintLayout root at slot 0 and one AppCompatTextView at slot 1.
 */
public class TextBinding extends TextViewBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // 1 is the bindings index the super call casts to AppCompatTextView.
    sViewsWithIds.put(2131362414, 1);
  }

  private final ConstraintLayout mboundView0;

  @Override
  protected boolean A(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void l() {
    synchronized(this) {
      dirtyFlags = 0x0;
    }
  }

  public TextBinding(androidx.databinding.e_2 bindingComponent, View root) {
    // Two slots, indices 0 and 1.
    this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TextBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    // Held only in this private field and never passed to the superclass.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    J(root);
    v();
  }

  // Nonzero while a rebind is pending.
  private long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean t() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void v() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    E();
  }
}
