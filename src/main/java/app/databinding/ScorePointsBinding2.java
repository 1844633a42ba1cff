/*
 * Binds a score-points row made of a ConstraintLayout root, a points view and two divider views.
 * Slots 1 to 3 reach the superclass in table order, the root is kept here, and the constructor
 * then marks the binding dirty. invalidateAll(), hasPendingBindings() and executeBindings() share
 * one dirty field under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class ScorePointsBinding2 extends ScorePointsBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.score_points_top_divider, 1);
        VIEW_ID_MAP.put(R.id.market_segment, 2);
        VIEW_ID_MAP.put(R.id.score_points_bottom_divider, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScorePointsBinding2(DataBindingComponent bindingComponent, View root) {
        // 4 slots: three table ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, NO_INCLUDES, VIEW_ID_MAP));
    }
    private ScorePointsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.obsalor.android.ui.views.strafescore.StrafeScorePointsView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag(root) records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to bit 0 by plain assignment; requestRebind() is called after the lock is
                // released.
                scorePointsDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (scorePointsDirtyFlags != 0) {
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
    private  long scorePointsDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit, so hasPendingBindings() returns false until the next
            // invalidateAll().
            scorePointsDirtyFlags = 0x0L;
        }
    }
}
