/*
 * Binds a match card layout of 51 slots into typed fields of the superclass. The views are mostly
 * invertible text views, constraint and linear layouts, squared images and rounded images. The
 * public constructor runs mapBindings once over the whole tree, putting the root linear layout in
 * slot 0 and the views whose ids are keys in viewsWithIds in slots 1 to 50. The private
 * constructor casts those slots in the superclass's parameter order, tags the root with this
 * binding and requests a first rebind. No expressions are bound, so a rebind only clears the dirty
 * flag that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredImageView;
import com.obsalor.android.ui.global.views.SquaredImageViewInverted;
import com.obsalor.android.ui.match.views.InvertibleBackgroundView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;

public class InvertibleMatchBinding extends MatchCardBinding2 {
  
  // Includes
  private static final ViewDataBinding.IncludedLayouts includes = null;
    
  // Views With Ids
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static{
      // Each id gets its own slot. If a key were repeated, the SparseIntArray would overwrite the
      // earlier entry and that slot would stay null; the cast accepts null, and the superclass
      // field would be left null.
      viewsWithIds.put(2131362963, 1);
      viewsWithIds.put(2131362966, 2);
      viewsWithIds.put(2131363000, 3);
      viewsWithIds.put(2131363002, 4);
      viewsWithIds.put(2131363001, 5);
      viewsWithIds.put(2131362997, 6);
      viewsWithIds.put(2131362996, 7);
      viewsWithIds.put(2131362995, 8);
      viewsWithIds.put(2131362961, 9);
      viewsWithIds.put(2131362962, 10);
      viewsWithIds.put(2131362982, 11);
      viewsWithIds.put(2131361937, 12);
      viewsWithIds.put(2131361940, 13);
      viewsWithIds.put(2131361974, 14);
      viewsWithIds.put(2131361976, 15);
      viewsWithIds.put(2131361971, 16);
      viewsWithIds.put(2131361969, 17);
      viewsWithIds.put(2131361970, 18);
      viewsWithIds.put(2131361975, 19);
      viewsWithIds.put(2131361935, 20);
      viewsWithIds.put(2131361936, 21);
      viewsWithIds.put(2131361956, 22);
      viewsWithIds.put(2131362368, 23);
      viewsWithIds.put(2131363641, 24);
      viewsWithIds.put(2131363640, 25);
      viewsWithIds.put(2131363639, 26);
      viewsWithIds.put(2131362472, 27);
      viewsWithIds.put(2131362470, 28);
      viewsWithIds.put(2131362953, 29);
      viewsWithIds.put(2131362978, 30);
      viewsWithIds.put(2131362976, 31);
      viewsWithIds.put(2131362977, 32);
      viewsWithIds.put(2131362979, 33);
      viewsWithIds.put(2131362980, 34);
      viewsWithIds.put(2131362981, 35);
      viewsWithIds.put(2131362958, 36);
      viewsWithIds.put(2131362959, 37);
      viewsWithIds.put(2131362960, 38);
      viewsWithIds.put(2131361927, 39);
      viewsWithIds.put(2131361932, 40);
      viewsWithIds.put(2131361933, 41);
      viewsWithIds.put(2131361934, 42);
      viewsWithIds.put(2131361952, 43);
      viewsWithIds.put(2131361950, 44);
      viewsWithIds.put(2131361951, 45);
      viewsWithIds.put(2131361953, 46);
      viewsWithIds.put(2131361954, 47);
      viewsWithIds.put(2131361955, 48);
      viewsWithIds.put(2131361961, 49);
      viewsWithIds.put(2131362987, 50);
    }
    
  // Class Declarations
  private long dirtyFlags = -1L;
    
  public InvertibleMatchBinding(DataBindingComponent bindingComponent, View root_ ) {
    // 51 is the slot count: the 50 id slots plus slot 0 for the root. Adding an id means raising
    // this number as well.
    this (bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent,root_, 51, includes, viewsWithIds));
   }
    
  // Internal Constructor
  private InvertibleMatchBinding (DataBindingComponent bindingComponent, View root_, Object[] bindings ){
    // The casts follow the superclass parameter list, not the slot order, so the first argument is
    // slot 39 and the last is the root in slot 0. If a view in the layout has a different type
    // from its cast here, construction throws a ClassCastException.
    super(bindingComponent, root_, 0, (ConstraintLayout) bindings[39],(LinearLayout) bindings[40],(SquaredImageViewInverted) bindings[41],(InvertibleTextView) bindings[42],(ConstraintLayout) bindings[20],(InvertibleTextView) bindings[21],(ConstraintLayout) bindings[12],(RoundedCloudinaryViewOriginal) bindings[13],(InvertibleTextView) bindings[44],(InvertibleTextView) bindings[45],(LinearLayout) bindings[43],(InvertibleTextView) bindings[46],(InvertibleTextView) bindings[47],(InvertibleTextView) bindings[48],(InvertibleTextView) bindings[22],(View) bindings[49],(InvertibleTextView) bindings[17],(SquaredImageView) bindings[18],(LinearLayout) bindings[16],(ConstraintLayout) bindings[14],(InvertibleTextView) bindings[19],(ConstraintLayout) bindings[15],(ConstraintLayout) bindings[23],(InvertibleView) bindings[28],(InvertibleView) bindings[27],(ConstraintLayout) bindings[29],(LinearLayout) bindings[36],(SquaredImageViewInverted) bindings[37],(InvertibleTextView) bindings[38],(ConstraintLayout) bindings[9],(InvertibleTextView) bindings[10],(ConstraintLayout) bindings[1],(RoundedCloudinaryViewOriginal) bindings[2],(InvertibleTextView) bindings[31],(InvertibleTextView) bindings[32],(LinearLayout) bindings[30],(InvertibleTextView) bindings[33],(InvertibleTextView) bindings[34],(InvertibleTextView) bindings[35],(InvertibleTextView) bindings[11],(View) bindings[50],(InvertibleTextView) bindings[8],(SquaredImageView) bindings[7],(LinearLayout) bindings[6],(ConstraintLayout) bindings[3],(InvertibleTextView) bindings[5],(ConstraintLayout) bindings[4],(InvertibleTextView) bindings[26],(InvertibleBackgroundView) bindings[25],(ConstraintLayout) bindings[24],(LinearLayout) bindings[0]);
    // Clears the layout tag on the superclass's backgroundRow view. setRootTag then stores this
    // binding on the root, so a later lookup of the root's binding finds this object.
    this.backgroundRow.setTag(null);
    setRootTag(root_);

    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int i, Object o, int i1) {
   return false;
  }

  /**
   * Changes no views. Setting the flag to zero marks all changes as handled, which is what makes
   * hasPendingBindings return false after the scheduled rebind has run.
   */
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
    // The flag is written while holding the binding's lock, but requestRebind is called after the
    // block, so the lock is not held while scheduling.
    synchronized(this) {
      dirtyFlags = 1 ; 
      }
      requestRebind();
  }

}//end Class
