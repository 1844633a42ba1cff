/*
 * Binds a layout of four Guideline views, text views and two custom views under a ConstraintLayout
 * root, using mapBindings over a 10-slot array. It declares no root field of its own. Slot 0 goes
 * to the parent constructor as its last argument and is reached afterwards through the inherited
 * rootLayout. One dirty flag tracks pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.LottieView;
import com.obsalor.android.ui.views.StrafeProgressView;

public class ProgressOverlayBinding extends LoadingScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362882, 1);
    sViewsWithIds.put(2131362884, 2);
    sViewsWithIds.put(2131362893, 3);
    sViewsWithIds.put(2131362873, 4);
    sViewsWithIds.put(2131363169, 5);
    sViewsWithIds.put(2131363557, 6);
    sViewsWithIds.put(2131363472, 7);
    sViewsWithIds.put(2131363471, 8);
    sViewsWithIds.put(2131363121, 9);
  }

  private long mDirtyFlags = -1L;

  public ProgressOverlayBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ProgressOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The Guideline slots go first, in the order 4, 1, 2, 3, as the parent's parameters require;
    // the root, slot 0, goes last.
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (Guideline) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (LottieView) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        , (StrafeProgressView) bindings[6]
        , (ConstraintLayout) bindings[0]
        );
    // initialize components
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
    // Sets no view values; the pass only resets the flag to 0 so that hasPendingBindings turns
    // false.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
