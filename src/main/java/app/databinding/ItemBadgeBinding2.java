/*
 * Binds a ConstraintLayout row holding an image and three text views to ScoreRowBinding.
 * mapBindings fills five slots: 0 is the root and 1 to 4 are as VIEWS lists them. The super call
 * takes the image from slot 2 and the text views from slots 3, 4 and 1, in that order. There are
 * no expressions or observed fields, so the overrides only move dirtyFlags between 1 and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemBadgeBinding2 extends ScoreRowBinding {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131362286, 1);
        ItemBadgeBinding2.VIEWS.put(2131362281, 2);
        ItemBadgeBinding2.VIEWS.put(2131362282, 3);
        ItemBadgeBinding2.VIEWS.put(2131362283, 4);
    }

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    public ItemBadgeBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, ItemBadgeBinding2.INCLUDES, ItemBadgeBinding2.VIEWS));
    }

    private ItemBadgeBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (AppCompatImageView) array[2], (AppCompatTextView) array[3], (AppCompatTextView) array[4], (AppCompatTextView) array[1]);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field is observed (the count passed to super is 0), so there is never a change to
        // handle.
        return false;
    }
}
