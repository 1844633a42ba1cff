/*
 * Binds a layout that is a single AppCompatImageView with no bound expressions. The public
 * constructor asks mapBindings for one slot, the root itself. The private constructor passes that
 * slot to ImageViewBinding, tags the root with this binding and requests a first rebind through
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class ImageBinding extends ImageViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view besides the root is looked up by id.
   */
  private static final SparseIntArray sViewsWithIds = null;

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

  public ImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[0]
        );
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Nonzero while a rebind is pending.
  private long dirtyFlags = 0xffffffffffffffffL;

  /**
   * Returns true from construction until executeBindings runs, since invalidateAll leaves
   * dirtyFlags at 1; with no observed fields, only invalidateAll sets it again.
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
