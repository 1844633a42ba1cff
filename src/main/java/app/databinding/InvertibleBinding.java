/*
 * Binds a layout whose root RelativeLayout contains eight views located by id, with no bound
 * expressions, so a rebind only clears the pending flag. The public constructor asks mapBindings
 * for nine slots: the root at 0 and the id-mapped views at 1 to 8. The private one casts those
 * slots to their view types, passes them up to InvertibleLayoutBinding, keeps the root and calls
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

public class InvertibleBinding extends InvertibleLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the mapBindings array; the values must stay within
    // the nine slots the public constructor requests.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362478, 1);
    sViewsWithIds.put(2131362985, 2);
    sViewsWithIds.put(2131362967, 3);
    sViewsWithIds.put(2131362966, 4);
    sViewsWithIds.put(2131363296, 5);
    sViewsWithIds.put(2131361941, 6);
    sViewsWithIds.put(2131361940, 7);
    sViewsWithIds.put(2131361959, 8);
  }

  /**
   * The root RelativeLayout taken from slot 0; it is not passed to the superclass constructor.
   */
  private final RelativeLayout mboundView0;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0;
    }
  }

  public InvertibleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private InvertibleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order: slots 7, 6, 8, 1, 4, 3,
    // 2, 5, so this list and the id table must change together.
    super(bindingComponent, root, 0
        , (RoundedCloudinaryView) bindings[7]
        , (SquaredLinearLayoutInverted) bindings[6]
        , (InvertibleTextView) bindings[8]
        , (InvertibleView) bindings[1]
        , (RoundedCloudinaryView) bindings[4]
        , (SquaredLinearLayoutInverted) bindings[3]
        , (InvertibleTextView) bindings[2]
        , (AppCompatImageView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Nonzero while a rebind is pending.
  private long dirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
