/*
 * Holds the twenty-three views of a comment-with-flair layout rooted in a ConstraintLayout.
 * mapBindings collects the root into slot 0 and the 22 id-mapped views into slots 1 to 22; the
 * private constructor casts those 22 into the superclass constructor in that constructor's order
 * and keeps the root as mboundView0. The binding has no variables, so its only state is
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.dialogs.views.CommentFlairView;
import com.obsalor.android.ui.dialogs.views.GoldCoinsViewComment;

public class CommentFlairBinding extends CommentBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Each key is a view id that mapBindings looks up under root; each value is a slot in the
     * 23-element array, and together they cover 1 to 22 once each.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363187, 1);
        sViewsWithIds.put(2131363218, 2);
        sViewsWithIds.put(2131363217, 3);
        sViewsWithIds.put(2131363213, 4);
        sViewsWithIds.put(2131363212, 5);
        sViewsWithIds.put(2131363190, 6);
        sViewsWithIds.put(2131363214, 7);
        sViewsWithIds.put(2131363215, 8);
        sViewsWithIds.put(2131363193, 9);
        sViewsWithIds.put(2131363216, 10);
        sViewsWithIds.put(2131363211, 11);
        sViewsWithIds.put(2131363192, 12);
        sViewsWithIds.put(2131363189, 13);
        sViewsWithIds.put(2131363188, 14);
        sViewsWithIds.put(2131363191, 15);
        sViewsWithIds.put(2131363209, 16);
        sViewsWithIds.put(2131363186, 17);
        sViewsWithIds.put(2131363210, 18);
        sViewsWithIds.put(2131363207, 19);
        sViewsWithIds.put(2131363206, 20);
        sViewsWithIds.put(2131363208, 21);
        sViewsWithIds.put(2131363205, 22);
    }
    // views
    private final ConstraintLayout mboundView0;

    /**
     * A long written without a lock is not atomic in Java, so every read and write of this field
     * below happens inside synchronized (this).
     */
    private long mDirtyFlags = -1;

    public CommentFlairBinding(DataBindingComponent bindingComponent, View root) {
        // 23 sizes the array as one root slot plus 22 id slots; a new id entry needs a larger
        // count, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CommentFlairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter list, not slot order, e.g. slot 17 comes
        // first and slot 1 second; swapping two indices of different view types fails at the cast
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[17]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[14]
            , (AppCompatImageView) bindings[13]
            , (Guideline) bindings[6]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[12]
            , (Barrier) bindings[9]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[20]
            , (AppCompatImageView) bindings[19]
            , (View) bindings[21]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[18]
            , (AppCompatImageView) bindings[11]
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (GoldCoinsViewComment) bindings[7]
            , (CommentFlairView) bindings[8]
            , (AppCompatImageView) bindings[10]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and there is nothing to
        // react to.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }
}
