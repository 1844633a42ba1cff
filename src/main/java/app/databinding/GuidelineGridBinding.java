/*
 * Binds a layout with several top-level views, so it takes an array of roots instead of one root
 * view. Because sViewsWithIds is null, mapBindings can only locate views through their binding
 * tags. It fills eleven slots, 0 to 10, and all of them are cast into superclass fields: eight
 * Guidelines, two images and a text. There is no private root field, and executeBindings does
 * nothing beyond clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class GuidelineGridBinding extends GuidelineLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags;

    public GuidelineGridBinding(@NonNull androidx.databinding.DataBindingComponent bindingComp, @NonNull View[] roots) {
        this(bindingComp, roots, mapBindings(bindingComp, roots, 11, sIncludes, sViewsWithIds));
    }

    private GuidelineGridBinding(androidx.databinding.DataBindingComponent bindingComp, View[] roots, Object[] bindings) {
        // roots[0] becomes the single root that ViewDataBinding stores. Slot 0 here is a
        // Guideline, not a root container.
        super(bindingComp, roots[0], 0
                , (Guideline) bindings[7]
                , (Guideline) bindings[6]
                , (Guideline) bindings[3]
                , (Guideline) bindings[1]
                , (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (Guideline) bindings[5]
                , (Guideline) bindings[4]
                , (Guideline) bindings[2]
                , (Guideline) bindings[0]
        );
        mDirtyFlags = -1L;
        // Each bound view's tag is cleared after mapping, so the binding tags no longer stay on
        // the views. setRootTag then records this binding on every root in the array.
        guidelineTop.setTag(null);
        guidelineStart.setTag(null);
        guidelineEnd.setTag(null);
        guidelineBottom.setTag(null);
        leadingIcon.setTag(null);
        titleText.setTag(null);
        trailingIcon.setTag(null);
        guidelineInnerTop.setTag(null);
        guidelineInnerStart.setTag(null);
        guidelineInnerEnd.setTag(null);
        guidelineInnerBottom.setTag(null);
        setRootTag(roots);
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
