/*
 * Binds a small layout with a ConstraintLayout root and one text view with id body_text, which is
 * passed to the superclass. Nothing is bound, so the dirty flag only records requested rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class TitleTextBinding extends CaptionBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * body_text takes slot 1 and slot 0 is the root, so mapBindings is asked for two slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.body_text, 1);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches the binding to root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so this only clears the flag that invalidateAll set to
            // 1.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = -1;
}
