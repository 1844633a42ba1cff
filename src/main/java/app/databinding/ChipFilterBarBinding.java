/*
 * Gives the chip filter bar layout typed view references. mapBindings walks the inflated tree once
 * and fills an array: the root goes in slot 0, and each view whose id is listed in sViewsWithIds
 * goes in its mapped slot. The private constructor passes those entries to the superclass. Nothing
 * observable is bound, so mDirtyFlags only records whether a rebind is owed: invalidateAll sets it
 * and schedules a pass, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obsalor.android.R;

public class ChipFilterBarBinding extends BaseChipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is kept for the root, so ids start at slot 1. The size later passed to
        // mapBindings, 11, must be one more than the highest slot here, 10.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.chipScrollview, 3);
        sViewsWithIds.put(R.id.chipGroup, 4);
        sViewsWithIds.put(R.id.backgroundChip, 5);
        sViewsWithIds.put(R.id.filter_menu_fragment, 6);
        sViewsWithIds.put(R.id.sort_menu_button, 7);
        sViewsWithIds.put(R.id.search_main_search_bar, 8);
        sViewsWithIds.put(R.id.search_reset_button, 9);
        sViewsWithIds.put(R.id.reset_search_button, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ChipFilterBarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root plus ten mapped ids. A slot whose id is absent from the
        // inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChipFilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor order, not slot order. For example, slot
        // 5 (backgroundChip) comes first. Each cast must match the view class in the layout, or
        // construction throws ClassCastException. The leading 0 is the number of observable fields
        // this binding tracks.
        super(bindingComponent, root, 0
              , (Chip) bindings[5]
              , (AppBarLayout) bindings[1]
              , (ChipGroup) bindings[4]
              , (HorizontalScrollView) bindings[3]
              , (CollapsingToolbarLayout) bindings[2]
              , (CoordinatorLayout) bindings[0]
              , (FragmentContainerView) bindings[6]
              , (Chip) bindings[7]
              , (FloatingSearchView) bindings[8]
              , (Chip) bindings[9]
              , (Chip) bindings[10]
        );
        // The root is slot 0 and reaches this class as the coordinator field. Its layout tag is
        // cleared once mapping has used it. setRootTag then stores this binding on the root so it
        // can be found again from the view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass instead of running
        // it inside the constructor.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. The read takes the same lock that invalidateAll
            // and executeBindings use to write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Called after the lock is released. It only schedules executeBindings for later and does
        // not run it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because 0 was passed to the superclass, so no field
        // change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because there are no binding expressions to
            // evaluate.
            mDirtyFlags = 0L;
        }
    }
}
