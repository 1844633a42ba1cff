/*
 * Binds a match detail page with a LinearLayout root and 26 mapped views. The views go to the
 * superclass constructor in its parameter order, not the table's order. After construction, one
 * dirty field guarded by the instance lock ties the methods together: invalidateAll() sets it and
 * schedules a rebind, hasPendingBindings() reads it, and executeBindings() clears it. The field is
 * private and only invalidateAll() sets it nonzero after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class DetailPageBinding extends MatchStatsBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.match_stat_left_background, 1);
        VIEW_ID_MAP.put(R.id.match_stat_left_middle_horizontal_line, 2);
        VIEW_ID_MAP.put(R.id.match_stat_right_middle_horizontal_line, 3);
        VIEW_ID_MAP.put(R.id.match_stat_header, 4);
        VIEW_ID_MAP.put(R.id.match_stat_right_background, 5);
        VIEW_ID_MAP.put(R.id.match_stat_white_percent_text, 6);
        VIEW_ID_MAP.put(R.id.white_weapons_icons, 7);
        VIEW_ID_MAP.put(R.id.close_button, 8);
        VIEW_ID_MAP.put(R.id.white_lock_on, 9);
        VIEW_ID_MAP.put(R.id.white_distance, 10);
        VIEW_ID_MAP.put(R.id.white_damage, 11);
        VIEW_ID_MAP.put(R.id.white_direct, 12);
        VIEW_ID_MAP.put(R.id.white_dash_starts, 13);
        VIEW_ID_MAP.put(R.id.white_dash_jumps, 14);
        VIEW_ID_MAP.put(R.id.white_dash_speed, 15);
        VIEW_ID_MAP.put(R.id.white_reset_speed, 16);
        VIEW_ID_MAP.put(R.id.player_stats_bar, 17);
        VIEW_ID_MAP.put(R.id.progress_percentage, 18);
        VIEW_ID_MAP.put(R.id.yellow_weapons_icons, 19);
        VIEW_ID_MAP.put(R.id.yellow_dash_speed, 20);
        VIEW_ID_MAP.put(R.id.yellow_reset_speed, 21);
        VIEW_ID_MAP.put(R.id.yellow_dash_jumps, 22);
        VIEW_ID_MAP.put(R.id.yellow_dash_starts, 23);
        VIEW_ID_MAP.put(R.id.yellow_lock_on, 24);
        VIEW_ID_MAP.put(R.id.yellow_damage, 25);
        VIEW_ID_MAP.put(R.id.yellow_distance, 26);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public DetailPageBinding(DataBindingComponent bindingComponent, View root) {
        // 27 slots: the 26 ids in the table plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, NO_INCLUDES, VIEW_ID_MAP));
    }
    private DetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list, so slots are read out of order. For
        // example, the header from slot 4 is passed second and the right background from slot 5 is
        // passed second to last. A view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.obsalor.android.ui.views.StrafeProgressView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.obsalor.android.ui.views.HeaderView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.obsalor.android.ui.views.HeaderView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.obsalor.android.ui.views.HeaderView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Slot 0 holds the root. It is not among the superclass arguments, so this class keeps it
        // itself.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once it has been mapped; setRootTag(root) then stores this
        // binding on the root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs the dirty field's all-ones initializer once the superclass constructor
        // returns, so it has already run; this call narrows the field to 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones starting
                // value, collapse to bit 0. requestRebind() is called after the lock is released.
                detailPageDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() write under, so a half-finished update is
            // never seen.
            if (detailPageDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so nothing outside invalidateAll() marks it dirty.
        return false;
    }

    // dirty flag
    private  long detailPageDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This method writes no view property; its one effect is clearing the dirty field
            // under the same lock.
            detailPageDirtyFlags = 0x0L;
        }
    }
}
