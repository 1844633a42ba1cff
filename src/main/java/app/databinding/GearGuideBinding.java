/*
 * Binds the gear guide screen's views: a toolbar area, a refresh layout and a scrolling guide
 * section. mapBindings places the root in slot 0 and the ten ids listed below in slots 1 to 10.
 * The private constructor forwards slots 1 to 10 to the superclass in its parameter order and
 * keeps the CoordinatorLayout root itself. With no variables bound, the only state is mDirtyFlags:
 * it is set by invalidateAll, which also schedules a pass, cleared by executeBindings, and read by
 * hasPendingBindings, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.inventory.views.GearGoldGuideViewShortcut;

public class GearGuideBinding extends BaseToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put links a view id to its slot. Removing an id leaves its slot null, and the
        // superclass then receives null for that view.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar_filter_wrapper, 2);
        sViewsWithIds.put(R.id.toolbar_filter_container, 3);
        sViewsWithIds.put(R.id.toolbar_content, 4);
        sViewsWithIds.put(R.id.toolbar_list_text, 5);
        sViewsWithIds.put(R.id.toolbar_refresh, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.nested_scroll, 8);
        sViewsWithIds.put(R.id.game_guides_view, 9);
        // The highest slot is 10, so mapBindings is sized at 11.
        sViewsWithIds.put(R.id.gear_guide_shm, 10);
    }

    /**
     * The superclass constructor has no parameter for the root, so this class holds it to clear
     * its tag.
     */
    private final CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GearGuideBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 11 slots: the root plus ten ids. The include table is null because the layout
        // embeds no other bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GearGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. For example, slot 8 (nested_scroll) is
        // passed second as a LinearLayout, and slot 10 goes third. A reordered parameter list or a
        // changed view class in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
              , (AppBarLayout) bindings[1]
              , (LinearLayout) bindings[8]
              , (GearGoldGuideViewShortcut) bindings[10]
              , (AppCompatTextView) bindings[5]
              , (TextView) bindings[9]
              , (NestedScrollView) bindings[7]
              , (CustomAnimSwipeRefreshLayout) bindings[6]
              , (Toolbar) bindings[2]
              , (AppCompatImageButton) bindings[3]
              , (ToolbarTextView) bindings[4]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's tag is cleared. It stores this binding on the root so a later
        // lookup from the view returns this object.
        setRootTag(root);
        // Sets the flag to 1 and schedules the initial pass. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is owed. The synchronized block pairs with the writes in
            // invalidateAll and executeBindings.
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

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the 0 passed to super), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because the layout has no expressions.
            mDirtyFlags = 0L;
        }
    }
}
