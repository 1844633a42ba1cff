/*
 * Binds a match recap screen with a ConstraintLayout root and nineteen mapped views. These include
 * text and image views, a bar graph, a barrier, a banner, a progress view and a module wrapper.
 * The constructor maps the views, casts them into the superclass parameter order, keeps the root
 * and marks the binding dirty. A single dirty field guarded by the instance lock is set by
 * invalidateAll(), read by hasPendingBindings() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class MatchDetailBinding2 extends MatchRecapBinding  {
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.challenge_progress_layout, 1);
        VIEW_ID_MAP.put(R.id.points_barrier, 2);
        VIEW_ID_MAP.put(R.id.module_wrapper, 3);
        VIEW_ID_MAP.put(R.id.background, 4);
        VIEW_ID_MAP.put(R.id.player_chip, 5);
        VIEW_ID_MAP.put(R.id.player_name, 6);
        VIEW_ID_MAP.put(R.id.win_loss_label, 7);
        VIEW_ID_MAP.put(R.id.win_loss_icon, 8);
        VIEW_ID_MAP.put(R.id.match_recap_banner, 9);
        VIEW_ID_MAP.put(R.id.price_info, 10);
        VIEW_ID_MAP.put(R.id.refund_text, 11);
        VIEW_ID_MAP.put(R.id.max_purchase_limit, 12);
        VIEW_ID_MAP.put(R.id.transaction_item_divider, 13);
        VIEW_ID_MAP.put(R.id.purchase_text, 14);
        VIEW_ID_MAP.put(R.id.match_bar_item, 15);
        VIEW_ID_MAP.put(R.id.selected_recap_background, 16);
        VIEW_ID_MAP.put(R.id.progress_bar, 17);
        VIEW_ID_MAP.put(R.id.selected_price_info, 18);
        VIEW_ID_MAP.put(R.id.close_selection_recap, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MatchDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 20 slots: 19 table ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, NO_INCLUDES, VIEW_ID_MAP));
    }
    private MatchDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the table, so the first argument comes
        // from slot 14 and the last from slot 3. Slot 19, a Barrier, is passed fifth, and slot 2,
        // a divider view, is passed second to last. A cast that does not match the inflated view
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.obsalor.android.ui.views.graphs.HorizontalBarView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (com.obsalor.android.ui.gametab.views.ChallengeBannerView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.obsalor.android.ui.views.StrafeProgressView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.obsalor.android.ui.inventory.views.GearsMatchRecapView) bindings[1]
            , (com.obsalor.android.ui.match.views.DividerView) bindings[2]
            , (com.obsalor.android.ui.match.views.MatchPageModuleWrapperView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout. It is kept in this class because the superclass
        // call does not receive it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once the root is mapped, and setRootTag(root) then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Java runs field initializers right after the superclass constructor returns, so the
        // all-ones value is already in place; this call replaces it with 0x1 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0 set. The lock is released before requestRebind() runs.
                matchDetailDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, which covers the all-ones starting value before the first invalidateAll().
            if (matchDetailDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so observed objects never set dirty bits here.
        return false;
    }

    // dirty flag
    private  long matchDetailDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zero means nothing is pending, and hasPendingBindings() returns false until invalidateAll() runs again.
            matchDetailDirtyFlags = 0x0L;
        }
    }
}
