/*
 * Binds a match page whose root is a module wrapper view that contains one nested bound layout.
 * Instead of mapping ids, it declares an include table: mapBindings inflates the included layout's
 * binding into slot 1. Every lifecycle call is forwarded to that child. invalidateAll invalidates
 * the child too, hasPendingBindings reports the child's pending work, and executeBindings runs the
 * child's pass after clearing its own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public class MatchPageBinding extends MatchPageModuleBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root in slot 0 and the included binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits under the view in slot 0 and is stored in slot 1. The layout resource
        // tells mapBindings which binding class to create for it.
        sIncludes.setIncludes(0, new String[]{"fragment_module_match_game_csgo_finished"},
                new int[]{1}, new int[]{R.layout.fragment_module_match_game_csgo_finished});
        // No views are mapped by id. The only references are the root and the include.
        sViewsWithIds = null;
    }

    /**
     * The cast requires the included layout's binding to be a MatchPlayerBinding. Otherwise
     * construction throws ClassCastException.
     */
    private final MatchPlayerBinding mboundView1;
    private long mDirtyFlags = -1L;

    public MatchPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MatchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (MatchPageModuleWrapperView) bindings[0]
        );
        this.mboundView1 = (MatchPlayerBinding) bindings[1];
        // Registers the child with this binding so that it follows this binding's lifecycle rather
        // than rebinding independently.
        setContainedBinding(mboundView1);
        // moduleView is the root from slot 0. Its tag is cleared before setRootTag attaches this
        // binding to it.
        this.moduleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a child with pending work makes the parent report
        // true even when its own flag is 0.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Invalidating the child here means a full invalidation rebinds the nested layout as well.
        mboundView1.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass, after the parent's flag is reset.
        executeBindingsOn(mboundView1);
    }
}
