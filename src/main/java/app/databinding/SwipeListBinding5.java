/*
 * Connects a coordinator-rooted screen to ToolbarScreenBinding3's view fields. These are an app
 * bar, a toolbar with icon and title, a progress view, a swipe-refresh wrapper, a list and an
 * empty-state row with text. mapBindings fills 10 slots: the root in slot 0 and nine ids in slots
 * 1 to 9. All ten slots, root included, go to the superclass, so this class keeps no view fields.
 * Without bound variables, mDirtyFlags only marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public class SwipeListBinding5 extends ToolbarScreenBinding3 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Resource id to slot for mapBindings; an id not found in the layout leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361905, 1);
        VIEW_IDS.put(2131364033, 2);
        VIEW_IDS.put(2131364037, 3);
        VIEW_IDS.put(2131364044, 4);
        VIEW_IDS.put(2131363557, 5);
        VIEW_IDS.put(2131363909, 6);
        VIEW_IDS.put(2131363586, 7);
        VIEW_IDS.put(2131362507, 8);
        VIEW_IDS.put(2131362506, 9);
    }

    /**
     * -1 sets all bits, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SwipeListBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private SwipeListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the second argument from slot 0; the others use slots 1, 9, 8, 5, 7, 6, 2, 3
        // and 4. Edits to VIEW_IDS must match these indexes. The 0 means no observable fields.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (AppCompatTextView) bindings[9], (LinearLayout) bindings[8], (ThemedProgressView) bindings[5], (RecyclerView) bindings[7], (CustomAnimSwipeRefreshLayout) bindings[6], (Toolbar) bindings[2], (AppCompatImageView) bindings[3], (ToolbarTextView) bindings[4]);
        // coordinatorLayout is the superclass field for the root; its binding tag is cleared
        // before setRootTag stores this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change notices never mark this binding dirty.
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
        // Schedules executeBindings for a later frame.
        requestRebind();
    }
}
