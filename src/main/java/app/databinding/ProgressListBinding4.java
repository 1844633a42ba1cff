/*
 * Binds an eight-slot tree with a LinearLayout root to ProgressListBinding3. The root is held in a
 * private field, while the seven other views go to the parent. The public constructor resolves the
 * views through mapBindings. The private one casts and forwards them, clears the root's plain tag,
 * registers the binding and schedules the first pass.
 */
package app.databinding;

import android.view.View;

public class ProgressListBinding4 extends ProgressListBinding3 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 7. For example, the fourth entry fills slot 4, which is cast to
     * StrafeProgressView and passed as the sixth view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131363495, 1);
        sViewsWithIds.put(2131363497, 2);
        sViewsWithIds.put(2131363496, 3);
        sViewsWithIds.put(2131363557, 4);
        sViewsWithIds.put(2131362507, 5);
        sViewsWithIds.put(2131362509, 6);
        sViewsWithIds.put(2131363586, 7);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;
    private long mDirtyFlags = -1L;

    public ProgressListBinding4(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 8 slots: index 0 for the root plus seven mapped ids.
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgressListBinding4(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
            , (android.widget.LinearLayout) views[5]
            , (androidx.appcompat.widget.AppCompatTextView) views[6]
            , (android.widget.RelativeLayout) views[1]
            , (androidx.appcompat.widget.AppCompatImageView) views[3]
            , (androidx.appcompat.widget.AppCompatTextView) views[2]
            , (com.obsalor.android.ui.views.StrafeProgressView) views[4]
            , (androidx.recyclerview.widget.RecyclerView) views[7]
        );
        this.rootView = (android.widget.LinearLayout) views[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only clears the flag under the lock. hasPendingBindings then
     * reports false until invalidateAll sets the flag to 1 again.
     */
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
        // Scheduled outside the synchronized block, after the flag is already set.
        requestRebind();
    }

}
