/*
 * Binds a layout whose root is a LinearLayout. mapBindings gathers four views, and the private
 * constructor hands three of them to IconsTextBinding and keeps the root in its own field. One
 * dirty bit tracks pending work: invalidateAll sets it and schedules a rebind, and executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public class InvertibleRowBindingImpl extends IconsTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 2 receives the InvertibleTextView and slots 1 and 3 the image views, as the casts below
     * show; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {

        viewsWithIds.put(2131363453, 1);
        viewsWithIds.put(2131364030, 2);
        viewsWithIds.put(2131363454, 3);
    }

    public InvertibleRowBindingImpl(DataBindingComponent bindingComponent,
        View root) {

        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private InvertibleRowBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {

        // Passed as 1, 3, 2 to fit the superclass parameter order. The root is not passed up,
        // which is why rootLayout is kept here.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[3], (InvertibleTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Clears the root tag that mapBindings read; setRootTag then attaches this binding to
        // root.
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
