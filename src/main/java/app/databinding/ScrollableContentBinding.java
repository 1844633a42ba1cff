/*
 * Binds a scrolling screen with a loading and error view to ScrollableDividerBinding. A static
 * table maps four ids to slots 1 to 4, and mapBindings fills a 5-slot array. The constructor
 * passes slot 0, the root ConstraintLayout, to the superclass first, followed by a LinearLayout, a
 * DividerView, a LoadingErrorView and a NestedScrollView. No variables are bound, so the rebind
 * cycle only moves a dirty flag between 1 and 0 under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.match.views.DividerView;

public class ScrollableContentBinding extends ScrollableDividerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(2131363072, 1);

        sparseIntArray.put(2131363666, 2);

        sparseIntArray.put(2131363071, 3);

        sparseIntArray.put(2131363141, 4);
    }

    public ScrollableContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ScrollableContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 (the LinearLayout) is passed before slot 1 (the DividerView), so arguments follow
        // the superclass signature rather than slot numbers.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[3], (DividerView) bindings[1],
                (LoadingErrorView) bindings[4], (NestedScrollView) bindings[2]);
        dirtyFlags = -1L;
        // The view named root has its tag cleared before setRootTag attaches this binding to the
        // inflated view.
        root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
