/*
 * Binds a loading overlay: a FrameLayout root holding an image, a ProgressBar and a text view.
 * mapBindings fills a four-slot array, with the root in slot 0 and three ids in slots 1 to 3. The
 * root slot goes to the superclass as the last argument, and the tag is then cleared on the
 * inherited container field. The lock-guarded dirty flag is set at construction and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressOverlayBinding2 extends LoadingOverlayBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Three view ids map to slots 1, 2 and 3.
   */
  private static final SparseIntArray viewIds;
  
  /**
   * Nonzero while a rebind is due; -1 initially, then 1 after the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131363018, 1);
    viewIds.put(2131363973, 2);
    viewIds.put(2131363557, 3);
  }
  
  public ProgressOverlayBinding2(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Four slots: three ids plus the root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, includes, viewIds));
  }
  
  private ProgressOverlayBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Order here is image (1), progress bar (3), text (2), root (0), as the superclass constructor
    // lists them.
    super(paramDataBindingComponent, paramView, 0, (AppCompatImageView)paramArrayOfObject[1], (ProgressBar)paramArrayOfObject[3], (AppCompatTextView)paramArrayOfObject[2], (FrameLayout)paramArrayOfObject[0]);
    this.container.setTag(null);
    // Makes this binding retrievable from the root view's tag.
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt, Object paramObject, int paramInt1) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock so it is never torn by a concurrent write.
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    // Called outside the lock, after the flag is already set to 1.
    requestRebind();
  }
}
