/*
 * Wraps a card layout of a custom view and three text views. Four view ids map to slots 1 to 4,
 * and mapBindings fills a 5-slot array with the root in slot 0. The private constructor hands the
 * slots to the parent in the order it expects, not in index order. A single dirty flag is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.RoundedCloudinaryView;

public class CloudinaryCardBinding2 extends CloudinaryCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363030, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131363492, 3);
    sViewsWithIds.put(2131363723, 4);
  }

  /**
   * Holds all bits until the constructor's invalidateAll call narrows it to 0x1; either way
   * hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public CloudinaryCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CloudinaryCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedCloudinaryView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Drops the tag that mapBindings read from the root, after which setRootTag stores this
    // binding on the root view.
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
