/*
 * Binds a multi-root layout with no bound variables into a ten-slot array. Slots 8 and 9 are found
 * by view id and the rest through view tags. Nine slots go to IconRowBinding, and slot 2 is kept
 * here as mOwnerView. The private constructor clears the tags of the views it names, tags all
 * roots with this binding and marks it dirty; executeBindings later just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageGridBindingImpl extends IconRowBinding  {

    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();
    /**
     * Holds slot 2, a view that the superclass receives no argument for; only its tag is touched
     * here.
     */
    private final View mOwnerView;

    static {
        // Ids map to the last two slots, after the tag-numbered slots 0 to 7. That gives 8 + 2 =
        // 10, the count passed to mapBindings.
        mViewsWithIds.put(2131363618, 8);
        mViewsWithIds.put(2131363619, 9);
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ImageGridBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 10, mIncludes, mViewsWithIds));
    }
    private ImageGridBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the single root known to ViewDataBinding even though mapBindings
        // searched every root.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.firstIcon.setTag(null);
        this.separatorView.setTag(null);
        this.leadingIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.mOwnerView = (android.view.View) bindings[2];
        this.mOwnerView.setTag(null);
        this.infoContainer.setTag(null);
        this.primaryText.setTag(null);
        this.secondText.setTag(null);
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
