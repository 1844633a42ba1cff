/*
 * Binds a comment item layout whose root is a ConstraintLayout holding eighteen child views with
 * ids. The public constructor has mapBindings walk the view tree once and fill a 19-slot array,
 * with the root in slot 0 and each id from sViewsWithIds at its mapped index. The private
 * constructor then casts those slots into the superclass fields. The binding has no variables and
 * no observable fields, so executeBindings only clears the dirty flag that the constructor set
 * through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.dialogs.views.CommentFlairView;
import com.obsalor.android.ui.dialogs.views.GoldCoinsViewComment;

public class CommentItemBinding extends CommentBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Indexes run from 1 to 18 and leave 0
     * for the root, which is why mapBindings is asked for 19 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * Pending-bindings state, read and written only under the instance lock. Zero means there is
     * nothing to rebind.
     */
    private long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(2131363187, 1);
        sViewsWithIds.put(2131363218, 2);
        sViewsWithIds.put(2131363217, 3);
        sViewsWithIds.put(2131363213, 4);
        sViewsWithIds.put(2131363212, 5);
        sViewsWithIds.put(2131363190, 6);
        sViewsWithIds.put(2131363193, 7);
        sViewsWithIds.put(2131363214, 8);
        sViewsWithIds.put(2131363215, 9);
        sViewsWithIds.put(2131363216, 10);
        sViewsWithIds.put(2131363211, 11);
        sViewsWithIds.put(2131363192, 12);
        sViewsWithIds.put(2131363189, 13);
        sViewsWithIds.put(2131363188, 14);
        sViewsWithIds.put(2131363191, 15);
        sViewsWithIds.put(2131363186, 16);
        sViewsWithIds.put(2131363210, 17);
        sViewsWithIds.put(2131363208, 18);
    }

    public CommentItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComp, @NonNull View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 19, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings) {
        // Each slot from 1 to 18 is passed exactly once, in the order the superclass parameters
        // require rather than by index; for example, slot 16 becomes the first AppCompatTextView.
        // If the layout puts a view of the wrong type at a mapped id, its cast throws
        // ClassCastException.
        super(bindingComp, root, 0
                , (AppCompatTextView) bindings[16]
                , (View) bindings[1]
                , (AppCompatTextView) bindings[14]
                , (AppCompatImageView) bindings[13]
                , (Guideline) bindings[6]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[12]
                , (Barrier) bindings[7]
                , (View) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (AppCompatImageView) bindings[11]
                , (Guideline) bindings[5]
                , (Guideline) bindings[4]
                , (GoldCoinsViewComment) bindings[8]
                , (CommentFlairView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (Guideline) bindings[3]
                , (Guideline) bindings[2]
        );
        mDirtyFlags = -1L;
        // Slot 0 is the root. It has no id entry, so it is kept here privately rather than passed
        // to the superclass.
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
