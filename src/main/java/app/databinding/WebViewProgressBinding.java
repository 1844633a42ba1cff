/*
 * Binds a web-page layout: a ConstraintLayout root holding a WebView, a progress view and a text
 * view. mapBindings places three ids in slots 1 to 3 and the root in slot 0 of a four-slot array.
 * The root is passed to the superclass last, and the tag is then cleared on the inherited
 * rootLayout field. The binding starts pending, since the constructor ends with invalidateAll. It
 * stops being pending when executeBindings zeroes the lock-guarded flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public class WebViewProgressBinding extends ProgressWebBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Three ids map to slots 1, 2 and 3.
   */
  private static final SparseIntArray viewIds;
  
  /**
   * Pending while nonzero; the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131364276, 1);
    viewIds.put(2131363557, 2);
    viewIds.put(2131363973, 3);
  }
  
  public WebViewProgressBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Four slots: three mapped ids plus the root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, includes, viewIds));
  }
  
  private WebViewProgressBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Slot 2 is the progress view, 3 the text, 1 the WebView and 0 the root, in that parameter
    // order.
    super(paramDataBindingComponent, paramView, 0, (StrafeProgressView)paramArrayOfObject[2], (AppCompatTextView)paramArrayOfObject[3], (WebView)paramArrayOfObject[1], (ConstraintLayout)paramArrayOfObject[0]);
    this.rootLayout.setTag(null);
    // Lets this binding be fetched from its root view's tag.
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
      // With nothing to bind, clearing the flag ends the pending state.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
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
    requestRebind();
  }
}
