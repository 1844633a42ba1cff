/*
 * Wraps six child views under a ConstraintLayout root: a CloudinaryView, four text views and a
 * RelativeLayout. It hands them to CloudinaryStatsBinding's constructor. Views are found once by
 * mapBindings and cast by slot, and a single dirty bit, held under this object's lock, tracks
 * whether executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CloudinaryHeaderBinding extends CloudinaryStatsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363729, 1);
    sViewsWithIds.put(2131363569, 2);
    sViewsWithIds.put(2131363025, 3);
    sViewsWithIds.put(2131363343, 4);
    sViewsWithIds.put(2131363579, 5);
    sViewsWithIds.put(2131363578, 6);
  }

  private long dirtyFlags = -1L;

  public CloudinaryHeaderBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: slot 0 for the root and slots 1 to 6 from sViewsWithIds, so bindings[6] is the
    // highest index the casts read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CloudinaryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.elrirel.android.views.CloudinaryView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.RelativeLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
    // The root, bindings[0], goes to the superclass as its last argument; here the inherited
    // constraintLayout field has its tag cleared before setRootTag stores this binding on root.
    this.constraintLayout.setTag(null);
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
      this.dirtyFlags = 0;
    }
  }
}
