/*
 * Feeds OpenOrBuyProgressBinding2 with the views of a ConstraintLayout root: an
 * OpenOrBuyProgressButton, a RecyclerView, a nested ConstraintLayout, a StrafeProgressView and an
 * image view. The views are located once by mapBindings and passed by slot; after that, this
 * binding only tracks one pending-rebind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OpenBuyProgressBinding extends OpenOrBuyProgressBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362042, 1);
    sViewsWithIds.put(2131362041, 2);
    sViewsWithIds.put(2131362043, 3);
    sViewsWithIds.put(2131362038, 4);
    sViewsWithIds.put(2131362044, 5);
  }

  private long dirtyFlags = -1L;

  public OpenBuyProgressBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at 0 plus the five mapped children at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private OpenBuyProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.obsalor.android.ui.views.StrafeProgressView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    // The root, bindings[0], is handed to the superclass as its last argument; the inherited
    // footerLayout field then has its tag cleared.
    this.footerLayout.setTag(null);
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
      // Clearing the flag under the lock makes hasPendingBindings return false until invalidateAll
      // sets it again.
      this.dirtyFlags = 0;
    }
  }
}
