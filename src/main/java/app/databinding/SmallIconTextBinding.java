/*
 * Binds a ConstraintLayout that holds one image and one text view. mapBindings fills three slots,
 * with the text at 1, the image at 2 and the root at 0. The superclass receives the image first
 * and the text second, and the root stays here. With no expressions declared, the binding's only
 * later state change is dirtyFlags moving between set and cleared.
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

public class SmallIconTextBinding extends CaptionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        // IconTextBinding2 maps this same text id to slot 2, so slot numbers are chosen per
        // binding, not per id.
        SmallIconTextBinding.VIEWS_WITH_IDS.put(2131364030, 1);
        SmallIconTextBinding.VIEWS_WITH_IDS.put(2131362297, 2);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SmallIconTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, SmallIconTextBinding.INCLUDES, SmallIconTextBinding.VIEWS_WITH_IDS));
    }

    private SmallIconTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The image comes from slot 2 and goes first, and the text comes from slot 1 and goes
        // second. This is the reverse of slot order.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, because the binding observes no fields.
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
