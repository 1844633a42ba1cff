/*
 * Connects a LinearLayout-rooted match card to the view fields of MatchScoreBinding2: two squared
 * frames, six text views, a score view and two image views. mapBindings fills a 13-slot array,
 * with the root in slot 0 and twelve listed ids in slots 1 to 12. The private constructor passes
 * these slots up in superclass order. No variables are bound, so mDirtyFlags only tracks whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredRelativeLayout;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;

public class MatchCardBinding4 extends MatchScoreBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view's resource id to its slot in the array from mapBindings; an id missing from
     * the layout leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362403, 1);
        VIEW_IDS.put(2131363110, 2);
        VIEW_IDS.put(2131362404, 3);
        VIEW_IDS.put(2131362582, 4);
        VIEW_IDS.put(2131362576, 5);
        VIEW_IDS.put(2131362581, 6);
        VIEW_IDS.put(2131362580, 7);
        VIEW_IDS.put(2131362577, 8);
        VIEW_IDS.put(2131362579, 9);
        VIEW_IDS.put(2131362578, 10);
        VIEW_IDS.put(2131362405, 11);
        VIEW_IDS.put(2131363630, 12);
    }

    /**
     * -1 has every bit set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    public MatchCardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private MatchCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are consumed out of order; the six text views, for example, come from 5, 8, 10, 9,
        // 7 and 6. Edits to VIEW_IDS must be mirrored here. The 0 means no observable local
        // fields.
        super(bindingComponent, root, 0, (SquaredRelativeLayout) bindings[1], (LinearLayout) bindings[3], (SquaredRelativeLayout) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (ScoreView) bindings[4], (RoundedCloudinaryViewOriginal) bindings[2], (RoundedCloudinaryViewOriginal) bindings[12]);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's binding tag before this binding is attached with setRootTag.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules the rebind for a later frame; executeBindings itself only resets the flag.
        requestRebind();
    }
}
