package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The root RecyclerView is the single slot 0. With no other views, sViewsWithIds is null.
 */
public class RecyclerBinding extends RecyclerViewBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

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

  public RecyclerBinding(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RecyclerBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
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
