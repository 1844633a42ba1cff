/*
 * Binds a layout with more than one top-level view. The constructor takes an array of roots, and
 * mapBindings fills eight slots from binding tags alone because this binding has no id map. Seven
 * slots go to the superclass (four guidelines, a view, an image and a text), slot 4 is kept as a
 * FrameLayout, and root[0] becomes the binding's root view. dirtyFlags follows the same
 * set-on-invalidate, clear-on-execute cycle as the single-root bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressGuidelineBinding extends GuidelineBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // With a null id map, every one of the eight views must carry a binding tag, because there
        // is no id lookup to fall back on.
        VIEWS_WITH_IDS = null;
    }

    private long dirtyFlags;
    @NonNull
    private final FrameLayout frameLayout;

    public ProgressGuidelineBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, ProgressGuidelineBinding.INCLUDES, ProgressGuidelineBinding.VIEWS_WITH_IDS));
    }

    private ProgressGuidelineBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View[] root, @NonNull final Object[] bindings) {
        // Only root[0] is passed up as the root, while the whole array goes to setRootTag below.
        // Slot 0 here is a Guideline, not a container, and it is passed last.
        super(bindingComponent, root[0], 0, (Guideline) bindings[1], (View) bindings[7], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[5], (Guideline) bindings[3], (Guideline) bindings[2], (Guideline) bindings[0]);
        this.dirtyFlags = -1L;
        // Each of the eight tagged views has its tag cleared: seven through the superclass fields
        // and the FrameLayout below. Skipping one would leave its binding tag in place.
        this.startGuideline.setTag((Object) null);
        this.dividerView.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.topGuideline.setTag((Object) null);
        this.middleGuideline.setTag((Object) null);
        this.frameLayout = (FrameLayout) bindings[4];
        this.frameLayout.setTag((Object) null);
        this.bottomGuideline.setTag((Object) null);
        // Passing the array tags every top-level view with this binding, not just the first one.
        this.setRootTag(root);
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
