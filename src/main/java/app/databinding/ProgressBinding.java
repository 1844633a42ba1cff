/*
 * Binds a progress layout rooted in a ConstraintLayout and passes three Guidelines, three
 * AppCompatTextViews, an AppCompatImageView and a StrafeProgressView to ProgressStatsBinding. The
 * public constructor maps the view tree into nine slots. The private one casts slots 1 to 8 into
 * the superclass and keeps slot 0 as the root. Construction ends with a rebind pending, and
 * because nothing is observed, executeBindings() only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.StrafeProgressView;

public class ProgressBinding extends ProgressStatsBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8; slot 0 is the root, so mapBindings() is called with 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.progress_guideline, 2);
        sViewsWithIds.put(R.id.progress_label_originating, 3);
        sViewsWithIds.put(R.id.progress_graphic, 4);
        sViewsWithIds.put(R.id.progress_label_target, 5);
        sViewsWithIds.put(R.id.progress_bar_name, 6);
        sViewsWithIds.put(R.id.progress_bar_target, 7);
        sViewsWithIds.put(R.id.progress_current, 8);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order (slots 8, 6, 7, 1, 3, 2, 4, 5), with
        // each slot used once; swapping two of the same type compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (StrafeProgressView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root is kept locally; its tag is cleared before setRootTag() stores the binding on
        // it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
                mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
