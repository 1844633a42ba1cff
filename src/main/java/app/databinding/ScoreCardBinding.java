/*
 * Gives the superclass typed references to eleven views of a twelve-slot view tree and keeps the
 * root layout from slot 0 in a field of its own. Construction runs mapBindings over viewIds, casts
 * slots 1 to 11 in the superclass's parameter order, clears the root's tag, attaches this binding
 * to the root and invalidates. The lock-guarded dirtyFlags word is the sole binding state, and
 * executeBindings resets it without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScoreCardBinding extends ProfileDetailsBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131364204, 1);
        viewIds.put(2131364208, 2);
        viewIds.put(2131364207, 3);
        viewIds.put(2131364206, 4);
        viewIds.put(2131364213, 5);
        viewIds.put(2131364201, 6);
        viewIds.put(2131364202, 7);
        viewIds.put(2131364203, 8);
        viewIds.put(2131364214, 9);
        viewIds.put(2131364211, 10);
        viewIds.put(2131364212, 11);
    }
    private long dirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ScoreCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private ScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order starts at slot 6 and jumps between slots. Slot 2 is cast to plain View
        // and accepts any view, while each TextView slot accepts any TextView subclass.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Only the flag is reset here; no view property is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
