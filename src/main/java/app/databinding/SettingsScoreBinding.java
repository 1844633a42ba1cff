/*
 * Binds a large settings layout of 27 views. mapBindings walks the inflated tree once, filling
 * slots 1 to 26 through the literal-id table and slot 0 with the root. The constructor casts every
 * slot into the superclass's typed parameters and then touches only the inherited rootLayout. No
 * variables are bound. The dirty flag, set by invalidateAll and cleared by executeBindings under
 * the instance lock, only tells hasPendingBindings whether a rebind is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.settings.views.NotificationsToggleView;
import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;
import com.elrirel.android.views.CloudinaryView;

public class SettingsScoreBinding extends ProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every key below is a literal int, not an R.id constant. Each must equal the id of a view
        // actually inflated in this layout; a key that matches nothing leaves its slot null, and
        // the superclass then receives null for that view.
        sViewsWithIds.put(2131362896, 1);
        sViewsWithIds.put(2131363241, 2);
        sViewsWithIds.put(2131362898, 3);
        sViewsWithIds.put(2131363259, 4);
        sViewsWithIds.put(2131363253, 5);
        sViewsWithIds.put(2131363255, 6);
        sViewsWithIds.put(2131363262, 7);
        sViewsWithIds.put(2131363252, 8);
        sViewsWithIds.put(2131363249, 9);
        sViewsWithIds.put(2131363248, 10);
        sViewsWithIds.put(2131363251, 11);
        sViewsWithIds.put(2131363236, 12);
        sViewsWithIds.put(2131363240, 13);
        sViewsWithIds.put(2131363237, 14);
        sViewsWithIds.put(2131363239, 15);
        sViewsWithIds.put(2131363250, 16);
        sViewsWithIds.put(2131363238, 17);
        sViewsWithIds.put(2131363258, 18);
        sViewsWithIds.put(2131363261, 19);
        sViewsWithIds.put(2131363254, 20);
        sViewsWithIds.put(2131363245, 21);
        sViewsWithIds.put(2131363243, 22);
        sViewsWithIds.put(2131363242, 23);
        sViewsWithIds.put(2131363260, 24);
        sViewsWithIds.put(2131363257, 25);
        sViewsWithIds.put(2131362456, 26);
    }

    public SettingsScoreBinding(final DataBindingComponent bindingComponent,
            final View root) {
        // 27 slots: the root at 0 and the 26 ids at 1 to 26, so slot 26 is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private SettingsScoreBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots are passed in the superclass's parameter order, beginning with slot 26 as a plain
        // View and ending with slot 0 as the ConstraintLayout root. Many parameters share
        // AppCompatTextView or AppCompatImageView, so reordering compiles but misbinds. A cast
        // fails with ClassCastException when the view inflated under an id has a different type,
        // for example if slot 20's view is not an AppCompatImageButton.
        super(bindingComponent, root, 0, (View) bindings[26], (Guideline) bindings[1], (Guideline) bindings[3], (CloudinaryView) bindings[12], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[17], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[13], (View) bindings[2], (AppCompatTextView) bindings[23], (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[21], (CloudinaryView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (AppCompatImageButton) bindings[20], (NotificationsToggleView) bindings[6], (AppCompatTextView) bindings[25], (AppCompatImageView) bindings[18], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[24], (StrafeScorePointsView) bindings[19], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0]);
        // rootLayout is the superclass field filled from slot 0; its tag is cleared, and
        // setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable,
            final int fieldId) {
        // Returns false because the local field count is 0, so no observable field exists to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view values are set here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, because the
            // constructor's invalidateAll sets the flag to 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 and not to -1, the initial value; any nonzero value counts as
            // pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
