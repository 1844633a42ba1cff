/*
 * Maps a CoordinatorLayout screen into the fields of SearchAppBarBinding: an app bar, a toolbar, a
 * title view, a button, and a TextInputLayout with its edit text. Construction finds the views
 * through mapBindings and passes them by slot to the superclass. It then marks everything dirty
 * and asks for a rebind, which here only resets the flag because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EditToolbarBinding extends SearchAppBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361905, 1);
    sViewsWithIds.put(2131364033, 2);
    sViewsWithIds.put(2131364030, 3);
    sViewsWithIds.put(2131363651, 4);
    sViewsWithIds.put(2131363069, 5);
    sViewsWithIds.put(2131363068, 6);
  }

  private long dirtyFlags = -1L;

  public EditToolbarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EditToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass signature, not slot order: slot 1 (the AppBarLayout)
    // comes first, then slot 0 (the root), then slots 6, 5, 4, 3 and 2.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.appcompat.widget.AppCompatEditText) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[5], (androidx.appcompat.widget.AppCompatButton) bindings[4], (com.obsalor.android.ui.global.fonts.ToolbarTextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2]);
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Runs last so that every view is assigned before a rebind is requested.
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
      this.dirtyFlags = 0;
    }
  }
}
