package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose layout is a single text view with no variables.
 */
public class TitleBindingImpl2 extends SingleTextBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  /**
   * No id map. The only view is slot 0, so the array size is 1.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * -1 keeps a new instance pending until l() runs.
   */
  private long mDirtyFlags = -1;

  public TitleBindingImpl2(androidx.databinding.e_2 bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private TitleBindingImpl2(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[0]
        );

    // text is bindings[0], the only slot.
    this.text.setTag(null);

    J(root);
    // Called once every field is set.
    v();
  }

  @Override
  protected boolean A(int localFieldId, Object object, int fieldId) {
    // Always false; nothing is observed.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void l() {
    synchronized (this) {
      mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean t() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void v() {
    synchronized(this) {
      mDirtyFlags = 1l;
    }
    E();
  }

}
