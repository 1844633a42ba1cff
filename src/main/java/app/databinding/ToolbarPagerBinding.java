/*
 * Connects AppBarTabBinding to a CoordinatorLayout screen with an AppBarLayout, a Toolbar, a
 * ToolbarTextView, an image button, a ToolbarAdView, a HideableTabLayout and a ViewPager.
 * mapBindings collects the seven views into eight slots, and the private constructor casts them in
 * superclass order and keeps the root. The override methods manage one dirty flag under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarPagerBinding extends AppBarTabBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7; slot 0 is the root.
    sViewsWithIds.put(2131361905, 1);
    sViewsWithIds.put(2131364033, 2);
    sViewsWithIds.put(2131364048, 3);
    sViewsWithIds.put(2131364036, 4);
    sViewsWithIds.put(2131364045, 5);
    sViewsWithIds.put(2131363922, 6);
    sViewsWithIds.put(2131364245, 7);
  }

  private final CoordinatorLayout rootLayout;

  private long dirtyFlags = -1L;

  public ToolbarPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ToolbarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and argument order differ: bindings[6], the tab layout, is passed second, and
    // bindings[7], the ViewPager, is passed last.
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (com.obsalor.android.ui.views.HideableTabLayout) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[2], (com.obsalor.android.ui.ads.views.ToolbarAdView) bindings[5], (androidx.appcompat.widget.AppCompatImageButton) bindings[4], (com.obsalor.android.ui.global.fonts.ToolbarTextView) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[7]);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as root's tag so it can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locked so that a read cannot interleave with invalidateAll or executeBindings writing the
    // flag.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }
}
