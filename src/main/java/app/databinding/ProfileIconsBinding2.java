/*
 * Fills SummaryCardBinding's eleven view fields from a twelve-slot tree. Slot 0, the outer
 * ConstraintLayout, is kept in a private rootView field of its own. Two nested ConstraintLayouts,
 * in slots 1 and 5, arrive as ordinary fields, so only slot 0 is tagged as the root. The
 * constructor ends with invalidateAll, and the pass that follows only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

public class ProfileIconsBinding2 extends SummaryCardBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values 1 to 11 are slots. The last entry sends its view to slot 11, which becomes the first
     * argument to the parent, cast to plain View.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363789, 1);
        sViewsWithIds.put(2131363786, 2);
        sViewsWithIds.put(2131363787, 3);
        sViewsWithIds.put(2131363788, 4);
        sViewsWithIds.put(2131364018, 5);
        sViewsWithIds.put(2131364005, 6);
        sViewsWithIds.put(2131364002, 7);
        sViewsWithIds.put(2131364016, 8);
        sViewsWithIds.put(2131364007, 9);
        sViewsWithIds.put(2131364001, 10);
        sViewsWithIds.put(2131362456, 11);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    private long mDirtyFlags = -1L;

    public ProfileIconsBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 12 slots: the root plus eleven mapped ids.
        this(bindings, root, mapBindings(bindings, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileIconsBinding2(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
            , (android.view.View) views[11]
            , (androidx.appcompat.widget.AppCompatImageView) views[2]
            , (androidx.appcompat.widget.AppCompatImageView) views[3]
            , (androidx.appcompat.widget.AppCompatTextView) views[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[1]
            , (androidx.appcompat.widget.AppCompatImageView) views[10]
            , (androidx.appcompat.widget.AppCompatImageView) views[7]
            , (androidx.appcompat.widget.AppCompatImageView) views[6]
            , (androidx.appcompat.widget.AppCompatImageView) views[9]
            , (androidx.appcompat.widget.AppCompatTextView) views[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[5]
        );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        // Clears the plain tag that marked the root during mapping, before setRootTag stores this
        // binding on the same view.
        this.rootView.setTag(null);
        setRootTag(root);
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

    /**
     * True while the flag is nonzero: -1 right after field initialisation and 1 after
     * invalidateAll. It becomes false only once executeBindings stores 0.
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
