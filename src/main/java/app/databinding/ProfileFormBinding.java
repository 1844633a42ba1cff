/*
 * Binds a CoordinatorLayout form screen to SettingsBinding: a toolbar row, a toggle button, three
 * edit texts, two guidelines, and assorted buttons and text views. mapBindings fills twenty-one
 * slots: slot 0 is the root and slots 1 to 20 are the ids in VIEWS. The private constructor passes
 * all of them to the superclass, including the root as coordinator. There are no expressions or
 * observed fields, so the remaining overrides only keep dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;

public class ProfileFormBinding extends SettingsBinding {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps twenty ids to slots 1 to 20. A new view needs its id here, a larger size than the 21
     * passed to mapBindings, and its cast below.
     */
    private static final SparseIntArray VIEWS;

    static {
        (VIEWS = new SparseIntArray()).put(2131364047, 1);
        ProfileFormBinding.VIEWS.put(2131364046, 2);
        ProfileFormBinding.VIEWS.put(2131364048, 3);
        ProfileFormBinding.VIEWS.put(2131362081, 4);
        ProfileFormBinding.VIEWS.put(2131364138, 5);
        ProfileFormBinding.VIEWS.put(2131362805, 6);
        ProfileFormBinding.VIEWS.put(2131362806, 7);
        ProfileFormBinding.VIEWS.put(2131364136, 8);
        ProfileFormBinding.VIEWS.put(2131364140, 9);
        ProfileFormBinding.VIEWS.put(2131364139, 10);
        ProfileFormBinding.VIEWS.put(2131364137, 11);
        ProfileFormBinding.VIEWS.put(2131364134, 12);
        ProfileFormBinding.VIEWS.put(2131364135, 13);
        ProfileFormBinding.VIEWS.put(2131364132, 14);
        ProfileFormBinding.VIEWS.put(2131364133, 15);
        ProfileFormBinding.VIEWS.put(2131362501, 16);
        ProfileFormBinding.VIEWS.put(2131363433, 17);
        ProfileFormBinding.VIEWS.put(2131363434, 18);
        ProfileFormBinding.VIEWS.put(2131362527, 19);
        ProfileFormBinding.VIEWS.put(2131362695, 20);
    }

    private long dirtyFlags;

    public ProfileFormBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, ProfileFormBinding.INCLUDES, ProfileFormBinding.VIEWS));
    }

    private ProfileFormBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The root from slot 0 goes to the superclass as coordinator rather than to a private
        // field, which is why its tag is cleared through that field. The other arguments pick
        // slots out of order; for example, the three edit texts come from slots 16, 17 and 18.
        super(bindingComponent, view, 0, (ToggleImageAndTextButton) array[4], (CoordinatorLayout) array[0], (AppCompatEditText) array[16], (AppCompatTextView) array[19], (AppCompatTextView) array[20], (Guideline) array[6], (Guideline) array[7], (AppCompatEditText) array[17], (AppCompatEditText) array[18], (AppCompatImageView) array[2], (LinearLayout) array[1], (ToolbarTextView) array[3], (AppCompatButton) array[14], (LinearLayout) array[15], (AppCompatButton) array[12], (AppCompatButton) array[13], (AppCompatImageView) array[8], (LinearLayout) array[11], (ConstraintLayout) array[5], (AppCompatTextView) array[10], (AppCompatTextView) array[9]);
        this.dirtyFlags = -1L;
        this.coordinator.setTag((Object) null);
        this.setRootTag(view);
        invalidateAll();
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
            // The lock pairs with the writes in executeBindings and invalidateAll, so a caller on
            // another thread reads a current flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
