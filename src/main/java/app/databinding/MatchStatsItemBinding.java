/*
 * Binds a stats row inside a constraint layout. Four views found by id, an image separator and
 * three text views, go to the superclass constructor. There are no binding variables, so
 * invalidation and execution only set and clear a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class MatchStatsItemBinding extends ThreeLabelBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * The ids map to slots 1 to 4 of a five-element array; slot 0 is the root constraint layout.
     */
    private static final SparseIntArray viewIndices;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        includedLayouts = null;
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.text_group_right, 1);
        viewIndices.put(R.id.image_group_separator_line, 2);
        viewIndices.put(R.id.text_group_left, 3);
        viewIndices.put(R.id.text_group_left_value, 4);
    }

    public MatchStatsItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5,
                includedLayouts, viewIndices));
    }

    private MatchStatsItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 4, 1 to match the superclass parameters: the
        // separator image first and the text_group_right view last.
        super(component, root, 0, (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[1]);
        // -1 sets every bit. The invalidateAll call just below replaces it with 1 and requests a
        // rebind.
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int localFieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so execution only clears the flag. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
