/*
 * Binds a layout of sixteen mapped views, among them two FlexboxLayout containers, several image
 * views and many text views, to typed references. The public constructor has mapBindings fill a
 * 17-slot array. The private constructor passes slots 1 to 16 to the parent in its own argument
 * order and keeps slot 0 as the ConstraintLayout root. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty flag, guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public class FlexTagsBinding extends ProfileDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each id appears once, so each of slots 1 to 16 gets exactly one view; a second put for the
   * same id would replace the earlier slot in the SparseIntArray.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363484, 1);
    sViewsWithIds.put(2131362966, 2);
    sViewsWithIds.put(2131362986, 3);
    sViewsWithIds.put(2131364017, 4);
    sViewsWithIds.put(2131364010, 5);
    sViewsWithIds.put(2131361940, 6);
    sViewsWithIds.put(2131361960, 7);
    sViewsWithIds.put(2131363479, 8);
    sViewsWithIds.put(2131362002, 9);
    sViewsWithIds.put(2131362000, 10);
    sViewsWithIds.put(2131362001, 11);
    sViewsWithIds.put(2131362529, 12);
    sViewsWithIds.put(2131361999, 13);
    sViewsWithIds.put(2131362587, 14);
    sViewsWithIds.put(2131363149, 15);
    sViewsWithIds.put(2131361878, 16);
  }

  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public FlexTagsBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the highest slot, 16, plus one for the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FlexTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[16]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[13]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[14]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[15]
        , (FlexboxLayout) bindings[8]
        , (FlexboxLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[4]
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it,
    // so a call from another thread sees the latest value.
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
