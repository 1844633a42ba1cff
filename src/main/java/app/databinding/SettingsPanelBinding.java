/*
 * Binds a settings panel: an app bar, a toolbar, a floating toggle, a scroll area, guidelines,
 * buttons, edit texts and texts, all under a CoordinatorLayout root. mapBindings places the root
 * in slot 0 and nineteen ids in slots 1 to 19, and the private constructor passes all twenty slots
 * to the superclass. The root is afterwards reached as coordinatorLayout. As in the other
 * bindings, no values are bound. invalidateAll sets mDirtyFlags and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;

public class SettingsPanelBinding extends ToolbarBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.settings_appbar, 1);
        sViewsWithIds.put(R.id.settings_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_content, 3);
        sViewsWithIds.put(R.id.settings_floating_button, 4);
        sViewsWithIds.put(R.id.settings_scroll_view, 5);
        // Guideline views get slots like any other view, so they are also available as typed
        // fields.
        sViewsWithIds.put(R.id.linearLayout18, 6);
        sViewsWithIds.put(R.id.linearLayout7, 7);
        sViewsWithIds.put(R.id.rateus_edittext_tag, 8);
        sViewsWithIds.put(R.id.credits_textview_title, 9);
        sViewsWithIds.put(R.id.rateus_body_text, 10);
        sViewsWithIds.put(R.id.settings_section_title, 11);
        sViewsWithIds.put(R.id.close_button, 12);
        sViewsWithIds.put(R.id.pick_button, 13);
        sViewsWithIds.put(R.id.ptt_button, 14);
        sViewsWithIds.put(R.id.rateus_button, 15);
        sViewsWithIds.put(R.id.settings_logout_button, 16);
        sViewsWithIds.put(R.id.switch_frequency_button, 17);
        sViewsWithIds.put(R.id.linear_layout_5, 18);
        // Slot 19 is the highest slot, so mapBindings is sized at 20.
        sViewsWithIds.put(R.id.switch_frequency_text, 19);
    }

    /**
     * Every bit is set initially, so the panel reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SettingsPanelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 20 slots: the root plus nineteen ids. An id absent from the inflated tree
        // leaves its slot null and passes null to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SettingsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the superclass's and jumps between slots. For example, slot 4
        // comes first, slot 0 (the root) second, and slot 16 third as an AppCompatEditText.
        // Reordering the parameter list or changing a view's class in the layout throws
        // ClassCastException here. The 0 means no observable fields.
        super(bindingComponent, root, 0
              , (ToggleImageAndTextButton) bindings[4]
              , (CoordinatorLayout) bindings[0]
              , (AppCompatEditText) bindings[16]
              , (AppCompatTextView) bindings[18]
              , (AppCompatTextView) bindings[19]
              , (Guideline) bindings[6]
              , (Guideline) bindings[7]
              , (AppCompatEditText) bindings[17]
              , (AppCompatImageView) bindings[2]
              , (LinearLayout) bindings[1]
              , (ToolbarTextView) bindings[3]
              , (AppCompatButton) bindings[14]
              , (LinearLayout) bindings[15]
              , (AppCompatButton) bindings[12]
              , (AppCompatButton) bindings[13]
              , (AppCompatImageView) bindings[8]
              , (LinearLayout) bindings[11]
              , (ConstraintLayout) bindings[5]
              , (AppCompatTextView) bindings[10]
              , (AppCompatTextView) bindings[9]
        );
        // coordinatorLayout is the slot-0 root. Its tag is cleared after mapping, before
        // setRootTag stores this binding on it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Stores 1 and schedules the initial pass, so the constructor does not run executeBindings
        // itself.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a pass is owed. The read takes the same lock as the writes.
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

        // Runs after the lock is released and only schedules the pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the pass consists only of resetting the flag.
            mDirtyFlags = 0L;
        }
    }
}
