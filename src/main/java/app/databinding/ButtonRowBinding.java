/*
 * Binds a RelativeLayout of three button views to the fields of ButtonBarBinding, with no
 * variables and no observed data. The public constructor has mapBindings gather the views into an
 * array, and the private one casts the slots into the superclass, tags the root and schedules a
 * first rebind. mDirtyFlags is read and written under the instance lock and is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class ButtonRowBinding extends ButtonBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the mapBindings array; slot 0 is the root, so the ids use
   * slots 1 to 3, which gives the size 4 passed below.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buttonEnd, 1);
    sViewsWithIds.put(R.id.buttonCenter, 2);
    sViewsWithIds.put(R.id.buttonStart, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ButtonRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed. Slots 1 and 3 share a type, so swapping them
    // compiles unnoticed.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageButton) bindings[3],
        (androidx.appcompat.widget.AppCompatButton) bindings[2],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[1]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Field initializers have set every dirty bit by this point; invalidateAll narrows them to 0x1
    // and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable id as accepted although nothing is stored, since no variable is
    // handled here.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
