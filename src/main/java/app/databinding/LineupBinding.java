/*
 * Connects a RelativeLayout-rooted lineup screen to the view fields of MatchLineupBinding.
 * mapBindings returns 7 slots: the root in slot 0 and six ids from VIEW_IDS in slots 1 to 6. The
 * private constructor casts each slot to the type MatchLineupBinding expects, in its own order.
 * With nothing to bind, the dirty flag is just a pending-rebind marker.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchLineupView;

public class LineupBinding extends MatchLineupBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Resource id to slot index for mapBindings; a missing view leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362386, 1);
        VIEW_IDS.put(2131362406, 2);
        VIEW_IDS.put(2131363129, 3);
        VIEW_IDS.put(2131363096, 4);
        VIEW_IDS.put(2131362831, 5);
        VIEW_IDS.put(2131362507, 6);
    }

    /**
     * Starts at -1, all bits set, so work is reported pending until executeBindings first clears
     * it.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mRoot;

    public LineupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private LineupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments come from slots 1, 2, 6, 5, 4 and 3, in that order, so reordering VIEW_IDS
        // requires changing these indexes.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (InvertibleTextView) bindings[2], (ListEmptyView) bindings[6], (LinearLayout) bindings[5], (InvertibleTextView) bindings[4], (MatchLineupView) bindings[3]);
        this.mRoot = (RelativeLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then stores this binding there.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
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
        // Queues executeBindings for a later frame rather than calling it here.
        requestRebind();
    }
}
