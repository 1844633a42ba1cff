/*
 * Binds a ConstraintLayout with four id'd views to OpenOrBuyBinding2: an OpenOrBuyProgressButton,
 * two text views and an image. The views are resolved once through mapBindings and cast into the
 * superclass constructor. Beyond them, the class keeps only the root and a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;

public class OpenOrBuyBindingImpl extends OpenOrBuyBinding2  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public OpenOrBuyBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0 and the four ids of sViewsWithIds at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OpenOrBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is slots 3, 2, 4, 1, and each index must match the id mapped to it in
    // the static block.
    super(bindingComponent, root, 0
        , (OpenOrBuyProgressButton) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    // Slot 0 is the root; it is kept here and its layout tag is cleared once resolved.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // dirtyFlags stays nonzero from construction until executeBindings runs, so this returns
        // true until the first pass.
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
    // Nothing is observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
        // The reset happens under the lock shared with invalidateAll, so a concurrent invalidation
        // is not half-applied.
        return;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These four entries decide which view lands in each bindings[] slot used by the constructor.
    sViewsWithIds.put(R.id.lblContent, 1);
    sViewsWithIds.put(R.id.lblButton, 2);
    sViewsWithIds.put(R.id.ic_arrow_forward, 3);
    sViewsWithIds.put(R.id.lblPrice, 4);
  }
}
