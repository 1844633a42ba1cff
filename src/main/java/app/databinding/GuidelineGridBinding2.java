/*
 * Binds a layout made of several root views, passing eleven views (eight guidelines, two image
 * views and a text view) to the superclass and tagging every root with the binding. No data is
 * bound: invalidateAll only sets the dirty flag, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class GuidelineGridBinding2 extends ScoreGuidelinesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills all 11 slots from the views' binding tags alone, and no
     * slot is held back for a separate root field.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public GuidelineGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private GuidelineGridBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] acts as the superclass root. The superclass's parameter order, not slot order,
        // decides which view each slot becomes; for example, slot 0 goes in as the last Guideline
        // argument.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            );
        // Each bound view's tag is cleared once mapping is done, so all eleven views start
        // untagged.
        this.topGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.badgeImage.setTag(null);
        this.innerTopGuideline.setTag(null);
        this.innerBottomGuideline.setTag(null);
        this.innerStartGuideline.setTag(null);
        this.innerEndGuideline.setTag(null);
        // Tags every root, not only roots[0], so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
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
                mDirtyFlags = 1L;
        }
        requestRebind();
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

    // dirty flag
    private  long mDirtyFlags = -1L;
}
