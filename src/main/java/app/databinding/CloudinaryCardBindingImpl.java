/*
 * Binds a layout whose root is a SquaredCardViewInverted holding two id'd views, which are looked
 * up once through mapBindings and handed to CloudinaryLinearBinding. No data variables are
 * observed, so the only binding state is the dirty flag. The constructor and invalidateAll set
 * that flag and request a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.matchshare.views.SquaredCardViewInverted;
import com.elrirel.android.views.CloudinaryView;

public class CloudinaryCardBindingImpl extends CloudinaryLinearBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final SquaredCardViewInverted rootCard;

  private long dirtyFlags = -1;

  public CloudinaryCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The array has 3 slots: slots 1 and 2 are filled from the ids in sViewsWithIds, and slot 0
    // holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CloudinaryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (CloudinaryView) bindings[1]
        );
    this.rootCard = (SquaredCardViewInverted) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
        return;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indexes cast in the private constructor: title is
    // slot 1, passed as the view typed CloudinaryView, and update is slot 2, passed as the
    // LinearLayout.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.update, 2);
  }
}
