/*
 * Binds a ConstraintLayout stats item, built from image and text views and two FlexboxLayouts, to
 * MatchDetailsBinding2. mapBindings fills seventeen slots: slot 0 is the root and slots 1 to 16
 * come from VIEWS. The private constructor hands sixteen of them to the superclass in an order
 * unrelated to the slot numbers. Nothing is bound from data, so binding work amounts to clearing
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;

public class ItemStatsBinding extends MatchDetailsBinding2 {
    private static final IncludedLayouts INCLUDES;

    /**
     * Keys are view ids and values are the slot each view gets. Sixteen ids at slots 1 to 16, plus
     * the root at 0, give the size 17 passed to mapBindings.
     */
    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131363484, 1);
        ItemStatsBinding.VIEWS.put(2131362966, 2);
        ItemStatsBinding.VIEWS.put(2131362986, 3);
        ItemStatsBinding.VIEWS.put(2131364017, 4);
        ItemStatsBinding.VIEWS.put(2131364010, 5);
        ItemStatsBinding.VIEWS.put(2131361940, 6);
        ItemStatsBinding.VIEWS.put(2131361960, 7);
        ItemStatsBinding.VIEWS.put(2131363479, 8);
        ItemStatsBinding.VIEWS.put(2131362002, 9);
        ItemStatsBinding.VIEWS.put(2131362000, 10);
        ItemStatsBinding.VIEWS.put(2131362001, 11);
        ItemStatsBinding.VIEWS.put(2131362529, 12);
        ItemStatsBinding.VIEWS.put(2131361999, 13);
        ItemStatsBinding.VIEWS.put(2131362587, 14);
        ItemStatsBinding.VIEWS.put(2131363149, 15);
        ItemStatsBinding.VIEWS.put(2131361878, 16);
    }

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    public ItemStatsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, ItemStatsBinding.INCLUDES, ItemStatsBinding.VIEWS));
    }

    private ItemStatsBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Each cast must match the view type stored at that slot, or building the binding fails
        // with a ClassCastException. For example, the first argument is slot 16, the last is slot
        // 4, and the two FlexboxLayouts are slots 8 and 1.
        super(bindingComponent, view, 0, (AppCompatTextView) array[16], (AppCompatImageView) array[6], (AppCompatTextView) array[7], (AppCompatTextView) array[13], (AppCompatImageView) array[10], (AppCompatTextView) array[11], (AppCompatTextView) array[9], (AppCompatTextView) array[12], (AppCompatTextView) array[14], (AppCompatImageView) array[2], (AppCompatTextView) array[3], (AppCompatImageView) array[15], (FlexboxLayout) array[8], (FlexboxLayout) array[1], (AppCompatTextView) array[5], (AppCompatImageView) array[4]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Setting 1 and requesting a rebind keeps hasPendingBindings true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
