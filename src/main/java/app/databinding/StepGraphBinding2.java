/*
 * Wraps a five-slot tree with a RelativeLayout root for StepGraphBinding. The root is kept in a
 * private field, and the four mapped views go to the parent. mapBindings finds them by id, and the
 * private constructor casts them in order. Construction ends with a rebind request, and the
 * bindings only reset the dirty flag.
 */
package app.databinding;

import android.view.View;

public class StepGraphBinding2 extends StepGraphBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 1 to 4. For example, slot 4 is cast to VerticalStepGraph and passed
     * last.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362507, 1);
        sViewsWithIds.put(2131363067, 2);
        sViewsWithIds.put(2131363369, 3);
        sViewsWithIds.put(2131363838, 4);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootView;
    private long mDirtyFlags = -1L;

    public StepGraphBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private StepGraphBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
            , (com.obsalor.android.ui.global.views.ListEmptyView) views[1]
            , (android.widget.LinearLayout) views[2]
            , (com.obsalor.android.ui.match.views.InvertibleTextView) views[3]
            , (com.obsalor.android.ui.match.views.VerticalStepGraph) views[4]
        );
        // views[0] is not given to the parent, so it is stored here and untagged before the
        // binding is attached.
        this.rootView = (android.widget.RelativeLayout) views[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns false, so no field change makes this binding dirty.
     */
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
