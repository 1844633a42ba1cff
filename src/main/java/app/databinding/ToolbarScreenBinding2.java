/*
 * Binds a screen under a coordinator layout root: an app bar, a toolbar, an image button, toolbar
 * text, a nested scroll view and a linear layout. Seven slots are filled by id lookup, with the
 * root in slot 0, and then cast into the superclass in its parameter order. Construction ends by
 * marking the binding dirty and requesting a rebind, whose only work is to reset dirtyFlags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;

public class ToolbarScreenBinding2 extends ToolbarScreenBinding {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      viewsWithIds.put(2131361905, 1);
      viewsWithIds.put(2131364033, 2);
      viewsWithIds.put(2131364035, 3);
      viewsWithIds.put(2131364043, 4);
      viewsWithIds.put(2131363666, 5);
      viewsWithIds.put(2131362618, 6);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
    
  public ToolbarScreenBinding2(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 7, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private ToolbarScreenBinding2 (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    // Slot 6, the linear layout, is the third argument, and slot 5, the nested scroll view, is the
    // fourth. The casts follow the superclass parameters, not the slot numbers.
    super(bindingComponent, root_, 0, (AppBarLayout) bindings[1],(CoordinatorLayout) bindings[0],(LinearLayout) bindings[6],(NestedScrollView) bindings[5],(Toolbar) bindings[2],(AppCompatImageButton) bindings[3],(ToolbarTextView) bindings[4]);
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
      // A single value of 1 is enough because this binding tracks only one dirty state.
      // requestRebind then schedules the pass that calls executeBindings.
      dirtyFlags = 1 ; 
      }
      requestRebind();
  }

}//end Class
