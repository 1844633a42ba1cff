/*
 * Binds a FrameLayout screen to ListScreenBinding3: a header row of text views and an image, a
 * FrameLayout in slot 1, and a RecyclerView. mapBindings fills nine slots. VIEWS supplies slots 2
 * to 8 and slot 0 is the root. Slot 1 is absent from VIEWS, so mapBindings must find it through
 * the tag it carries in the layout. No expressions are bound, so the remaining methods only manage
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FramedListBinding extends ListScreenBinding3 {
    private static final IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEWS;

    static {
        INCLUDES = null;
        final SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS = sparseIntArray;
        sparseIntArray.put(2131363527, 2);
        FramedListBinding.VIEWS.put(2131363498, 3);
        FramedListBinding.VIEWS.put(2131363500, 4);
        FramedListBinding.VIEWS.put(2131363501, 5);
        FramedListBinding.VIEWS.put(2131363499, 6);
        FramedListBinding.VIEWS.put(2131363586, 7);
        FramedListBinding.VIEWS.put(2131362507, 8);
    }

    private long dirtyFlags;

    private final FrameLayout rootLayout;

    public FramedListBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, FramedListBinding.INCLUDES, FramedListBinding.VIEWS));
    }

    private FramedListBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The casts follow slot numbers, not argument order. For example, the first argument is
        // slot 8, and the lone FrameLayout argument is slot 1.
        super(bindingComponent, view, 0, (AppCompatTextView) array[8], (RelativeLayout) array[3], (AppCompatImageView) array[6], (AppCompatTextView) array[4], (AppCompatTextView) array[5], (LinearLayout) array[2], (FrameLayout) array[1], (RecyclerView) array[7]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (FrameLayout) array[0]).setTag((Object) null);
        // This view was found by its tag rather than through VIEWS, so that tag is cleared here as
        // the root's is above.
        this.overlayFrame.setTag((Object) null);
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
        return false;
    }
}
