/*
 * Binds one scoreboard row of icons, stat texts, dividers and a spacer view under a
 * ConstraintLayout root. mapBindings places the root in slot 0 and eleven ids in slots 1 to 11.
 * Slots 1 to 11 go to the superclass in its parameter order, and the root is kept locally. The
 * binding holds no data. Its flag is set by invalidateAll, which schedules a pass, and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class ScoreboardRowBinding extends BaseProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.spacer_agent, 1);
        sViewsWithIds.put(R.id.stat_agent_icon, 2);
        sViewsWithIds.put(R.id.stat_agent_txt, 3);
        sViewsWithIds.put(R.id.stat_divider_1, 4);
        sViewsWithIds.put(R.id.stat_i_access, 5);
        sViewsWithIds.put(R.id.stat_i_strafe, 6);
        sViewsWithIds.put(R.id.stat_divider_2, 7);
        sViewsWithIds.put(R.id.stat_k, 8);
        sViewsWithIds.put(R.id.stat_kd, 9);
        sViewsWithIds.put(R.id.stat_d, 10);
        // Slot 11 is the highest slot, so mapBindings is sized at 12.
        sViewsWithIds.put(R.id.progress_strafe, 11);
    }

    /**
     * Held here because the superclass constructor does not take the root.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Starts fully set, so a fresh row reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ScoreboardRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: the root plus eleven ids. The include table is null because the row
        // embeds no other bound layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScoreboardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, slot 11 (progress_strafe) is first,
        // slot 1 (spacer_agent) is passed as a plain View, and slot 7 (stat_divider_2) is cast to
        // ConstraintLayout. Each cast must match the layout's view class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[11]
              , (ImageView) bindings[5]
              , (TextView) bindings[6]
              , (AppCompatTextView) bindings[10]
              , (TextView) bindings[3]
              , (AppCompatImageView) bindings[2]
              , (View) bindings[1]
              , (AppCompatImageView) bindings[8]
              , (AppCompatTextView) bindings[9]
              , (TextView) bindings[4]
              , (ConstraintLayout) bindings[7]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Schedules the pass. The flag write above already made hasPendingBindings true.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. There are no expressions in this layout.
            mDirtyFlags = 0L;
        }
    }
}
