/*
 * Binds a ConstraintLayout-rooted layout that has no bound variables. The public constructor maps
 * the view tree into a five-slot array. The private one hands slots 1 to 4 to GuidelineCardBinding
 * and keeps slot 0 as the root. After setup, invalidateAll sets one dirty bit and requests a
 * rebind, and executeBindings only clears that bit, since nothing is copied into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintScoreBindingImpl extends GuidelineCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRootLayout;
    static {
        // Keys are view ids and values are slot indexes; mapBindings puts the view carrying each
        // id into that slot, so slot 1 here becomes the Guideline passed first to the superclass.
        sViewsWithIds.put(2131362863, 1);
        sViewsWithIds.put(2131364030,2);
        sViewsWithIds.put(2131363292,3);
        sViewsWithIds.put(2131363030,4);
    }
    public ConstraintScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConstraintScoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // This must be the last step, after every field is set and the root is tagged, so the
        // rebind it requests sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
