/*
 * Binds a match board layout whose RelativeLayout root holds 32 views found by id: perimeter and
 * stats containers, score and prepared-state views, and rows of squared image views for each side,
 * the spacers and the guideline cells. The constructor maps them into a 33-slot array, hands slots
 * 1 to 32 to the superclass and keeps slot 0 as the root. No variables are bound, so the dirty
 * flag only tracks requested rebinds: invalidateAll sets it and requests a rebind, executeBindings
 * resets it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class MatchBoardBinding extends MatchPlayersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each R.id key maps to a slot in the bindings array. The slots run from 1 to 32 without gaps,
     * and slot 0 stays free for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.match_board_layout, 1);
        sViewsWithIds.put(R.id.board_team_perimeter_left, 2);
        sViewsWithIds.put(R.id.board_left_stats_layout, 3);
        sViewsWithIds.put(R.id.board_team_players_left_0, 4);
        sViewsWithIds.put(R.id.board_team_players_left_1, 5);
        sViewsWithIds.put(R.id.board_team_players_left_2, 6);
        sViewsWithIds.put(R.id.board_team_score_left, 7);
        sViewsWithIds.put(R.id.board_team_players_left_3, 8);
        sViewsWithIds.put(R.id.board_team_players_left_4, 9);
        sViewsWithIds.put(R.id.board_team_players_left_5, 10);
        sViewsWithIds.put(R.id.board_team_players_left_6, 11);
        sViewsWithIds.put(R.id.board_team_perimeter_center, 12);
        sViewsWithIds.put(R.id.board_guideline_layout, 13);
        sViewsWithIds.put(R.id.board_guideline_cell_A1, 14);
        sViewsWithIds.put(R.id.board_guideline_cell_B1, 15);
        sViewsWithIds.put(R.id.board_guideline_cell_C1, 16);
        sViewsWithIds.put(R.id.board_left_prepared_image, 17);
        sViewsWithIds.put(R.id.board_spacer_image_1, 18);
        sViewsWithIds.put(R.id.board_spacer_image_2, 19);
        sViewsWithIds.put(R.id.board_spacer_image_3, 20);
        sViewsWithIds.put(R.id.board_spacer_image_4, 21);
        sViewsWithIds.put(R.id.board_team_perimeter_right, 22);
        sViewsWithIds.put(R.id.board_right_stats_layout, 23);
        sViewsWithIds.put(R.id.board_team_players_right_0, 24);
        sViewsWithIds.put(R.id.board_team_players_right_1, 25);
        sViewsWithIds.put(R.id.board_team_players_right_2, 26);
        sViewsWithIds.put(R.id.board_team_players_right_3, 27);
        sViewsWithIds.put(R.id.board_team_players_right_4, 28);
        sViewsWithIds.put(R.id.board_team_players_right_5, 29);
        sViewsWithIds.put(R.id.board_team_players_right_6, 30);
        sViewsWithIds.put(R.id.board_team_score_right, 31);
        sViewsWithIds.put(R.id.board_right_prepared_image, 32);
    }
    // views
    private final RelativeLayout mboundView0;

    public MatchBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 33 slots are the 32 id entries plus slot 0 for the root; mapBindings returns them in
        // one Object array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MatchBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // board_team_score_right sits in slot 31 and is passed first as an InvertibleTextView,
        // while board_team_players_right_0 sits in slot 24 and is passed ninth, after slot 23.
        // Each cast must match the inflated view's class, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.match.views.InvertibleTextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.obsalor.android.ui.match.views.InvertibleTextView) bindings[17]
            , (com.obsalor.android.ui.match.views.InvertibleTextView) bindings[7]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[23]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[24]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[25]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[26]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[27]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[28]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[29]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[13]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[14]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[15]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[16]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[18]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[19]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[20]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[21]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[3]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[4]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[5]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[6]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[8]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[9]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[10]
            , (com.obsalor.android.ui.global.views.SquaredImageViewInverted) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties the binding to root so it can be looked up
        // from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind; executeBindings will only reset the
        // flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, so hasPendingBindings turns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
}
