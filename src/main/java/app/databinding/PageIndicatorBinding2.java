/*
 * Binds a ConstraintLayout that contains a ViewPager and an ExtensiblePageIndicator. mapBindings
 * fills three slots: the pager at 1, the indicator at 2 and the root at 0. The superclass receives
 * the indicator first and the pager second, and the root is kept here. There are no expressions,
 * so the binding only records, through dirtyFlags, whether a rebind has been requested and not yet
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obsalor.android.ui.views.ExtensiblePageIndicator;

public class PageIndicatorBinding2 extends PageIndicatorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        // MatchPageTabBinding maps this same id to its WrapContentViewPager at slot 4.
        PageIndicatorBinding2.VIEWS_WITH_IDS.put(2131364245, 1);
        PageIndicatorBinding2.VIEWS_WITH_IDS.put(2131363043, 2);
    }

    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PageIndicatorBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, PageIndicatorBinding2.INCLUDES, PageIndicatorBinding2.VIEWS_WITH_IDS));
    }

    private PageIndicatorBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The indicator (slot 2) comes before the pager (slot 1) in the superclass parameter list.
        super(bindingComponent, root, 0, (ExtensiblePageIndicator) bindings[2], (ViewPager) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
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
        // The flag is set before the rebind request, so hasPendingBindings is already true by the
        // time the request is queued.
        this.requestRebind();
    }
}
