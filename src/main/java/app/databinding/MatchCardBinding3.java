/*
 * Maps the root of an inflated layout and twelve child views with ids into the slots that the
 * superclass constructor takes, then marks the binding dirty so that a rebind runs. The views are
 * looked up once, by mapBindings, using the id table built in the static block. Each id's index in
 * that table is its view's position in the bindings array, and so its position in the super call.
 * A single dirty-flag field is the only state: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.views.SquaredRelativeLayout;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;

/**
 * Binding for layout/fragment_module_match_game_csgo_finished: its root and the 12 views of MatchPlayerBinding,
 * none of them bound.
 */
public class MatchCardBinding3 extends MatchPlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The index given to each id must match its bindings[i] cast in the constructor; moving
        // one without the other hands the wrong view to the superclass or throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftSquare, 1);
        sViewsWithIds.put(R.id.middleLayout, 2);
        sViewsWithIds.put(R.id.rightSquare, 3);
        sViewsWithIds.put(R.id.labelOne, 4);
        sViewsWithIds.put(R.id.labelTwo, 5);
        sViewsWithIds.put(R.id.labelThree, 6);
        sViewsWithIds.put(R.id.labelFour, 7);
        sViewsWithIds.put(R.id.labelFive, 8);
        sViewsWithIds.put(R.id.labelSix, 9);
        sViewsWithIds.put(R.id.scoreView, 10);
        sViewsWithIds.put(R.id.avatarOne, 11);
        sViewsWithIds.put(R.id.avatarTwo, 12);
    }

    /**
     * Starts with every bit set, until invalidateAll in the constructor narrows it to the single
     * bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView0;

    public MatchCardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 and the views with ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MatchCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which fits onFieldChange ignoring every change.
        super(bindingComponent, root, 0
                , (SquaredRelativeLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (SquaredRelativeLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (ScoreView) bindings[10]
                , (RoundedCloudinaryViewOriginal) bindings[11]
                , (RoundedCloudinaryViewOriginal) bindings[12]
        );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag runs after the root's own tag is cleared, so the root carries this binding
        // instead.
        setRootTag(root);
        // Schedules the first bind, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever invalidateAll has run since the last executeBindings, for example
            // right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The layout has no expressions: clearing the flags completes the bind.
            mDirtyFlags = 0L;
        }
    }
}
