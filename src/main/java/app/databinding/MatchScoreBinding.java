/*
 * Binds a match header with several root views and passes the toolbar, tab layout, dividers, camp
 * views, score views, icons and score texts to MatchCampBinding, keeping two LinearLayouts of its
 * own. mapBindings() fills 21 slots, and sViewsWithIds covers only slots 8 to 20. The constructor
 * clears the tags of eight views, matching the eight slots, 0 to 7, that the id map leaves out.
 * The first root goes to the superclass and the whole root array to setRootTag(). mDirtyFlags is
 * the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.CampView;
import com.obsalor.android.ui.match.views.MatchTabLayout;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.match.views.SquaredAtLeastRelativeLayout;

public class MatchScoreBinding extends MatchCampBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 8 because slots 0 to 7 are not located by id; the highest slot, 20,
     * sets the size of 21.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_punch_list, 8);
        sViewsWithIds.put(R.id.game_punch_left_camp, 9);
        sViewsWithIds.put(R.id.game_punch_duration_left, 10);
        sViewsWithIds.put(R.id.game_punch_status_left, 11);
        sViewsWithIds.put(R.id.game_punch_score_left, 12);
        sViewsWithIds.put(R.id.game_punch_score_left_icon, 13);
        sViewsWithIds.put(R.id.game_punch_score_left_text, 14);
        sViewsWithIds.put(R.id.game_punch_score_right_icon, 15);
        sViewsWithIds.put(R.id.game_punch_score_right_text, 16);
        sViewsWithIds.put(R.id.game_punch_status_right_camp, 17);
        sViewsWithIds.put(R.id.game_punch_duration_right, 18);
        sViewsWithIds.put(R.id.game_punch_status_right, 19);
        sViewsWithIds.put(R.id.game_punch_score_right, 20);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout contentLayout2;
    private final LinearLayout bottomLayout;

    public MatchScoreBinding(DataBindingComponent bindingComponent, View[] root) {
        // Takes an array of roots; mapBindings() searches all of them to fill the 21 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MatchScoreBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Arguments follow the superclass parameter order. With the two LinearLayouts kept locally
        // from slots 0 and 2, every slot from 0 to 20 is used exactly once.
        super(bindingComponent, root[0], 0
            , (View) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[10]
            , (ScoreView) bindings[18]
            , (ScoreView) bindings[17]
            , (SquaredAtLeastRelativeLayout) bindings[8]
            , (CampView) bindings[11]
            , (com.elrirel.android.views.CloudinaryView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (SquaredAtLeastRelativeLayout) bindings[9]
            , (CampView) bindings[12]
            , (com.elrirel.android.views.CloudinaryView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (MatchTabLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (View) bindings[6]
            , (View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.headerDivider.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 0 is kept here as contentLayout2, alongside bottomLayout from slot 2; neither is
        // passed to the superclass.
        this.contentLayout2 = (LinearLayout) bindings[0];
        this.contentLayout2.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        this.centerDivider.setTag(null);
        this.footerDivider.setTag(null);
        setRootTag(root);
        // Ends construction with pending work flagged, so hasPendingBindings() reports true until executeBindings() runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so this never requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Marks the binding clean; there are no expressions to evaluate.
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
        // Overwrites rather than ORs, so the -1 set at construction becomes 1 before requestRebind() is
        // called.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
