/*
 * Binds a layout whose root ConstraintLayout holds three SpotlightItem views and no bound
 * expressions, so executeBindings only clears the pending flag. The public constructor asks
 * mapBindings for four slots: the root at 0 and the id-mapped items at 1 to 3. The private one
 * passes all four up to SpotlightBinding before tagging the root and requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.SpotlightItem;

public class SpotlightItemBinding extends SpotlightBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots 1 to 3; with the root at 0 that gives the four slots requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363722, 1);
    sViewsWithIds.put(2131362675, 2);
    sViewsWithIds.put(2131363998, 3);
  }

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

  public SpotlightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SpotlightItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go up in the superclass's parameter order, 2, 1, 0, 3, so the root is the third
    // argument.
    super(bindingComponent, root, 0
        , (SpotlightItem) bindings[2]
        , (SpotlightItem) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (SpotlightItem) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already set dirtyFlags to all ones before this body runs. invalidateAll() then
    // leaves only bit 0 set.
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
