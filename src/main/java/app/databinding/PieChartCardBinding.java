/*
 * Binds a card that holds two mirrored pie-chart groups to PieStatsBinding. The static table maps
 * eleven view ids to slots 1 to 11, and mapBindings fills a 12-slot array whose slot 0 is the root
 * LinearLayout. The constructor casts each slot to an image view, an InvertibleTextView or a
 * PieGraphView for the superclass and keeps the root in a private field. The rebind cycle only
 * sets and clears a dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.PieGraphView;

public class PieChartCardBinding extends PieStatsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Slot 1 goes to the last superclass parameter. Slots 2 to 6 and 7 to 11 form two groups,
        // each with two image views, one PieGraphView and two text views.
        sparseIntArray.put(2131364030, 1);

        sparseIntArray.put(2131362966, 2);

        sparseIntArray.put(2131362964, 3);

        sparseIntArray.put(2131362989, 4);

        sparseIntArray.put(2131362985, 5);

        sparseIntArray.put(2131362983, 6);

        sparseIntArray.put(2131361940, 7);

        sparseIntArray.put(2131361938, 8);

        sparseIntArray.put(2131361963, 9);

        sparseIntArray.put(2131361959, 10);

        sparseIntArray.put(2131361957, 11);
    }

    public PieChartCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private PieChartCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The second group is passed before the first, and within each group the order runs
        // backwards: for example slot 8 comes before 7 and slot 11 before 10, while the
        // PieGraphView from slot 9 comes after both text views.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[7], (InvertibleTextView) bindings[11],
                (InvertibleTextView) bindings[10], (PieGraphView) bindings[9],
                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2],
                (InvertibleTextView) bindings[6], (InvertibleTextView) bindings[5],
                (PieGraphView) bindings[4], (InvertibleTextView) bindings[1]);
        // -1 sets every bit, and invalidateAll then overwrites it with 1, so the flag stays
        // nonzero either way until executeBindings runs.
        dirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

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
