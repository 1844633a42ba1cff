/*
 * Binds a layout of six mapped views, a LinearLayout, two image views and three text views, under
 * a ConstraintLayout root. mapBindings fills a 7-slot array from the ids in sViewsWithIds. The
 * private constructor hands slots 1 to 6 to the parent and keeps slot 0. A single dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSummaryBinding extends ProfileHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Adding a view means adding an entry here, raising the count of 7 in the mapBindings call and
   * adding its cast in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363018, 1);
    sViewsWithIds.put(2131364030, 2);
    sViewsWithIds.put(2131363292, 3);
    sViewsWithIds.put(2131362082, 4);
    sViewsWithIds.put(2131362083, 5);
    sViewsWithIds.put(2131362084, 6);
  }

  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public ItemSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Runs on the rebind pass that requestRebind schedules. It sets no view values, so its only
   * effect is to let hasPendingBindings return false.
   */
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
