package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The only view, an AppCompatImageView, is the root at slot 0, so sViewsWithIds stays null.
 */
public class ImageBinding extends ImageViewBinding {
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

  public ImageBinding(androidx.databinding.e_2 bindingComponent, View root) {
    // Count 1 covers the single slot, index 0.
    this(bindingComponent, root, ViewDataBinding.y(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ImageBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[0]
        );
    this.imageView.setTag(null);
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
