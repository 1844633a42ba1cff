/*
 * Connects a coordinator-rooted layout with a collapsing app bar to the view fields declared by
 * SearchHeaderBinding. The public constructor has mapBindings fill an 11-slot array, with slot 0
 * for the root and slots 1 to 10 from VIEW_IDS. The private constructor then casts each slot into
 * its superclass position. No variables are bound, so mDirtyFlags only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.ui.onboarding.views.CardViewSearchView;
import com.obsalor.android.ui.views.ThemedProgressView;

public class CollapsingHeaderBinding2 extends SearchHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps a child view's resource id to its slot in the array that mapBindings returns. If a
     * listed view is absent from the inflated layout, its slot stays null and null is passed to
     * the superclass.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361905, 1);
        VIEW_IDS.put(2131362335, 2);
        VIEW_IDS.put(2131363414, 3);
        VIEW_IDS.put(2131363413, 4);
        VIEW_IDS.put(2131363557, 5);
        VIEW_IDS.put(2131362507, 6);
        VIEW_IDS.put(2131362506, 7);
        VIEW_IDS.put(2131362504, 8);
        VIEW_IDS.put(2131363586, 9);
        VIEW_IDS.put(2131363668, 10);
    }

    /**
     * Starts at -1, which has every bit set, so hasPendingBindings is true until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final CoordinatorLayout mRoot;

    public CollapsingHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private CollapsingHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ; for example, the third view argument is slot 8 and
        // the fourth is slot 7. Any edit to VIEW_IDS must be matched here. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (LinearLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (ThemedProgressView) bindings[5], (RecyclerView) bindings[9], (CardViewSearchView) bindings[10]);
        this.mRoot = (CoordinatorLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation and so no field change can
        // mark this binding dirty.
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
        // Schedules executeBindings for a later frame instead of running it synchronously.
        requestRebind();
    }
}
