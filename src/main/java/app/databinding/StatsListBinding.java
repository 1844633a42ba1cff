/*
 * Binds a stats list layout to MatchStatsBinding3. A static table maps thirteen view ids to slots
 * 1 to 13, and mapBindings fills a 14-slot array. The constructor casts the slots to a
 * ConstraintLayout, a DividerView, an image view, text views and row LinearLayouts for the
 * superclass, passing slot 0 last as a LinearLayout. No variables are bound, so the binding cycle
 * only sets the dirty flag in invalidateAll and clears it in executeBindings, both under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;

public class StatsListBinding extends MatchStatsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Slots 1 to 9 form three runs of one LinearLayout followed by two text views (1 to 3, 4
        // to 6 and 7 to 9). Slots 10 to 13 hold the divider, the ConstraintLayout, a text view and
        // an image view.
        sparseIntArray.put(2131362142, 1);

        sparseIntArray.put(2131362143, 2);

        sparseIntArray.put(2131362144, 3);

        sparseIntArray.put(2131362123, 4);

        sparseIntArray.put(2131362124, 5);

        sparseIntArray.put(2131362125, 6);

        sparseIntArray.put(2131362126, 7);

        sparseIntArray.put(2131362127, 8);

        sparseIntArray.put(2131362128, 9);

        sparseIntArray.put(2131362120, 10);

        sparseIntArray.put(2131362119, 11);

        sparseIntArray.put(2131362122, 12);

        sparseIntArray.put(2131362121, 13);
    }

    public StatsListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private StatsListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments start with slots 11, 10, 13 and 12, then take the runs 4 to 6, 7 to 9 and 1 to
        // 3, and end with slot 0, the root.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[11], (DividerView) bindings[10],
                (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[12],
                (LinearLayout) bindings[4], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6], (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (LinearLayout) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (LinearLayout) bindings[0]);
        dirtyFlags = -1L;

        // Only fourthRow, a superclass field, has its tag cleared, and this class keeps no root
        // field of its own.
        fourthRow.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { dirtyFlags = 0L; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
