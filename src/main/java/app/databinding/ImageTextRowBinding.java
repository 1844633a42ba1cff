/*
 * Binds a linear layout that holds one image view and one text view to the superclass's typed
 * fields, with no expressions. A three-slot array from mapBindings supplies the root in slot 0 and
 * the two views in slots 1 and 2. The constructor clears the root's layout tag, stores the binding
 * on the root and calls invalidateAll, so a rebind is pending until executeBindings sets the flag
 * back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextRowBinding extends IconLabelBinding {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      viewsWithIds.put(2131362966, 1);
      viewsWithIds.put(2131362985, 2);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
    
  public ImageTextRowBinding(DataBindingComponent bindingComponent, View root_ ) {
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 3, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private ImageTextRowBinding (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    super(bindingComponent, root_, 0, (AppCompatImageView) bindings[1],(AppCompatTextView) bindings[2]);
    this.rootLayout =(LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root_);

    invalidateAll();
  }

  /**
   * Returns false for every field id, so a reported field change never marks this binding dirty.
   * The superclass is given a local field count of 0, so none are registered.
   */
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
