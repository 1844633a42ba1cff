/*
 * Binds a profile detail layout of images, text views and two flex containers to typed references.
 * mapBindings places the ConstraintLayout root in slot 0 and sixteen ids in slots 1 to 16. The
 * private constructor forwards those sixteen views to the superclass and keeps the root for
 * itself. No values are bound, so the flag methods only track whether a pass is owed.
 * invalidateAll sets the flag and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports it.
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

import com.google.android.flexbox.FlexboxLayout;
import com.obsalor.android.R;

public class ProfileDetailsBinding3 extends FlexboxDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the order of the puts, not the visual layout. Adding an id means
        // adding a slot and raising the size passed to mapBindings.
        sViewsWithIds.put(R.id.strafe_layout, 1);
        sViewsWithIds.put(R.id.strafe_progress, 2);
        sViewsWithIds.put(R.id.strafe_text, 3);
        sViewsWithIds.put(R.id.traits_view_container, 4);
        sViewsWithIds.put(R.id.player_banner_image, 5);
        sViewsWithIds.put(R.id.guide_logo_left, 6);
        sViewsWithIds.put(R.id.guide_logo, 7);
        sViewsWithIds.put(R.id.guide_logo_container, 8);
        sViewsWithIds.put(R.id.guide_logo_container_left, 9);
        sViewsWithIds.put(R.id.guide_logo_avatar, 10);
        sViewsWithIds.put(R.id.guide_username_shortcut, 11);
        sViewsWithIds.put(R.id.guide_title_small, 12);
        sViewsWithIds.put(R.id.guide_title, 13);
        sViewsWithIds.put(R.id.guide_categories_text, 14);
        sViewsWithIds.put(R.id.traits_container, 15);
        // Slot 16 is the highest slot, so 17 slots are requested below.
        sViewsWithIds.put(R.id.enjoyment_stars, 16);
    }

    /**
     * Held locally because the superclass constructor has no root parameter. The cast requires a
     * ConstraintLayout root.
     */
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so the binding is reported as pending until executeBindings first resets it.
     */
    private long mDirtyFlags = -1L;

    public ProfileDetailsBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root plus sixteen ids. An id missing from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProfileDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, which is unrelated to slot order.
        // For example, slot 16 (enjoyment_stars) comes first and slot 4 comes last. Each cast must
        // match the view's class in the layout, or construction throws ClassCastException. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
              , (AppCompatTextView) bindings[16]
              , (AppCompatImageView) bindings[6]
              , (AppCompatTextView) bindings[7]
              , (AppCompatTextView) bindings[13]
              , (AppCompatImageView) bindings[10]
              , (AppCompatTextView) bindings[11]
              , (AppCompatTextView) bindings[9]
              , (AppCompatTextView) bindings[12]
              , (AppCompatTextView) bindings[14]
              , (AppCompatImageView) bindings[2]
              , (AppCompatTextView) bindings[3]
              , (AppCompatImageView) bindings[15]
              , (FlexboxLayout) bindings[8]
              , (FlexboxLayout) bindings[1]
              , (AppCompatTextView) bindings[5]
              , (AppCompatImageView) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it. setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Stores 1 and schedules the first pass. Until that pass, hasPendingBindings stays true.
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // Only schedules executeBindings. The flag was already written under the lock.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated in the pass. Resetting the flag is the whole effect.
            mDirtyFlags = 0L;
        }
    }
}
