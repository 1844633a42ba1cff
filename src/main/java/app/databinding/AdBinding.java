/*
 * Binds a layout whose root LinearLayout holds one AdView and has no bound expressions, so
 * executeBindings only clears the pending flag. The public constructor gets a two-slot view array
 * from mapBindings. The private one passes slot 1 up to AdViewBinding, keeps slot 0 as the root,
 * tags the root with this binding and calls invalidateAll to request the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.ads.views.AdView;

public class AdBinding extends AdViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The view whose id equals this key is put in slot 1 of the array mapBindings returns.
    sViewsWithIds.put(2131361883, 1);
  }

  private final LinearLayout mboundView0;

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

  public AdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AdView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Nonzero while a rebind is pending.
  private long dirtyFlags = 0xffffffffffffffffL;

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
