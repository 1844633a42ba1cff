/*
 * Attaches eight views to the fields of GuidelineBinding: three Guidelines, three text views, one
 * image view and the root ConstraintLayout. mapBindings fills the slots by id, and the private
 * constructor casts them in the parent's parameter order. The root keeps its place as rootLayout.
 * The flag methods below only track whether a pass is pending, since no data drives these views.
 */
package app.databinding;

import android.view.View;

public class GuidelinesBinding extends GuidelineBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are the ids that mapBindings searches for, and values 1 to 7 are slots. For example,
     * slot 6 is passed fourth, as the first AppCompatTextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362804, 1);
        sViewsWithIds.put(2131362807, 2);
        sViewsWithIds.put(2131362809, 3);
        sViewsWithIds.put(2131363607, 4);
        sViewsWithIds.put(2131363608, 5);
        sViewsWithIds.put(2131363606, 6);
        sViewsWithIds.put(2131363609, 7);
    }
    private long mDirtyFlags = -1L;

    public GuidelinesBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindings, @androidx.annotation.NonNull View root) {
        // 8 slots: index 0 for the root plus seven mapped ids.
        this(bindings, root, mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }
    private GuidelinesBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0
            , (androidx.constraintlayout.widget.Guideline) views[1]
            , (androidx.constraintlayout.widget.Guideline) views[2]
            , (androidx.constraintlayout.widget.Guideline) views[3]
            , (androidx.appcompat.widget.AppCompatTextView) views[6]
            , (androidx.appcompat.widget.AppCompatImageView) views[4]
            , (androidx.appcompat.widget.AppCompatTextView) views[5]
            , (androidx.appcompat.widget.AppCompatTextView) views[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) views[0]
        );
        // The root was found as slot 0. Its plain tag is cleared before setRootTag records this
        // binding on it.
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
     * Reports true from construction onward: first -1, then 1 after invalidateAll. It turns false
     * only once executeBindings has stored 0.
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
