/*
 * Binds a layout with a toggle button, a FrameLayout, an image view, a LinearLayout and a text
 * view under a CoordinatorLayout root, using mapBindings over a 6-slot array. It keeps no root
 * field of its own. Slot 0 goes to the parent as its third argument and is reached afterwards as
 * rootCoordinator. A single dirty flag, set by invalidateAll and cleared by executeBindings,
 * tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;

public class ToggleToolbarBinding extends MainToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364047, 1);
    sViewsWithIds.put(2131364046, 2);
    sViewsWithIds.put(2131364048, 3);
    sViewsWithIds.put(2131362081, 4);
    sViewsWithIds.put(2131362379, 5);
  }

  private long mDirtyFlags = -1L;

  public ToggleToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToggleToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is the parent's, not slot order: 4, 5, 0, 2, 1, 3.
    super(bindingComponent, root, 0
        , (ToggleImageAndTextButton) bindings[4]
        , (FrameLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ToolbarTextView) bindings[3]
        );
    // initialize components
    this.rootCoordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist here, so no field change ever requests a rebind.
    return false;
  }

}
