/*
 * Connects a ConstraintLayout-rooted dialog that embeds two included layouts to
 * ScoreBadgeBinding3. INCLUDES tells mapBindings to inflate-bind both includes into slots 1 and 2,
 * while VIEW_IDS places three plain views in slots 3 to 5. The two child bindings are registered
 * as contained, so they follow this one. executeBindings runs them, hasPendingBindings asks them,
 * and invalidateAll invalidates them. mDirtyFlags uses bit 1 for the placement include, bit 2 for
 * performance, and bit 4 for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView;

public class StrafeScoreDialogBinding extends ScoreBadgeBinding3 {

    /**
     * Sized 6 to match the six slots that mapBindings fills for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray VIEW_IDS;

    static {
        // performance and placement layouts are included in the root at indexes 1 and 2
        INCLUDES.setIncludes(0, new String[]{"fragment_strafescore_dialog_end_of_season_info_performance", "fragment_strafescore_dialog_end_of_season_info_placement"}, new int[]{1, 2}, new int[]{2131558846, 2131558847});
        // Plain views by resource id, in slots 3 to 5; a missing id leaves its slot null.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361986, 3);
        VIEW_IDS.put(2131363018, 4);
        VIEW_IDS.put(2131363620, 5);
    }

    /**
     * -1 starts with every bit set, so the dialog is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public StrafeScoreDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private StrafeScoreDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable local fields, which onFieldChange receives as ids 0 and 1.
        // Slots 1 and 2 hold the included bindings, cast to their binding types.
        super(bindingComponent, root, 2, (RotatedSquareToRectangleView) bindings[3], (AppCompatImageView) bindings[4], (RecyclerPanelBinding) bindings[1], (WarningPromptBinding) bindings[2], (AppCompatImageView) bindings[5]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setContainedBinding(this.labelView);
        // Registering labelView and iconView as contained bindings ties them to this binding's
        // lifecycle and root.
        setContainedBinding(this.iconView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to the placement handler and id 1 to the performance handler. For example, a
        // call with localFieldId 1 and fieldId 0 sets bit 2 and returns true. Any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangePlacement((WarningPromptBinding) object, fieldId);
            case 1:
                return onChangePerformance((RecyclerPanelBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePerformance(RecyclerPanelBinding RecyclerPanelBinding, int fieldId) {
        // Only fieldId 0, the change for the whole object, marks this binding dirty; specific
        // property changes are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePlacement(WarningPromptBinding WarningPromptBinding, int fieldId) {
        // Same filter as the performance handler: only fieldId 0 sets bit 1, so a change to
        // placement with fieldId 0 leaves the flags containing 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Child bindings are executed after this binding's flags are cleared, so an update to a
        // child made during the child pass can still be seen as pending.
        ViewDataBinding.executeBindingsOn(this.labelView);
        ViewDataBinding.executeBindingsOn(this.iconView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either contained binding counts as pending for this dialog, even when
        // its own flags are 0.
        if (this.labelView.hasPendingBindings()) {
            return true;
        }
        if (this.iconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated along with this binding so that the next rebind refreshes
        // the included layouts too.
        this.labelView.invalidateAll();
        this.iconView.invalidateAll();
        requestRebind();
    }
}
