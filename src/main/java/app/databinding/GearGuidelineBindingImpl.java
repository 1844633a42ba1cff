/*
 * Binds a layout with several top-level roots and no bound variables. The public constructor maps
 * all roots into a seven-slot array. The private one casts each slot to its view type for
 * GearPairBinding, passing roots[0] as the single root, then clears the lookup tags and marks the
 * binding dirty. The dirty flag is set only by invalidateAll and cleared only by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GearGuidelineBindingImpl extends GearPairBinding  {

    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * With no id table, mapBindings can fill the seven slots from view tags alone.
     */
    private static final SparseIntArray mViewsWithIds = null;

    // dirty flag
    private long mDirtyFlags = -1L;

    public GearGuidelineBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, mIncludes, mViewsWithIds));
    }
    private GearGuidelineBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are not in argument order: slots 0 and 1 are the two Guidelines passed last, and
        // slot 2 is the text view passed fourth.
        super(bindingComponent, roots[0], 0
            , (com.obsalor.android.ui.inventory.views.GearView) bindings[3]
            , (com.obsalor.android.ui.inventory.views.GearView) bindings[4]
            , (com.obsalor.android.ui.inventory.views.GearView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.helmetSlot.setTag(null);
        this.chestSlot.setTag(null);
        this.legSlot.setTag(null);
        this.summaryText.setTag(null);
        this.separatorView.setTag(null);
        this.startGuideline.setTag(null);
        this.endGuideline.setTag(null);
        // Every root, not just roots[0], is tagged with this binding, so a lookup that starts from
        // any of them finds it.
        setRootTag(roots);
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
}
