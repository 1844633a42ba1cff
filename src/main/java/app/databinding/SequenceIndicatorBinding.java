/*
 * Binds a ConstraintLayout-rooted layout holding a ViewPager and a SequenceIndicatorView to
 * SequenceBinding. It passes the indicator from slot 2 before the pager from slot 1. Once the
 * views are mapped into a three-slot array, the root tag is cleared, the binding is stored on the
 * root view, and invalidateAll sets the dirty flag and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.SequenceIndicatorView;

public class SequenceIndicatorBinding extends SequenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPager, 1);
        viewIdMap.put(R.id.indicator, 2);
    }

    public SequenceIndicatorBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private SequenceIndicatorBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (SequenceIndicatorView) bindings[2], (ViewPager) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns false because the binding declares zero observed fields, so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    /**
     * There is nothing to bind, so running the pending rebind only zeroes dirtyFlags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
