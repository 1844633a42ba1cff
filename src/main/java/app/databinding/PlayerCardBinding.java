/*
 * Binds a player card with a ConstraintLayout root and twenty-one mapped views: text views, image
 * views, dividers, a scores layout and two other custom views. The constructor maps them into 22
 * slots, casts them into the superclass parameter order, keeps the root and marks the binding
 * dirty. One dirty field guarded by the instance lock is set by invalidateAll(), read by
 * hasPendingBindings() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class PlayerCardBinding extends CloudinaryProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.player_card_username, 1);
        VIEW_ID_MAP.put(R.id.player_card_title, 2);
        VIEW_ID_MAP.put(R.id.player_card_team_logo, 3);
        VIEW_ID_MAP.put(R.id.player_card_title_divider, 4);
        VIEW_ID_MAP.put(R.id.player_card_divider, 5);
        VIEW_ID_MAP.put(R.id.player_card_team_tv, 6);
        VIEW_ID_MAP.put(R.id.player_card_display_name, 7);
        VIEW_ID_MAP.put(R.id.player_card_game_title, 8);
        VIEW_ID_MAP.put(R.id.scores_layout, 9);
        VIEW_ID_MAP.put(R.id.score_points_image, 10);
        VIEW_ID_MAP.put(R.id.scores_value, 11);
        VIEW_ID_MAP.put(R.id.player_card_subtitle, 12);
        VIEW_ID_MAP.put(R.id.player_card_team_name, 13);
        VIEW_ID_MAP.put(R.id.sticker_view, 14);
        VIEW_ID_MAP.put(R.id.sticker_banner, 15);
        VIEW_ID_MAP.put(R.id.rank_image, 16);
        VIEW_ID_MAP.put(R.id.player_card_rank_divider, 17);
        VIEW_ID_MAP.put(R.id.player_card_division_label, 18);
        VIEW_ID_MAP.put(R.id.player_card_division, 19);
        VIEW_ID_MAP.put(R.id.reference_id, 20);
        VIEW_ID_MAP.put(R.id.reference_id_value, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public PlayerCardBinding(DataBindingComponent bindingComponent, View root) {
        // 22 slots: 21 table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, NO_INCLUDES, VIEW_ID_MAP));
    }
    private PlayerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the table, so the first is slot 15 and
        // the last is slot 12, a ConstraintLayout. Slots 2 and 5 are cast to plain View and slots
        // 9 and 12 to layouts. If the layout inflates a different class at any slot, this throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.elrirel.android.views.CloudinaryView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.elrirel.android.views.CloudinaryView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // rootLayout2 holds slot 0, which the superclass call does not receive. Its tag is
        // cleared, and setRootTag(root) then stores this binding on the root view.
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Field initializers run once the superclass constructor returns, so the all-ones dirty
        // value is already set; this call narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll() keeps only bit 0 set. requestRebind() is called outside the lock so it does not run
                // while this binding is held.
                playerCardDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. The read takes the lock that invalidateAll()
            // and executeBindings() write under.
            if (playerCardDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long playerCardDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits; no view value is written, so this only marks the pending rebind as
            // done.
            playerCardDirtyFlags = 0x0L;
        }
    }
}
