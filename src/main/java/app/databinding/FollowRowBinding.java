/*
 * Wraps a row layout of a follow button, two image views and a text view in typed fields of the
 * superclass. The views are gathered by id into a five-slot array and cast in the order the
 * superclass constructor takes them. The root's layout tag is then replaced by the binding itself.
 * No variable or observable is bound, so a rebind only resets the dirty flag that invalidateAll
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.FollowButton;

public class FollowRowBinding extends ProfileFollowBinding {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      viewsWithIds.put(2131363018, 1);
      viewsWithIds.put(2131363030, 2);
      viewsWithIds.put(2131363344, 3);
      viewsWithIds.put(2131362692, 4);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
  private final ConstraintLayout rootLayout;
    
  public FollowRowBinding(DataBindingComponent bindingComponent, View root_ ) {
    // The size 5 must be one more than the highest slot in viewsWithIds, which is 4; otherwise the
    // follow button's slot falls past the end of the array.
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 5, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private FollowRowBinding (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    super(bindingComponent, root_, 0, (FollowButton) bindings[4],(AppCompatImageView) bindings[1],(AppCompatImageView) bindings[2],(AppCompatTextView) bindings[3]);
    this.rootLayout =(ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);

    // This replaces the field's starting value of -1 with 1, so hasPendingBindings returns true
    // until the scheduled rebind runs.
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
