/*
 * Binds a LinearLayout holding a RoundedCloudinaryView and a text view to
 * RoundedCloudinaryBinding. The views are found by mapBindings and cast by slot. A single dirty
 * flag, read and written under this object's lock, tells the framework whether a rebind is still
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RoundedCloudinaryBinding2 extends RoundedCloudinaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361959, 1);
    sViewsWithIds.put(2131361940, 2);
  }

  /**
   * Root from slot 0, typed as LinearLayout; a root of any other type would fail the cast.
   */
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public RoundedCloudinaryBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RoundedCloudinaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.obsalor.android.ui.views.RoundedCloudinaryView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and requests a rebind once construction is complete.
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
    // Nothing is observed, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
