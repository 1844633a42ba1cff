/*
 * Binds an onboarding screen with a CoordinatorLayout root, a placeholder layout, a progress
 * button, a progress bar, an indicator view, a loading layout and a pager view. The views are
 * mapped into seven slots, cast into the superclass parameter order and tagged, and the binding is
 * then marked dirty. A single dirty field under the instance lock links invalidateAll(),
 * hasPendingBindings() and executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class OnboardingBinding extends OnboardingPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slots 1..6 follow this table. The constructor passes them as 1, 2, 4, 5, 3, 6 to fit the
        // base constructor's parameters.
        VIEW_ID_MAP.put(R.id.vertical_indicator_placeholder, 1);
        VIEW_ID_MAP.put(R.id.next_button, 2);
        VIEW_ID_MAP.put(R.id.page_loading, 3);
        VIEW_ID_MAP.put(R.id.progress_bar, 4);
        VIEW_ID_MAP.put(R.id.progress_info, 5);
        VIEW_ID_MAP.put(R.id.post_view_pager, 6);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout4;

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the six table ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, NO_INCLUDES, VIEW_ID_MAP));
    }
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (next_button) is cast to ProgressButton and slot 6 (post_view_pager) to NonSwipeableViewPager.
        // A cast that does not match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.obsalor.android.ui.views.ProgressButton) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (com.obsalor.android.ui.onboarding.views.IndicatorStepView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.obsalor.android.ui.onboarding.views.NonSwipeableViewPager) bindings[6]
            );
        // Slot 0 is the root CoordinatorLayout, kept here because the superclass call does not
        // receive it. Its tag is cleared, and setRootTag(root) stores this binding on it.
        this.rootLayout4 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 replaces the all-ones starting value. requestRebind() is called outside the lock.
                onboardingDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction that value is 0x1 until
            // executeBindings() clears it.
            if (onboardingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change to an observed object sets dirty bits.
        return false;
    }

    // dirty flag
    private  long onboardingDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            onboardingDirtyFlags = 0x0L;
        }
    }
}
