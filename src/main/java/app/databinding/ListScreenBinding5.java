/*
 * Binds a list screen under a coordinator layout root: an app bar, toolbar text, an ad view, a
 * swipe-refresh layout, a recycler view and an empty-state view. mapBindings fills a seven-slot
 * array by id. The private constructor casts slots 1 to 6 into the superclass fields and keeps
 * slot 0 here as rootLayout. Because there are no expressions, executeBindings only resets the
 * dirty flag that invalidateAll raised during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;

public class ListScreenBinding5 extends AdListBinding {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      // The slot numbers must match the indexes read in the private constructor: slot 4 is read as
      // the swipe-refresh layout, slot 5 as the recycler view and slot 6 as the empty-state view.
      viewsWithIds.put(2131361905, 1);
      viewsWithIds.put(2131364048, 2);
      viewsWithIds.put(2131364045, 3);
      viewsWithIds.put(2131362620, 4);
      viewsWithIds.put(2131362619, 5);
      viewsWithIds.put(2131362610, 6);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
  private final CoordinatorLayout rootLayout;
    
  public ListScreenBinding5(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 7, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private ListScreenBinding5 (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    super(bindingComponent, root_, 0, (AppBarLayout) bindings[1],(ListEmptyView) bindings[6],(RecyclerView) bindings[5],(CustomAnimSwipeRefreshLayout) bindings[4],(ToolbarAdView) bindings[3],(ToolbarTextView) bindings[2]);
    this.rootLayout =(CoordinatorLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int i, Object o, int i1) {
   return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  @Override
    
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
    // Right after construction this returns true, because the flag is 1.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true; 
      }
        
    }
    return false; 
  }
  @Override
    
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1 ; 
      }
      requestRebind();
  }

}//end Class
