/*
 * Binds an avatar-and-buttons layout to the fields of AvatarButtonsBinding. A static table sends
 * four view ids to slots 1 to 4, mapBindings fills a 5-slot array, and the constructor casts the
 * slots to a PhotoViewAvatar and three Buttons for the superclass. The root ConstraintLayout stays
 * in a private field. No variables are bound, so rebinding only moves a dirty flag from 1 to 0
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.PhotoViewAvatar;

public class AvatarButtonsBinding2 extends AvatarButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        // view id -> index in the mapped bindings array
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        // Slot 0 is left out of the table because it holds the root, so the array passed to
        // mapBindings needs 5 slots.
        sparseIntArray.put(2131363452, 1);

        sparseIntArray.put(2131362109, 2);

        sparseIntArray.put(2131363603, 3);

        sparseIntArray.put(2131363731, 4);
    }

    public AvatarButtonsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private AvatarButtonsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed before the PhotoViewAvatar in slot 1, so arguments follow the
        // superclass signature rather than slot order.
        super(bindingComponent, view, 0, (Button) bindings[2], (PhotoViewAvatar) bindings[1],
                (Button) bindings[3], (Button) bindings[4]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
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
