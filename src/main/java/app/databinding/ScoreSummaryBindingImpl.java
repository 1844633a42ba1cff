/*
 * Connects a row layout to InvertibleTextBinding: a LinearLayout root and three children, a plain
 * View and two InvertibleTextViews. mapBindings fills a four-slot array and the private
 * constructor casts the slots into the superclass. invalidateAll() then marks one dirty flag and
 * requests a rebind. executeBindings() only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public class ScoreSummaryBindingImpl extends InvertibleTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three ids take slots 1 to 3 and slot 0 is the root, which matches the size 4 given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363111, 1);
    sViewsWithIds.put(2131361989, 2);
    sViewsWithIds.put(2131363631, 3);
  }

  private long mDirtyFlags = -1;

  public ScoreSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScoreSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 goes to the superclass as a LinearLayout, so this class keeps no private
    // root field.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (LinearLayout) bindings[0]
        , (InvertibleTextView) bindings[1]
        , (InvertibleTextView) bindings[3]
        );

    this.row.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, since the count passed to super is 0, so default is the only branch
    // taken.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0l;
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
      // The flag is written under the lock, but requestRebind() is called outside it.
      mDirtyFlags = 1l;
    }
    requestRebind();
  }

}
