/*
 * Binds a row layout of one image view and four text views. Five view ids map to slots 1 to 5, and
 * mapBindings fills a 6-slot array with the ConstraintLayout root at slot 0. The slots reach the
 * parent constructor in an order that differs from their indices. One dirty flag records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDetailBinding extends StatRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363018, 1);
    sViewsWithIds.put(2131363575, 2);
    sViewsWithIds.put(2131363472, 3);
    sViewsWithIds.put(2131361899, 4);
    sViewsWithIds.put(2131362583, 5);
  }

  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout rootLayout;

  public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter list fixes the order here: slot 4 goes first, and slot 1, the image
    // view, goes third.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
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
        // 0x1 is the single rebind bit; requestRebind then schedules a pass that calls
        // executeBindings, which resets the flag to 0.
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
