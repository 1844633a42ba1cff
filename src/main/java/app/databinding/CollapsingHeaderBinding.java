/*
 * Wires an inflated view tree to typed view fields in its superclass. The constructor has
 * mapBindings collect the root and eleven views matched by id into a 12-slot array, casts each
 * slot to its view type, hands the views to the superclass, and then marks everything dirty. All
 * binding state is one dirtyFlags word guarded by this object's lock. invalidateAll sets it and
 * schedules a rebind, executeBindings only clears it, and no observable field is tracked, so only
 * invalidateAll makes bindings pending again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;
import com.elrirel.android.views.CloudinaryView;

public class CollapsingHeaderBinding extends MainPagerBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each entry sends a view id to its array slot. The slots run from 1 to 11, so with slot 0 for
     * the root the array needs exactly the 12 passed to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131362390, 1);
        viewIds.put(2131361905, 2);
        viewIds.put(2131362335, 3);
        viewIds.put(2131361985, 4);
        viewIds.put(2131364080, 5);
        viewIds.put(2131364030, 6);
        viewIds.put(2131363900, 7);
        viewIds.put(2131363493, 8);
        viewIds.put(2131364033, 9);
        viewIds.put(2131363922, 10);
        viewIds.put(2131364245, 11);
    }
    /**
     * Starts nonzero, but the constructor overwrites it with 1 through invalidateAll, and 0 means
     * nothing is pending.
     */
    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    public CollapsingHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private CollapsingHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; slot 2 comes first,
        // for example. A view of another type in a slot throws ClassCastException here, and an id
        // with no matching view leaves null in its slot.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CloudinaryView) bindings[4]
            , (CollapsingToolbarLayout) bindings[3]
            , (CoordinatorLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (CustomFontTabLayout) bindings[10]
            , (AppCompatTextView) bindings[6]
            , (Toolbar) bindings[9]
            , (ConstraintLayout) bindings[5]
            , (ViewPager) bindings[11]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
