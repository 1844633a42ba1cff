/*
 * Binds a ConstraintLayout that holds one image and one text view. mapBindings fills a three-slot
 * array: slot 1 (the image) and slot 2 (the text) go to the superclass, and slot 0 stays here as
 * rootLayout. With no expressions to evaluate, dirtyFlags alone drives the rebind cycle:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconTextBinding2 extends GearIconTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        IconTextBinding2.VIEWS_WITH_IDS.put(2131363018, 1);
        IconTextBinding2.VIEWS_WITH_IDS.put(2131364030, 2);
    }

    /**
     * Read and written under this object's monitor in the three overridden methods. A nonzero
     * value means a rebind is still due.
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public IconTextBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, IconTextBinding2.INCLUDES, IconTextBinding2.VIEWS_WITH_IDS));
    }

    private IconTextBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Here slot order and parameter order match: slot 1 is the image and slot 2 is the text.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false reports that no observed field change needs a rebind. None is
        // registered, since the local field count passed up is 0.
        return false;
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
        this.requestRebind();
    }
}
