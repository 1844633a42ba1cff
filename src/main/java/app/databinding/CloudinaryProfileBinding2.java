/*
 * Concrete binding for a ten-slot layout with no bound variables. mapBindings fills an array from
 * the root view, and the private constructor casts each slot into the base-class fields. After
 * that the only state is one dirty-flag word: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it. So hasPendingBindings reports true from construction until the
 * first rebind pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.elrirel.android.views.CloudinaryView;

public class CloudinaryProfileBinding2 extends BaseCloudinaryBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Keys are view ids and values are slot indices in the array that mapBindings returns; the nine
   * entries use slots 1 to 9, and slot 0 is not in this map.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131363999, 1);
    viewsWithIds.put(2131364023, 2);
    viewsWithIds.put(2131363344, 3);
    viewsWithIds.put(2131363140, 4);
    viewsWithIds.put(2131364030, 5);
    viewsWithIds.put(2131364254, 6);
    viewsWithIds.put(2131364252, 7);
    viewsWithIds.put(2131364253, 8);
    viewsWithIds.put(2131363764, 9);
  }

  public CloudinaryProfileBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
  }
  private CloudinaryProfileBinding2(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Slot order differs from parameter order, so each cast must match the type of the view in
    // that slot; a mismatch throws ClassCastException here, while the binding is being built.
    super(bindingComponent, view, 0
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (AppCompatImageButton) bindings[9]
        , (CloudinaryView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[0]
        );
    // rightPanel is a base-class field; its tag is cleared after mapping has read it and before
    // setRootTag runs on the root view.
    this.rightPanel.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
