/*
 * Binds an inflated layout to typed view references for its superclass. mapBindings fills an
 * 11-slot array with the root at slot 0 and ten views found by id at slots 1 to 10. The private
 * constructor casts and forwards them, then clears the root's tag before the binding is attached
 * to the root view. A dirtyFlags word, read and written only under this object's lock, tracks
 * whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.dialogs.views.CommentPostBar;
import com.obsalor.android.ui.match.views.MatchHeaderView;

public class CommentBarBinding extends MatchHeaderPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131362390, 1);
        viewIds.put(2131361905, 2);
        viewIds.put(2131363219, 3);
        viewIds.put(2131364245, 4);
        viewIds.put(2131363556, 5);
        viewIds.put(2131363421, 6);
        viewIds.put(2131363200, 7);
        viewIds.put(2131363199, 8);
        viewIds.put(2131363198, 9);
        viewIds.put(2131363194, 10);
    }
    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    public CommentBarBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 must cover the highest slot in viewIds, which is 10, plus slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private CommentBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is cast to plain View, so any view type is accepted there. Every other slot must
        // hold an instance of its cast type, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (CoordinatorLayout) bindings[1]
            , (CommentPostBar) bindings[10]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (MatchHeaderView) bindings[3]
            , (AppCompatImageButton) bindings[6]
            , (FrameLayout) bindings[5]
            , (ViewPager) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every superclass field and the
        // root tag are in place.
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
