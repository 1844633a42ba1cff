/*
 * Binds a profile screen and passes 34 views to ProfileHeaderBinding4: app bar, collapsing
 * toolbar, header layouts, guidelines, barrier, stats and bio texts, relationship button, list,
 * scroll view, refresh layout, toolbar and buttons. The public constructor asks mapBindings() for
 * 34 slots. Ids fill slots 2 to 33, while slot 0 (the root) and slot 1 are not listed in
 * sViewsWithIds. The private constructor casts every slot into its superclass parameter, clears
 * two tags, stores the binding on the root and flags a rebind. No variables are observed, so
 * mDirtyFlags is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.ExpandableTextView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.profile.views.RelationshipButtonView;

public class ProfileBinding2 extends ProfileHeaderBinding4  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are left out of this map, so mapBindings() fills them without an id
        // lookup.
        sViewsWithIds.put(R.id.profile_appbar, 2);
        sViewsWithIds.put(R.id.profile_collapsing, 3);
        sViewsWithIds.put(R.id.profile_header_top, 4);
        sViewsWithIds.put(R.id.profile_toolbar, 5);
        sViewsWithIds.put(R.id.header_profile_constraint, 6);
        sViewsWithIds.put(R.id.profile_games, 7);
        sViewsWithIds.put(R.id.profile_header_top_content, 8);
        sViewsWithIds.put(R.id.profile_header_bottom_barrier, 9);
        sViewsWithIds.put(R.id.header_profile_stats_name, 10);
        sViewsWithIds.put(R.id.header_profile_stats_level, 11);
        sViewsWithIds.put(R.id.header_profile_stats_next_level, 12);
        sViewsWithIds.put(R.id.header_profile_stats_progress, 13);
        sViewsWithIds.put(R.id.header_profile_header_relationship, 14);
        sViewsWithIds.put(R.id.profile_header_bottom, 15);
        sViewsWithIds.put(R.id.header_profile_bio, 16);
        sViewsWithIds.put(R.id.header_profile_c1_header, 17);
        sViewsWithIds.put(R.id.header_profile_c1_list, 18);
        sViewsWithIds.put(R.id.header_profile_c2_header, 19);
        sViewsWithIds.put(R.id.header_profile_c2_list, 20);
        sViewsWithIds.put(R.id.header_profile_c1_header_values, 21);
        sViewsWithIds.put(R.id.header_profile_c1_list_values, 22);
        sViewsWithIds.put(R.id.header_profile_c2_header_values, 23);
        sViewsWithIds.put(R.id.header_profile_c2_list_values, 24);
        sViewsWithIds.put(R.id.header_profile_c3_header_values, 25);
        sViewsWithIds.put(R.id.header_profile_c3_list_values, 26);
        sViewsWithIds.put(R.id.profile_nested, 27);
        sViewsWithIds.put(R.id.profile_rank_fab, 28);
        sViewsWithIds.put(R.id.profile_rank_bar, 29);
        sViewsWithIds.put(R.id.games_refresh, 30);
        sViewsWithIds.put(R.id.profile_refresh, 31);
        sViewsWithIds.put(R.id.profile_bottom_bar, 32);
        // The highest slot, 33, is why the array size passed below is 34; a new id needs slot 34
        // and a larger count.
        sViewsWithIds.put(R.id.profile_back, 33);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Checked case by case,
        // each slot from 0 to 33 appears exactly once. The root in slot 0 is the nineteenth
        // argument and slot 1 is the thirtieth, so this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (ConstraintLayout) bindings[8]
            , (CoordinatorLayout) bindings[2]
            , (Guideline) bindings[21]
            , (Guideline) bindings[20]
            , (Guideline) bindings[22]
            , (LinearLayout) bindings[32]
            , (Barrier) bindings[18]
            , (ExpandableTextView) bindings[17]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[19]
            , (AppCompatTextView) bindings[15]
            , (RelationshipButtonView) bindings[23]
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[13]
            , (ConstraintLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (NestedScrollView) bindings[31]
            , (AppCompatImageButton) bindings[33]
            , (FrameLayout) bindings[1]
            , (CustomAnimSwipeRefreshLayout) bindings[30]
            , (Toolbar) bindings[5]
            , (AppCompatImageButton) bindings[6]
            , (ToolbarTextView) bindings[7]
            );
        // Only these two superclass views have their tags cleared; the id-mapped views in slots 2
        // to 33 are not touched.
        this.headerLayout.setTag(null);
        this.frameLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count given to super is 0, so no field changes are
        // tracked.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No expressions are evaluated; the pass only marks the binding clean, so
                // hasPendingBindings() turns false.
                mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the initial -1, with 0x1, then asks the
                // base class to schedule a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
