/*
 * Binds a linear layout that holds two divider views and three inner linear layouts. mapBindings
 * fills a 6-slot array from five id entries plus the root at slot 0. The private constructor then
 * casts each slot to its view type for the parent class. The only state is one dirty flag, which
 * invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;

public class DividerBinding extends MatchDividerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362674, 1);
    sViewsWithIds.put(2131362588, 2);
    sViewsWithIds.put(2131363079, 3);
    sViewsWithIds.put(2131362378, 4);
    sViewsWithIds.put(2131362673, 5);
  }

  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public DividerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * A slot whose view is not of the type in its cast throws ClassCastException here, so the id
   * table and these casts must change together.
   */
  private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (DividerView) bindings[4]
        , (DividerView) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        );
    // initialize components
    this.rootLayout = (LinearLayout) bindings[0];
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
    // Returns false because the 0 passed to the parent constructor means this binding observes no
    // fields that could change.
    return false;
  }

}
