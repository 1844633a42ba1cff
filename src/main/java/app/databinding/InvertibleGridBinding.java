/*
 * Builds the binding for a layout with several top-level views, so it takes a View array instead
 * of a single root. mapBindings scans all roots into eighteen slots. The private constructor
 * passes root[0] and the cast slots to InvertibleLayoutBinding2, and setRootTag registers this
 * binding on each root. With no variables, no observables and an executeBindings that sets no
 * views, the dirty flag only records whether a scheduled pass is still due.
 */
package app.databinding;

import android.view.View;

public class InvertibleGridBinding extends InvertibleLayoutBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seventeen ids fill slots 1 to 17. Slot 0 has no entry and is passed last to the parent as a
     * LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362928, 1);
        sViewsWithIds.put(2131362916, 2);
        sViewsWithIds.put(2131363299, 3);
        sViewsWithIds.put(2131362927, 4);
        sViewsWithIds.put(2131362912, 5);
        sViewsWithIds.put(2131362915, 6);
        sViewsWithIds.put(2131362914, 7);
        sViewsWithIds.put(2131362922, 8);
        sViewsWithIds.put(2131362924, 9);
        sViewsWithIds.put(2131362920, 10);
        sViewsWithIds.put(2131362929, 11);
        sViewsWithIds.put(2131363895, 12);
        sViewsWithIds.put(2131362917, 13);
        sViewsWithIds.put(2131362930, 14);
        sViewsWithIds.put(2131362379, 15);
        sViewsWithIds.put(2131363422, 16);
        sViewsWithIds.put(2131362913, 17);
    }
    private long mDirtyFlags = -1L;

    public InvertibleGridBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View[] roots) {
        // 18 = slot 0 plus the seventeen mapped ids, so the highest index read below is 17.
        this(bindings, roots, mapBindings(bindings, roots, 18, sIncludes, sViewsWithIds));
    }
    private InvertibleGridBinding(androidx.databinding.DataBindingComponent bindings, View[] root, Object[] views) {
        // Only the first root reaches the parent as its root view; the whole array is kept for
        // setRootTag.
        super(bindings, root[0], 0
            , (android.widget.LinearLayout) views[15]
            , (com.obsalor.android.ui.match.views.InvertibleView) views[5]
            , (android.view.View) views[17]
            , (android.widget.LinearLayout) views[7]
            , (androidx.appcompat.widget.AppCompatImageView) views[6]
            , (androidx.appcompat.widget.AppCompatImageView) views[2]
            , (com.obsalor.android.ui.match.views.InvertibleView) views[13]
            , (android.widget.LinearLayout) views[10]
            , (android.widget.LinearLayout) views[8]
            , (android.view.View) views[9]
            , (com.obsalor.android.ui.match.views.InvertibleView) views[4]
            , (android.view.View) views[1]
            , (com.obsalor.android.ui.match.views.InvertibleTextView) views[11]
            , (com.obsalor.android.ui.match.views.InvertibleImageView) views[14]
            , (android.widget.FrameLayout) views[3]
            , (android.view.View) views[16]
            , (com.obsalor.android.ui.match.views.InvertibleTextView) views[12]
            , (android.widget.LinearLayout) views[0]
        );
        // Clears the plain tag on panelE before the binding is attached to the roots.
        this.panelE.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false for any id, which tells callers that no variable is accepted, so setting one
     * leaves the views unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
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

    /**
     * With sIncludes null there are no nested bindings to check, so the answer depends on this
     * flag alone.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
