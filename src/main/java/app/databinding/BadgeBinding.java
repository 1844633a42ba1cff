/*
 * Binds a badge layout made of a shape view, an image view, a progress bar and a square root
 * layout. The constructor maps these views into a slot array, passes them to the superclass, tags
 * the root and marks the binding dirty. After that, invalidateAll(), hasPendingBindings() and
 * executeBindings() share one dirty field, which is guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class BadgeBinding extends SquaredProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.shape_view, 1);
        VIEW_ID_MAP.put(R.id.image_view, 2);
        VIEW_ID_MAP.put(R.id.progress_bar, 3);
    }

    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the three table ids plus slot 0, which holds the root and is not listed in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, NO_INCLUDES, VIEW_ID_MAP));
    }
    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.obsalor.android.ui.global.views.SquaredRelativeLayout) bindings[0]
            );
        // squaredLayout is the inherited field that received bindings[0], the root, so this class
        // keeps no separate root field of its own.
        this.squaredLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                badgeDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (badgeDirtyFlags != 0) {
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
    private  long badgeDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            badgeDirtyFlags = 0x0L;
        }
    }
}
