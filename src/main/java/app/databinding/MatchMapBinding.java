/*
 * Binds a map overview screen with a RelativeLayout root and six mapped views, among them an
 * empty-list view, a labels layout, a map background, a points view and a rotation label.
 * Construction maps, casts and tags the views and then marks the binding dirty. invalidateAll(),
 * hasPendingBindings() and executeBindings() then share one dirty field guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class MatchMapBinding extends InvertibleMapBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.empty_list_view, 1);
        VIEW_ID_MAP.put(R.id.labels_view, 2);
        VIEW_ID_MAP.put(R.id.map_background, 3);
        VIEW_ID_MAP.put(R.id.map_overview_view, 4);
        VIEW_ID_MAP.put(R.id.player_points, 5);
        VIEW_ID_MAP.put(R.id.rotation_label, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout3;

    public MatchMapBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the six table ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, NO_INCLUDES, VIEW_ID_MAP));
    }
    private MatchMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order 3, 5, 1, 2, 4, 6, not in table order. A
        // mismatched view class throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obsalor.android.ui.match.views.InvertibleView) bindings[5]
            , (com.obsalor.android.ui.global.views.ListEmptyView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.obsalor.android.ui.match.views.MapOverviewView) bindings[4]
            , (com.obsalor.android.ui.match.views.InvertibleTextView) bindings[6]
            );
        // rootLayout3 keeps slot 0, the root, which the superclass call does not receive. Its tag
        // is then cleared, and setRootTag(root) stores this binding on it.
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing whatever was pending, then calls requestRebind() outside the
                // lock.
                matchMapDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both 0x1 and the all-ones initializer value
            // return true.
            if (matchMapDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long matchMapDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            matchMapDirtyFlags = 0x0L;
        }
    }
}
