/*
 * Hands eleven views of a twelve-slot view tree to the superclass as typed references and keeps
 * only the root layout itself. The public constructor lets mapBindings fill the array from
 * viewIds. The private one casts the slots, forwards them, clears the root's tag, and calls
 * setRootTag and then invalidateAll. dirtyFlags, guarded by this object's lock, is the only
 * binding state: invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it
 * to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredLinearLayoutInverted;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

public class MatchDetailBinding3 extends PlayerCardBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        viewIds.put(2131363064, 1);
        viewIds.put(2131362968, 2);
        viewIds.put(2131362967, 3);
        viewIds.put(2131362966, 4);
        viewIds.put(2131362985, 5);
        viewIds.put(2131363296, 6);
        viewIds.put(2131361959, 7);
        viewIds.put(2131361942, 8);
        viewIds.put(2131361941, 9);
        viewIds.put(2131361940, 10);
        viewIds.put(2131362479, 11);
    }
    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public MatchDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    private MatchDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 10, 9, 8, 7, 11, 4, 3, 2, 5, 1, 6. Each cast must line up
        // with the superclass parameter at that position, or construction throws.
        super(bindingComponent, root, 0
            , (RoundedCloudinaryView) bindings[10]
            , (SquaredLinearLayoutInverted) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (InvertibleTextView) bindings[7]
            , (InvertibleView) bindings[11]
            , (RoundedCloudinaryView) bindings[4]
            , (SquaredLinearLayoutInverted) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (InvertibleTextView) bindings[5]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // Runs after the lock is released, so the lock covers only the flag write.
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
