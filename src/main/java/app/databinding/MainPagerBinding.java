/*
 * Binds a screen layout whose CoordinatorLayout root holds an app bar, a collapsing toolbar, tabs
 * and a ViewPager, and which includes a second layout bound by its own EntityBarBinding.
 * mapBindings fills a 13-slot array using both the id table and the include table. The child
 * binding sits at slot 2 and is registered with setContainedBinding. invalidateAll,
 * hasPendingBindings and executeBindings each forward to the child, so it rebinds and reports
 * pending work together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.views.FollowButton;
import com.obsalor.android.ui.views.ThemedProgressView;

public class MainPagerBinding extends ProfileScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 matches the slot count passed to mapBindings: the root at 0, the collapsing toolbar at 1,
    // the include at 2 and ten id-mapped views at 3 to 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // the included layout sits inside the view at index 1 and takes binding index 2
    sIncludes.setIncludes(1, 
      new String[] {"fragment_entity_top"},
      new int[] {2},
      new int[] {2131558705});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361905, 3);
    sViewsWithIds.put(2131363030, 4);
    sViewsWithIds.put(2131362723, 5);
    sViewsWithIds.put(2131363344, 6);
    sViewsWithIds.put(2131362693, 7);
    sViewsWithIds.put(2131364033, 8);
    sViewsWithIds.put(2131363557, 9);
    sViewsWithIds.put(2131362692, 10);
    sViewsWithIds.put(2131363922, 11);
    sViewsWithIds.put(2131364245, 12);
  }

  private long mDirtyFlags = -1L;
  // views
  private final EntityBarBinding entityTopBinding;

  public MainPagerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MainPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (FollowButton) bindings[10]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (ThemedProgressView) bindings[9]
        , (CustomFontTabLayout) bindings[11]
        , (Toolbar) bindings[8]
        , (ViewPager) bindings[12]
        );
    // initialize components
    this.collapsingToolbar.setTag(null);
    this.coordinatorLayout.setTag(null);
    this.entityTopBinding = (EntityBarBinding) bindings[2];
    // Marks this binding as the child's container, so a rebind the child requests is routed
    // through this binding.
    setContainedBinding(this.entityTopBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the child too, so a full invalidate also covers the included layout's views.
    entityTopBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending for this binding, even when this binding's own
    // flag is 0.
    if (entityTopBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // Runs the child's binding pass inside this one, after this binding's own flag has been
    // cleared.
    ViewDataBinding.executeBindingsOn(entityTopBinding);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
