/*
 * Binds a layout made of guidelines, text views, a RecyclerView and a divider view. mapBindings
 * fills ten slots from the id table, and the constructor passes all of them, root first, to the
 * superclass. Only the inherited rootLayout is touched afterwards. With nothing bound, state is
 * just the dirty flag shared by invalidateAll, executeBindings and hasPendingBindings under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.DividerView;

public class MatchDividerBinding4 extends RecyclerDividerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // This key is a literal int rather than an R.id constant, so it must equal the id of a
        // view in the inflated layout; if it matches none, slot 1 stays null.
        sViewsWithIds.put(2131363719, 1);
        sViewsWithIds.put(R.id.strafeAdTextView, 2);
        sViewsWithIds.put(R.id.strafeAdSubTextView, 3);
        sViewsWithIds.put(R.id.strafeAdImageView, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.facebookAdTextView, 6);
        sViewsWithIds.put(R.id.facebookAdSubTextView, 7);
        sViewsWithIds.put(R.id.facebookAdOptionsView, 8);
        sViewsWithIds.put(R.id.bannerSeparator, 9);
    }

    public MatchDividerBinding4(final DataBindingComponent bindingComponent,
            final View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MatchDividerBinding4(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The superclass receives slot 0 first, then slots 5, 9, 7, 6, 8, 4, 1, 2 and 3. Five of
        // the casts are Guideline and two are AppCompatTextView, so the order among same-typed
        // slots decides which field holds which view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[5], (RecyclerView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (DividerView) bindings[8], (Guideline) bindings[4], (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3]);
        // rootLayout is inherited, and the superclass received it as its first view argument; its
        // tag is cleared before setRootTag attaches this binding to root.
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
        // Requests a rebind after the flag is set, so executeBindings runs later and resets
        // mDirtyFlags to 0.
        requestRebind();
    }
}
