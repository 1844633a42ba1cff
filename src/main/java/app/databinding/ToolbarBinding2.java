/*
 * Binds a toolbar screen made of a CoordinatorLayout root, an app bar, a toolbar, a title text
 * view, a progress view and a RelativeLayout to the fields of ToolbarBinding. The public
 * constructor lets mapBindings fill a six-slot array and the private constructor passes each slot
 * up by type. dirtyFlags, under the object's lock, records only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ThemedProgressView;

public class ToolbarBinding2 extends ToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * The -1L initializer runs only after super(...) returns, so the flag is 0 while the parent
     * constructors run and -1 until invalidateAll() at the end of this constructor sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private ToolbarBinding2(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The root, bindings[0], is passed second as the CoordinatorLayout argument, and slot 5 is
        // passed third.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (RelativeLayout) bindings[5]
                , (ThemedProgressView) bindings[4]
                , (Toolbar) bindings[2]
                , (ToolbarTextView) bindings[3]
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131361905, 1);
        viewsWithIds.put(2131364033, 2);
        viewsWithIds.put(2131364043, 3);
        viewsWithIds.put(2131363557, 4);
        viewsWithIds.put(2131362483, 5);
    }
}
