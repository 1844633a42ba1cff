/*
 * Binds a relationship layout with no variables: the static map assigns each view id a slot,
 * mapBindings fills a six-slot array from the root, and the private constructor passes five views
 * to RelationshipBinding and keeps the root. Because executeBindings just clears the dirty flag, a
 * rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.profile.views.RelationshipButtonView;

public class RelationshipBinding2 extends RelationshipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // view ids mapped to their index in the bindings array
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(2131363018, 1);
        _sViewsWithIds.put(2131363968, 2);
        _sViewsWithIds.put(2131364030, 3);
        _sViewsWithIds.put(2131363900, 4);
        _sViewsWithIds.put(2131363595, 5);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public RelationshipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 5 come from the map; an id absent from the layout
        // leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RelationshipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 5, 4, 2, 3, so the RelationshipButtonView mapped to slot 5 is the
        // second argument.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RelationshipButtonView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag ties this binding to the root, and invalidateAll
        // then schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 under the lock; requestRebind then schedules executeBindings
                // outside it.
                mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0;
        }
    }
}
