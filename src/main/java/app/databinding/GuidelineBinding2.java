/*
 * Binds a layout with several root views and passes four Guidelines, a FrameLayout, a divider
 * View, an icon and a label to GuidedOverlayBinding. No view ids are mapped, so mapBindings()
 * places all eight views by their layout tags into slots 0 to 7, and the constructor then clears
 * each of those tags. The first root goes to the superclass, while setRootTag() receives the whole
 * root array. The only state is mDirtyFlags, which invalidateAll() sets and executeBindings()
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GuidelineBinding2 extends GuidedOverlayBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    /**
     * Takes an array of roots rather than one view; the count 8 must cover slots 0 to 7, which are
     * all cast below.
     */
    public GuidelineBinding2(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuidelineBinding2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            );
        this.startGuideline.setTag(null);
        this.frame.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.middleGuideline.setTag(null);
        this.topGuideline.setTag(null);
        this.bottomGuideline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed: the local field count passed to super is 0.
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
                // Overwrites the flags with 0x1 before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
