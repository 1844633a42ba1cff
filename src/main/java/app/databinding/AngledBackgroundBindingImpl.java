/*
 * Binds a layout whose root is an AngledBackgroundLayout. The public constructor has
 * ViewDataBinding.mapBindings gather five views into an array, and the private one casts those
 * slots into the superclass constructor's parameters. One dirty bit tracks pending work:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.AngledBackgroundLayout;

public class AngledBackgroundBindingImpl extends AngledBackgroundBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id found under root to that view's slot in the bindings array; slots start at 1
     * because slot 0 holds the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;

    static {

        viewsWithIds.put(2131363030, 1);
        viewsWithIds.put(2131363948, 2);
        viewsWithIds.put(2131364030, 3);
        viewsWithIds.put(2131363900, 4);
    }

    public AngledBackgroundBindingImpl(DataBindingComponent bindingComponent,
        View root) {

        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private AngledBackgroundBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // Slots reach the superclass in its own parameter order, 0, 1, 4, 2, 3, so reordering
        // either side either mislabels views or throws ClassCastException.
        super(bindingComponent, root, 0, (AngledBackgroundLayout) bindings[0],
            (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[4],
            (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.backgroundLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            this.dirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {

            this.dirtyFlags = 0L;
        }
    }
}
