/*
 * Maps a four-slot view tree onto the fields of ContentListBinding, with slot 0, the root
 * CoordinatorLayout, stored as the parent's coordinator field. Construction collects the views,
 * casts them, tags the root and then requests a rebind. Later passes only clear the dirty flag,
 * because no data is bound.
 */
package app.databinding;

import android.view.View;

public class ContentListBinding2 extends ContentListBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3. For example, the last entry lands in slot 3 and is passed to
     * the parent as the RecyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131364035, 1);
        sViewsWithIds.put(2131362381, 2);
        sViewsWithIds.put(2131363586, 3);
    }
    private long mDirtyFlags = -1L;

    public ContentListBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus the three mapped ids.
        this(bindings, root, mapBindings(bindings, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentListBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
            , (com.obsalor.android.ui.views.ContentChangedAwareView) views[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0]
            , (androidx.recyclerview.widget.RecyclerView) views[3]
            , (androidx.appcompat.widget.AppCompatImageButton) views[1]
        );
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always false: no observable field is registered, so a field change never marks this binding
     * dirty.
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
        // Called after the lock is released, so the rebind is scheduled without holding this
        // binding's monitor.
        requestRebind();
    }

}
