/*
 * Maps a three-slot view tree to its superclass. Slots 1 and 2 come from the two ids in viewIds
 * and are forwarded with casts, while slot 0 is the root kept here. A lock-guarded dirtyFlags word
 * is the only binding state, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public class ModuleListBinding3 extends ModuleListBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131364319, 1);
        // The same id is mapped to slot 4 in RefreshableListBinding and slot 9 in
        // ShimmerListBinding, so slot numbers belong to each class and are not shared.
        viewIds.put(2131363586, 2);
    }
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public ModuleListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ModuleListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (MatchPageModuleWrapperView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than the initial -1; hasPendingBindings only tests for nonzero,
                // so either value reads as pending.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
