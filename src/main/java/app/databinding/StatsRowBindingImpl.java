/*
 * Binds a layout with a ConstraintLayout root and three text views to ThreeTextBinding2, tracking
 * pending work with one dirty flag. The public constructor maps the views into four slots. The
 * private constructor hands slots 1 to 3 to the superclass, keeps slot 0 as rootLayout, and ends
 * with invalidateAll(). executeBindings() writes no view; it only resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class StatsRowBindingImpl extends ThreeTextBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three ids take slots 1 to 3. Slot 0 is the root, so mapBindings is given 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364030, 1);
    sViewsWithIds.put(2131362584, 2);
    sViewsWithIds.put(2131363907, 3);
  }

  private long mDirtyFlags = -1;

  /**
   * Root from slot 0, kept here because the superclass takes only the three text views.
   */
  private final ConstraintLayout rootLayout;

  public StatsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StatsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives slots 2, 3 and 1 in that order. The argument order, not the id
    // table, decides which text view fills which superclass field.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // Runs last, once rootLayout and the superclass fields are set, so requestRebind() never sees
    // an unset view.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, because the count given to super is 0, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view property is written.
    synchronized (this) {
      mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Shares its lock with executeBindings() and invalidateAll().
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1l;
    }
    requestRebind();
  }

}
