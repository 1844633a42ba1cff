/*
 * Binds a list screen layout. Five views found by id, plus the root linear layout, are passed to
 * the superclass constructor. The layout declares no variables, so the dirty-flag methods only
 * record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.match.views.DividerView;

public class MatchListBinding extends LoadingListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Gives each id a slot in the mapBindings array. Slot 0 holds the root, so five ids give an
     * array of six.
     */
    private static final SparseIntArray viewIndices;
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.divider_view, 1);
        viewIndices.put(R.id.match_header, 2);
        viewIndices.put(R.id.match_view, 3);
        viewIndices.put(R.id.match_list, 4);
        viewIndices.put(R.id.loading_view, 5);
    }

    public MatchListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6,
                includedLayouts, viewIndices));
    }

    private MatchListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers: slot 5, the
        // loading view, is passed before slots 2, 4 and 3.
        super(component, root, 0, (LinearLayout) bindings[0],
                (DividerView) bindings[1],
                (LoadingErrorView) bindings[5],
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[4],
                (NestedScrollView) bindings[3]);
        dirtyFlags = -1;
        // Clears the tag on the inherited container view before setRootTag ties this binding to
        // the root view.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value reports pending work until executeBindings resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int localFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
