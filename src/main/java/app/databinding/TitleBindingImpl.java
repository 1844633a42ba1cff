/*
 * Binds a layout whose root is a ConstraintLayout holding two text views. mapBindings gathers
 * three views, and the private constructor passes the two text views to TwoTextBinding and keeps
 * the root here. One dirty bit tracks pending work: invalidateAll sets it and schedules a rebind,
 * and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBindingImpl extends TwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {

        viewsWithIds.put(2131364070, 1);
        viewsWithIds.put(2131362026, 2);
    }

    public TitleBindingImpl(DataBindingComponent bindingComponent,
        View root) {

        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // Slot 2 goes first and slot 1 second to match the superclass parameters. Both are
        // AppCompatTextView, so swapping them compiles and silently exchanges the two fields.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2],
            (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings read from the root before setRootTag attaches this
        // binding.
        this.rootLayout.setTag(null);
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
