/*
 * Binds a small layout of a BadgeView and a text view under a ConstraintLayout root. Two ids map
 * to slots 1 and 2, and mapBindings fills a 3-slot array. The private constructor passes those
 * slots to the parent and keeps slot 0. A single dirty flag links invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.scorebadges.views.BadgeView;

public class ScoreBadgeBinding2 extends ScoreBadgeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363018, 1);
    sViewsWithIds.put(2131364030, 2);
  }

  /**
   * Starts at -1 with all 64 bits set, and the constructor's invalidateAll narrows it to 0x1;
   * executeBindings then takes it to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public ScoreBadgeBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ScoreBadgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BadgeView) bindings[1]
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
    // The lock keeps this write from racing with executeBindings clearing the flag on another
    // thread.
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
