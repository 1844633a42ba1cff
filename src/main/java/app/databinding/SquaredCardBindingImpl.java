/*
 * Concrete binding for a LinearLayout card whose superclass fields include two images, two
 * SquaredLinearLayoutInverted views, two RoundedCloudinaryView views, two LinearLayouts and five
 * text views. The public constructor maps the views into a fourteen-slot array and the private one
 * casts slots 1 to 13 into those fields. No variables or observable fields are bound, so the dirty
 * flag set by invalidateAll is simply cleared by executeBindings, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

public class SquaredCardBindingImpl extends RoundedCloudinaryBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public SquaredCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots hold the root at 0 plus the thirteen id-mapped views at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SquaredCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order walks slots 10, 12, 13, 11, 8, 9, 7 and then 3, 5, 6, 4, 1, 2; each
        // cast must match the view type at its slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[10]
                , (SquaredLinearLayoutInverted) bindings[12]
                , (RoundedCloudinaryView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (LinearLayout) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (SquaredLinearLayoutInverted) bindings[5]
                , (RoundedCloudinaryView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the rebind it requests.
        invalidateAll();
    }

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363004, 1);
        sViewsWithIds.put(2131363005, 2);
        sViewsWithIds.put(2131362949, 3);
        sViewsWithIds.put(2131362983, 4);
        sViewsWithIds.put(2131362965, 5);
        sViewsWithIds.put(2131362966, 6);
        sViewsWithIds.put(2131362208, 7);
        sViewsWithIds.put(2131361978, 8);
        sViewsWithIds.put(2131361979, 9);
        sViewsWithIds.put(2131361924, 10);
        sViewsWithIds.put(2131361957, 11);
        sViewsWithIds.put(2131361939, 12);
        sViewsWithIds.put(2131361940, 13);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
}
