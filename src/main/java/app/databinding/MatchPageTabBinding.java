/*
 * Binds a RelativeLayout page section that contains a module wrapper, a LinearLayout, an inner tab
 * layout and a wrap-content view pager. mapBindings fills five slots from four ids plus the tagged
 * root in slot 0. The superclass receives slots 2, 3, 4 and 1, and the root is kept here. Since
 * there are no expressions, dirtyFlags is the only state, moving from 1 after invalidateAll to 0
 * after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchInnerTabLayout;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.WrapContentViewPager;

public class MatchPageTabBinding extends MatchTabsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        // MatchPromptBinding3 and MatchStatsBinding4 also map this id to slot 1 and cast it to
        // MatchPageModuleWrapperView.
        MatchPageTabBinding.VIEWS_WITH_IDS.put(2131364319, 1);
        MatchPageTabBinding.VIEWS_WITH_IDS.put(2131363067, 2);
        MatchPageTabBinding.VIEWS_WITH_IDS.put(2131363922, 3);
        // PageIndicatorBinding2 maps this same id to its ViewPager at slot 1. Slot numbers are set
        // per binding, not per id.
        MatchPageTabBinding.VIEWS_WITH_IDS.put(2131364245, 4);
    }

    private long dirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    public MatchPageTabBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five slots covers the root at 0 plus the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, MatchPageTabBinding.INCLUDES, MatchPageTabBinding.VIEWS_WITH_IDS));
    }

    private MatchPageTabBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The order is the LinearLayout (slot 2), the tab layout (3), the pager (4), and finally
        // the wrapper (1).
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (MatchInnerTabLayout) bindings[3], (WrapContentViewPager) bindings[4], (MatchPageModuleWrapperView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, because the layout declares no
            // expressions to push into the views.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
