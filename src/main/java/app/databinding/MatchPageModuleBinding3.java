/*
 * Binds a module layout rooted in a RelativeLayout and passes twenty views (layouts, images, text
 * and score views, and a MatchPageModuleWrapperView) to MatchPageModuleBinding2. The public
 * constructor asks mapBindings() for 21 slots: one per id in sViewsWithIds, plus slot 0 for the
 * root. The private constructor casts each slot into its superclass parameter and keeps the root
 * itself. Construction ends by flagging a rebind, and since nothing is observed, the only later
 * work is clearing mDirtyFlags in executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.elrirel.android.views.CloudinaryView;

public class MatchPageModuleBinding3 extends MatchPageModuleBinding2  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 20 in order; any id added here needs a new slot number and a larger
     * count in the constructor below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_top_camps, 1);
        sViewsWithIds.put(R.id.game_login_layout, 2);
        sViewsWithIds.put(R.id.game_login_clan, 3);
        sViewsWithIds.put(R.id.game_login_status, 4);
        sViewsWithIds.put(R.id.game_login_marker_left, 5);
        sViewsWithIds.put(R.id.game_login_left_team_icon, 6);
        sViewsWithIds.put(R.id.game_login_left_status_icon, 7);
        sViewsWithIds.put(R.id.game_login_marker_right, 8);
        sViewsWithIds.put(R.id.game_login_left_status_icon_bg, 9);
        sViewsWithIds.put(R.id.game_login_right_status_icon_bg, 10);
        sViewsWithIds.put(R.id.game_login_layout_status, 11);
        sViewsWithIds.put(R.id.game_login_voice_join_left, 12);
        sViewsWithIds.put(R.id.game_login_voice_join_right, 13);
        sViewsWithIds.put(R.id.nested_container, 14);
        sViewsWithIds.put(R.id.login_icons_barrier, 15);
        sViewsWithIds.put(R.id.game_login_games_left, 16);
        sViewsWithIds.put(R.id.game_login_icon_left, 17);
        sViewsWithIds.put(R.id.game_login_name_left, 18);
        sViewsWithIds.put(R.id.game_login_name_right, 19);
        sViewsWithIds.put(R.id.game_login_name_middle, 20);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout rootLayout;

    public MatchPageModuleBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MatchPageModuleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 14
        // and the last is slot 1. Checked against the list, every slot from 1 to 20 appears
        // exactly once. Reordering a line therefore hands a view to the wrong field, or fails the
        // cast at runtime when the types differ.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[14]
            , (CloudinaryView) bindings[15]
            , (CloudinaryView) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[11]
            , (CloudinaryView) bindings[12]
            , (CloudinaryView) bindings[13]
            , (LinearLayout) bindings[2]
            , (CloudinaryView) bindings[3]
            , (View) bindings[20]
            , (InvertibleTextView) bindings[18]
            , (InvertibleTextView) bindings[19]
            , (LinearLayout) bindings[17]
            , (ScoreView) bindings[4]
            , (View) bindings[9]
            , (View) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (MatchPageModuleWrapperView) bindings[1]
            );
        // Slot 0 is the root; its tag is cleared here and setRootTag() then stores this binding on
        // it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flags at 0x1, so hasPendingBindings() reports pending until executeBindings() clears them.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no local fields are tracked, so nothing here starts a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No binding expressions are evaluated, so the rebind pass only marks the binding
                // clean.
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
