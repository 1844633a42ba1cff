/*
 * Concrete binding built from an array of root views whose single mapped view is a
 * LoadingErrorView, stored in the superclass field errorView. With no variables or observable
 * fields, the dirty flag set by invalidateAll is simply cleared by executeBindings, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.LoadingErrorView;

public class LoadingErrorBindingImpl extends app.databinding.LoadingErrorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public LoadingErrorBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // With no id table and one slot, only slot 0 is mapped, and roots[0] is the view passed up
        // as the root.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private LoadingErrorBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (LoadingErrorView) bindings[0]
        );
        mDirtyFlags = -1L;
        errorView.setTag(null);
        // Registers this binding on every view in the roots array, not only on roots[0].
        setRootTag(roots);
        invalidateAll();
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
