/*
 * Binds a layout of two icons and two text views that has no variables. A static map gives each
 * view id a slot, mapBindings fills a five-slot array from the root, and the private constructor
 * hands four views to TwoIconTextBinding and keeps the root. The dirty flag only marks whether a
 * binding pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ProfileInfoBinding extends TwoIconTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true from construction until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // view ids mapped to their index in the bindings array
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131362966, 1);
        _sViewsWithIds.put(2131361940, 2);
        _sViewsWithIds.put(2131364030, 3);
        _sViewsWithIds.put(2131363900, 4);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public ProfileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1 to 4 from sViewsWithIds; an id missing from the layout
        // leaves a null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 2, 1, 4, 3, so the first icon argument is the view mapped to slot 2, not
        // slot 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
