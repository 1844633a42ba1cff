/*
 * Binds a ten-slot tree whose root ConstraintLayout becomes the rootLayout field of BadgeBinding2,
 * alongside text views, image views, a LinearLayout and a BadgeView. Views are found by id through
 * mapBindings and cast in the parent's parameter order. After the root is tagged, a rebind is
 * requested; it sets no views and only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

public class ScoreBadgesBinding extends BadgeBinding2 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slots 1 to 9. For example, the last entry fills slot 9, which is cast to
     * BadgeView and passed as the sixth view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131361986, 1);
        sViewsWithIds.put(2131364030, 2);
        sViewsWithIds.put(2131362426, 3);
        sViewsWithIds.put(2131363601, 4);
        sViewsWithIds.put(2131364126, 5);
        sViewsWithIds.put(2131362117, 6);
        sViewsWithIds.put(2131362115, 7);
        sViewsWithIds.put(2131362116, 8);
        sViewsWithIds.put(2131363018, 9);
    }
    private long mDirtyFlags = -1L;

    public ScoreBadgesBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindings, root, mapBindings(bindings, root, 10, sIncludes, sViewsWithIds));
    }
    private ScoreBadgesBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
            , (android.view.View) views[1]
            , (androidx.appcompat.widget.AppCompatImageView) views[7]
            , (androidx.appcompat.widget.AppCompatTextView) views[8]
            , (android.widget.LinearLayout) views[6]
            , (androidx.appcompat.widget.AppCompatTextView) views[3]
            , (com.obsalor.android.ui.scorebadges.views.BadgeView) views[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[0]
            , (androidx.appcompat.widget.AppCompatTextView) views[4]
            , (androidx.appcompat.widget.AppCompatTextView) views[2]
            , (androidx.appcompat.widget.AppCompatTextView) views[5]
        );
        // Slot 0 is the root, passed seventh as rootLayout. Its plain tag is cleared before
        // setRootTag.
        this.rootLayout.setTag(null);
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
     * The flag is checked under the monitor so that it agrees with concurrent writes from
     * invalidateAll and executeBindings.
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
        // Any nonzero value marks a pending pass. 1 is enough, since the empty executeBindings
        // never inspects individual bits.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

}
