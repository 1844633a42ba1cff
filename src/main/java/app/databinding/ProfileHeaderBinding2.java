/*
 * Connects a five-slot view tree to its superclass. Four views found by id fill slots 1 to 4 and
 * are cast and forwarded, while the root at slot 0 stays in a local field. dirtyFlags, held under
 * this object's lock, is the only binding state. The constructor leaves it at 1, and
 * executeBindings resets it to 0 without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.RoundedCloudinaryView;

public class ProfileHeaderBinding2 extends AvatarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131363110, 1);
        viewIds.put(2131363113, 2);
        viewIds.put(2131362016, 3);
        viewIds.put(2131363628, 4);
    }
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private ProfileHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 are cast to plain View, so any view type fits them. Slots 1 and 2 must
        // match their narrower casts, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RoundedCloudinaryView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidating last means the first rebind request finds every superclass field already
        // assigned.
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
