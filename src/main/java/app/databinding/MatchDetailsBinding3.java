/*
 * A concrete binding for a versus-style details layout. It maps the root and ten id-tagged
 * children into an array, then passes the children, cast to their view types, up to VersusBinding.
 * No fields are observed, so the dirty flag is all the binding logic there is: construction marks
 * it dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.PromptView;
import com.obsalor.android.ui.views.graphs.HorizontalComparingBarView;

public class MatchDetailsBinding3 extends VersusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
     * the ten ids take slots 1 to 10, and mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final LinearLayout rootLayout;

    /**
     * Nonzero means a rebind is pending. The flag starts at -1 (all bits set), and the
     * constructor's invalidateAll call replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appTitleText, 1);
        sViewsWithIds.put(R.id.appPlaysText, 2);
        sViewsWithIds.put(R.id.appVersusText, 3);
        sViewsWithIds.put(R.id.bracketView, 4);
        sViewsWithIds.put(R.id.homePlaysText, 5);
        sViewsWithIds.put(R.id.awayPlaysText, 6);
        sViewsWithIds.put(R.id.statsLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.profilesLayout, 9);
        sViewsWithIds.put(R.id.promptView, 10);
    }

    public MatchDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MatchDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 5 and 6 go first,
        // and slot 10 comes before 9, 8 and 7. Each cast must stay with the slot its id was given
        // in the static block.
        super(bindingComponent, root, 0
            , (InvertibleTextView) bindings[5]
            , (InvertibleTextView) bindings[6]
            , (HorizontalComparingBarView) bindings[4]
            , (InvertibleTextView) bindings[1]
            , (InvertibleTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (PromptView) bindings[10]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root layout's tag is cleared, and this binding is then attached to the root view
        // with setRootTag, so the data binding library can find it from the root later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Nothing is bound to the views. Executing bindings only marks the pending rebind
                // as done, after which hasPendingBindings returns false.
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
