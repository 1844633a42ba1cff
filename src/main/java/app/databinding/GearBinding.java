/*
 * Binds a gear row whose root is a ConstraintLayout. The public constructor has mapBindings walk
 * the view tree into a six-slot array; the private constructor passes slots 1 to 5 to the
 * superclass as typed views and keeps slot 0 as the root. The layout has no binding expressions,
 * so dirtyFlags is the only state. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsalor.android.ui.inventory.views.GearActionView;
import com.obsalor.android.ui.inventory.views.GearIconView;
import com.obsalor.android.ui.inventory.views.GearNameLevelView;
import com.obsalor.android.ui.inventory.views.GearProgressView;

public class GearBinding extends GearItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 5 come from this id map. Slot 0, the root, has no entry here, so mapBindings
     * finds it through its layout tag.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        GearBinding.VIEWS_WITH_IDS.put(2131363018, 1);
        GearBinding.VIEWS_WITH_IDS.put(2131363169, 2);
        GearBinding.VIEWS_WITH_IDS.put(2131363345, 3);
        GearBinding.VIEWS_WITH_IDS.put(2131361857, 4);
        GearBinding.VIEWS_WITH_IDS.put(2131363557, 5);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public GearBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 6 covers indexes 0 to 5, which is one more than the highest slot in the id
        // map, so every cast below has a slot to read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, GearBinding.INCLUDES, GearBinding.VIEWS_WITH_IDS));
    }

    private GearBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: slot 4 comes
        // first, then 1, 2, 3 and 5. Reordering these casts changes which field gets which view.
        super(bindingComponent, root, 0, (GearActionView) bindings[4], (GearIconView) bindings[1], (LottieAnimationView) bindings[2], (GearNameLevelView) bindings[3], (GearProgressView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings read, so the root's tag is
        // free for other use.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // dirtyFlags was set to -1 just above; invalidateAll narrows it to 1 and requests the
        // first rebind.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
