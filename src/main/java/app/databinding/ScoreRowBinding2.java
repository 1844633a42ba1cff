/*
 * A concrete binding for a score row. It maps the root and three id-tagged children (an icon, a
 * value text and a description text) into an array, then passes them, cast to their types, to
 * ProfileHeaderBinding3. No fields are observed, so binding comes down to a dirty flag that
 * construction sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class ScoreRowBinding2 extends ProfileHeaderBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, so the three ids take slots 1 to 3, and mapBindings is asked for 4
     * slots.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a rebind is pending. The flag starts at -1, and the constructor's
     * invalidateAll call replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scoreIcon, 1);
        sViewsWithIds.put(R.id.scoreValueText, 2);
        sViewsWithIds.put(R.id.scoreDescriptionText, 3);
    }

    public ScoreRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScoreRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the description) is passed before slot 2 (the value), so each cast must stay
        // with the id assigned to that slot in the static block.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // rootLayout is not declared in this class, so it comes from the superclass. Its tag is
        // cleared before this binding is attached to the root view with setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions are bound, so executing bindings only clears the flag, which
                // makes hasPendingBindings return false.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
