/*
 * Binds a layout holding a TextView and a RecyclerView, mapped to slots 1 and 2. The
 * ConstraintLayout root sits in slot 0 of the 3-slot array that mapBindings fills. One dirty flag,
 * set by invalidateAll and cleared by executeBindings, drives hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListSectionBinding extends ListWithTitleBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364194, 1);
    sViewsWithIds.put(2131364195, 2);
  }

  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public ListSectionBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 3 is one root slot plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
        // Any non-zero value counts, so both the initial -1 and the 0x1 set by invalidateAll
        // report pending work; only executeBindings brings the flag to 0.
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
    return false;
  }

}
