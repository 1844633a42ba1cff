/*
 * Binds a screen inside a CoordinatorLayout with a toolbar, a title container holding an image and
 * a ToolbarTextView, a progress view, a hideable tab layout and a ViewPager. mapBindings gathers
 * seven ids into slots 1 to 7 and the root into slot 0. Slot 0 is the first superclass argument.
 * After that, the tag is cleared on the inherited coordinatorLayout field. A dirty flag held under
 * the instance lock records whether executeBindings is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.HideableTabLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public class TabbedToolbarBinding extends ToolbarTabsBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  
  /**
   * Seven view ids map to slots 1 to 7.
   */
  private static final SparseIntArray viewIds;
  
  /**
   * Any nonzero value means pending; it begins at -1 and becomes 1 in the constructor.
   */
  private long mDirtyFlags = -1L;
  
  static {
    viewIds = new SparseIntArray();
    viewIds.put(2131364033, 1);
    viewIds.put(2131364047, 2);
    viewIds.put(2131364037, 3);
    viewIds.put(2131364044, 4);
    viewIds.put(2131363557, 5);
    viewIds.put(2131363922, 6);
    viewIds.put(2131364245, 7);
  }
  
  public TabbedToolbarBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // 8 slots: seven ids plus the root.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 8, includes, viewIds));
  }
  
  private TabbedToolbarBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Passes the root first, then slots 5, 6, 1, 3, 2, 4, 7, following the superclass parameter
    // order; each cast must match the view at that id.
    super(paramDataBindingComponent, paramView, 0, (CoordinatorLayout)paramArrayOfObject[0], (ThemedProgressView)paramArrayOfObject[5], (HideableTabLayout)paramArrayOfObject[6], (Toolbar)paramArrayOfObject[1], (AppCompatImageView)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[2], (ToolbarTextView)paramArrayOfObject[4], (ViewPager)paramArrayOfObject[7]);
    this.coordinatorLayout.setTag(null);
    // Records this binding as the root view's tag.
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
      // Synchronized so a concurrent 64-bit write is never seen half done.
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
    // Scheduled after the flag is set; the rebind later returns the flag to 0.
    requestRebind();
  }
}
