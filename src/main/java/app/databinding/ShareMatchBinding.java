/*
 * Connects a coordinator-rooted share screen with a toolbar to ShareToolbarBinding's view fields.
 * These are an app bar, a toolbar and its title, an image button, a share view and a list.
 * mapBindings fills 7 slots: the root in slot 0 and six ids from VIEW_IDS in slots 1 to 6. The
 * root is kept here, and the other six go to the superclass. Without bound variables,
 * executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.matchshare.views.ShareMatchView;

public class ShareMatchBinding extends ShareToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Resource id to slot for mapBindings; any id absent from the layout yields a null slot.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361905, 1);
        VIEW_IDS.put(2131364033, 2);
        VIEW_IDS.put(2131364048, 3);
        VIEW_IDS.put(2131363762, 4);
        VIEW_IDS.put(2131363763, 5);
        VIEW_IDS.put(2131363586, 6);
    }

    /**
     * All bits set at start, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mRoot;

    public ShareMatchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ShareMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments use slots 1, 6, 4, 5, 2 and 3, so argument order differs from VIEW_IDS order.
        // The 0 means no observable local fields.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (RecyclerView) bindings[6], (AppCompatImageButton) bindings[4], (ShareMatchView) bindings[5], (Toolbar) bindings[2], (ToolbarTextView) bindings[3]);
        this.mRoot = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag before setRootTag attaches this binding.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }
}
