/*
 * Binds a tabbed pager screen: a coordinator layout root, a linear layout, an image button,
 * toolbar text, a tab layout and a view pager. The views are looked up by id into six slots, with
 * the root in slot 0, and cast into the superclass fields in its parameter order, so the tab
 * layout in slot 4 is the second argument. The binding holds no data. Construction marks it dirty,
 * and the only work a rebind does is set dirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;

public class TabbedPagerBinding4 extends TabbedPagerBinding3 {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      viewsWithIds.put(2131364047, 1);
      viewsWithIds.put(2131364035, 2);
      viewsWithIds.put(2131364048, 3);
      viewsWithIds.put(2131363922, 4);
      viewsWithIds.put(2131364245, 5);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
    
  public TabbedPagerBinding4(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 6, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private TabbedPagerBinding4 (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    // No root field is kept here; the root is passed to the superclass with the five id views. A
    // wrong view type in any slot throws a ClassCastException during construction.
    super(bindingComponent, root_, 0, (CoordinatorLayout) bindings[0],(CustomFontTabLayout) bindings[4],(AppCompatImageButton) bindings[2],(LinearLayout) bindings[1],(ToolbarTextView) bindings[3],(ViewPager) bindings[5]);
    this.coordinatorLayout.setTag(null);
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
