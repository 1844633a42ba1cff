package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no variables. Dirty tracking only distinguishes pending from clear.
 */
public class CardHeaderBindingImpl extends BasicBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four ids take slots 1 to 4. Slot 0 is the root, which gives the array size 5 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362592, 1);
    sViewsWithIds.put(2131362593, 2);
    sViewsWithIds.put(2131362590, 3);
    sViewsWithIds.put(2131362591, 4);
  }

  /**
   * All bits set so a new instance counts as pending.
   */
  private long mDirtyFlags = -1;

  /**
   * The root is kept here because the superclass constructor takes no parameter for it.
   */
  private final ConstraintLayout rootLayout;

  public CardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow superclass parameter order and must match the slots above.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (AppCompatTextView) bindings[2]
        );

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    // invalidateAll() runs after all fields, including rootLayout, are assigned.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed local fields exist, so this is always false.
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
    // Read under the same lock that executeBindings() and invalidateAll() write under.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Marks pending work, then calls requestRebind().
    synchronized(this) {
      mDirtyFlags = 1l;
    }
    requestRebind();
  }

}
