/*
 * Binds a CoordinatorLayout screen to SeasonBinding and nests a second binding for an included
 * header layout. mapBindings fills seventeen slots. Slot 0 is the root, slot 1 is a
 * ConstraintLayout found by its tag that hosts the include, slot 2 is the included binding, and
 * slots 3 to 16 are the ids in VIEWS. The header is observed as field 0, and invalidation, pending
 * checks and execution are each passed down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.gametab.views.SeasonInfoView;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.match.views.DividerView;

public class GameTabOverviewBinding extends SeasonBinding {
    /**
     * Declares one include inside slot 1: the layout named view_game_tab_overview_top is inflated
     * there and its binding is stored in slot 2. The 17 is the total slot count.
     */
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        (INCLUDES = new IncludedLayouts(17)).setIncludes(1, new String[]{"view_game_tab_overview_top"}, new int[]{2}, new int[]{2131558985});
        VIEWS = new SparseIntArray();
        GameTabOverviewBinding.VIEWS.put(2131361905, 3);
        GameTabOverviewBinding.VIEWS.put(2131364035, 4);
        GameTabOverviewBinding.VIEWS.put(2131364037, 5);
        GameTabOverviewBinding.VIEWS.put(2131364044, 6);
        GameTabOverviewBinding.VIEWS.put(2131364042, 7);
        GameTabOverviewBinding.VIEWS.put(2131362456, 8);
        GameTabOverviewBinding.VIEWS.put(2131362462, 9);
        GameTabOverviewBinding.VIEWS.put(2131363062, 10);
        GameTabOverviewBinding.VIEWS.put(2131363098, 11);
        GameTabOverviewBinding.VIEWS.put(2131364316, 12);
        GameTabOverviewBinding.VIEWS.put(2131363909, 13);
        GameTabOverviewBinding.VIEWS.put(2131363234, 14);
        GameTabOverviewBinding.VIEWS.put(2131363705, 15);
        GameTabOverviewBinding.VIEWS.put(2131363141, 16);
    }

    private final CoordinatorLayout coordinatorLayout;
    private long dirtyFlags;

    public GameTabOverviewBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, GameTabOverviewBinding.INCLUDES, GameTabOverviewBinding.VIEWS));
    }

    private GameTabOverviewBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 means one observed field, the included header at index 0. array[2] holds that
        // binding, not a view, hence the IconRowBinding2 cast.
        super(bindingComponent, view, 1, (AppBarLayout) array[3], (DividerView) array[8], (DividerView) array[9], (ConstraintLayout) array[1], (IconWithTextView) array[10], (IconWithTextView) array[11], (LoadingErrorView) array[16], (RecyclerView) array[14], (SeasonInfoView) array[15], (SwipeRefreshLayout) array[13], (AppCompatImageButton) array[4], (AppCompatImageView) array[5], (AppCompatTextView) array[7], (AppCompatTextView) array[6], (IconRowBinding2) array[2], (ConstraintLayout) array[12]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag((Object) null);
        this.coordinatorLayout = (CoordinatorLayout) array[0];
        this.coordinatorLayout.setTag((Object) null);
        // Makes this binding the header's container, so rebinds the header requests are routed
        // through this binding.
        this.setContainedBinding(this.headerView);
        this.setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles only field id 0, which data binding uses for a change to the whole object: it sets
     * bit 0x1 and returns true. Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeIncludedOverview(final IconRowBinding2 iconRowBinding2, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags, then lets the header run its own pending bindings; this binding
            // has no expressions of its own.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's flags are 0, so a dirty header alone still makes this
        // return true.
        return this.headerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept apart from bit 0x1, which header changes
            // set.
            this.dirtyFlags = 2L;
        }
        this.headerView.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Index 0 is the one observed field, the header; any other index returns false.
        if (n != 0) {
            return false;
        }
        return this.onChangeIncludedOverview((IconRowBinding2) o, n2);
    }
}
