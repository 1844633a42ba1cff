/*
 * Attaches a nine-slot view tree to typed superclass fields. mapBindings places the root at slot 0
 * and eight views matched by id at slots 1 to 8. The private constructor casts and forwards those
 * eight, then clears the root tag, attaches the binding to the root and invalidates. The
 * lock-guarded dirtyFlags word is the only pending state, and executeBindings resets it to 0
 * without writing any view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public class MatchCardBinding extends InvertibleRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131362167, 1);
        viewIds.put(2131362168, 2);
        viewIds.put(2131362169, 3);
        viewIds.put(2131362170, 4);
        viewIds.put(2131362163, 5);
        viewIds.put(2131362166, 6);
        viewIds.put(2131362164, 7);
        viewIds.put(2131362165, 8);
    }
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout5;

    public MatchCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private MatchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 8 are passed before slots 1 to 4, so the superclass parameter order, not slot
        // order, decides which slot each argument uses. Swapping two slots of the same type, such
        // as 2 and 3, would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (InvertibleTextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (InvertibleTextView) bindings[4]
            );
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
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
        // Synchronized so that a value written by invalidateAll or executeBindings on another
        // thread is seen. It returns true from construction until the first executeBindings.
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
