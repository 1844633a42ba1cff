/*
 * Binds a LinearLayout root holding a module wrapper view and an inner LinearLayout to
 * ModuleWrapperBinding2. mapBindings fills three slots: 0 is the root, 1 is the wrapper and 2 is
 * the inner layout. The super call takes them as slot 2, then slot 1. With no bound data, the
 * overrides only set and clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public class MatchPageModuleBinding extends ModuleWrapperBinding2 {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131364319, 1);
        MatchPageModuleBinding.VIEWS.put(2131363175, 2);
    }

    private long dirtyFlags;

    /**
     * Not passed to the superclass; kept here so its tag can be cleared.
     */
    private final LinearLayout rootLayout;

    public MatchPageModuleBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, MatchPageModuleBinding.INCLUDES, MatchPageModuleBinding.VIEWS));
    }

    private MatchPageModuleBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (LinearLayout) array[2], (MatchPageModuleWrapperView) array[1]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Sets the single pending bit and asks for a rebind. For example, after construction
     * dirtyFlags goes from -1 to 1 here, and back to 0 once executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
