/*
 * Binds a view tree with three root-level layouts to its superclass. mapBindings fills twelve
 * slots: slots 3 to 11 come from viewIds, and slots 0 to 2 have no id entry here. Slot 0 goes to
 * the superclass as its CoordinatorLayout argument, and slots 1 and 2 are kept in this class's two
 * layout fields. Each of these three views has its tag cleared before setRootTag and invalidateAll
 * run. dirtyFlags, guarded by this object's lock, tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.IconWithTextView;

public class ShimmerListBinding extends ShimmerFeedBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Numbering starts at 3 because slots 0 to 2 hold the three layouts handled in the
        // constructor.
        viewIds.put(2131361905, 3);
        viewIds.put(2131364043, 4);
        viewIds.put(2131363075, 5);
        viewIds.put(2131363650, 6);
        viewIds.put(2131364034, 7);
        viewIds.put(2131363909, 8);
        viewIds.put(2131363586, 9);
        viewIds.put(2131362268, 10);
        viewIds.put(2131362267, 11);
    }
    private long dirtyFlags = -1L;

    private final LinearLayout linearRootLayout;

    private final ConstraintLayout constraintRootLayout;

    public ShimmerListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private ShimmerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (View) bindings[11]
            , (ShimmerFrameLayout) bindings[10]
            , (CoordinatorLayout) bindings[0]
            , (IconWithTextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (IconWithTextView) bindings[6]
            , (SwipeRefreshLayout) bindings[8]
            , (ToolbarAdView) bindings[7]
            , (ToolbarTextView) bindings[4]
            );
        // coordinator is a superclass field. Its tag is cleared here alongside the two local
        // layouts, and a null value there would throw NullPointerException.
        this.coordinator.setTag(null);
        this.linearRootLayout = (LinearLayout) bindings[1];
        this.linearRootLayout.setTag(null);
        // A second layout kept in this class, alongside the LinearLayout from slot 1; neither of
        // them is passed to the superclass.
        this.constraintRootLayout = (ConstraintLayout) bindings[2];
        this.constraintRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Resets the flag only, so hasPendingBindings reports false until invalidateAll is
            // called again.
            dirtyFlags = 0;
        }
    }
}
