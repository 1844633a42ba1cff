/*
 * Wraps a nine-slot view tree in the fields of CommentsBinding. The root ConstraintLayout goes
 * into a private field of its own, because views[0] is not among the arguments passed to the
 * parent. The public constructor gathers the views with mapBindings, and the private one casts
 * each slot in the parent's argument order, tags the root and schedules a first pass. Binding
 * passes set no view state; they only reset the dirty flag.
 */
package app.databinding;

import android.view.View;

public class CommentsBinding2 extends CommentsBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 8 of the views array. If an id is not found in the tree, its slot
     * stays null, and the cast passes that null on.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131361905, 1);
        sViewsWithIds.put(2131364033, 2);
        sViewsWithIds.put(2131363557, 3);
        sViewsWithIds.put(2131363198, 4);
        sViewsWithIds.put(2131363194, 5);
        sViewsWithIds.put(2131363185, 6);
        sViewsWithIds.put(2131363909, 7);
        sViewsWithIds.put(2131362356, 8);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public CommentsBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 9 slots: the root at index 0 plus the eight mapped ids at 1 to 8.
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private CommentsBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Arguments follow the parent's parameter order, not slot order. Slot 8, a RecyclerView,
        // is the second view passed, and slot 6 goes third, so any change to the id table must be
        // matched here.
        super(bindings, root, 0
            , (com.google.android.material.appbar.AppBarLayout) views[1]
            , (androidx.recyclerview.widget.RecyclerView) views[8]
            , (android.widget.FrameLayout) views[6]
            , (com.obsalor.android.ui.dialogs.views.CommentPostBar) views[5]
            , (android.view.View) views[4]
            , (android.widget.ProgressBar) views[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) views[7]
            , (androidx.appcompat.widget.Toolbar) views[2]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field is set. It moves
        // the flag from -1 to 1.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same monitor that invalidateAll and executeBindings use when
        // they write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
