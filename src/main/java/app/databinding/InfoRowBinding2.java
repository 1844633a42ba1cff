/*
 * Binds a row of text views inside a LinearLayout. mapBindings walks the tree once into six slots.
 * Four AppCompatTextView slots and one LinearLayout slot go to the superclass, and the root is
 * kept here. The only state is a dirty flag guarded by the instance lock: set by invalidateAll,
 * cleared by executeBindings, read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class InfoRowBinding2 extends FourTextLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.ruler, 4);
        sViewsWithIds.put(R.id.text, 5);
    }

    public InfoRowBinding2(final DataBindingComponent bindingComponent,
            final View root) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InfoRowBinding2(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The text views go in reverse slot order, 5 down to 2, followed by slot 1 as a
        // LinearLayout. Because the four text slots share one type, swapping two still compiles
        // but points a field at the wrong view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (LinearLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag here precedes setRootTag, which ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable,
            final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // Any nonzero value, including the initial -1, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
