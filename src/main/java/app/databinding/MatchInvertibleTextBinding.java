/*
 * Binds a LinearLayout row that holds two InvertibleTextView children and an inner LinearLayout.
 * There are four slots: slot 0 is kept as rootLayout, and slots 3, 2 and 1 go to the superclass in
 * that order. There are no expressions, so after construction the only activity is dirtyFlags
 * being set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public class MatchInvertibleTextBinding extends InvertibleRowBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 and 2 both hold an InvertibleTextView, so only the id decides which view lands
        // in which superclass field. Swapping these two entries swaps the views with no cast
        // failure.
        MatchInvertibleTextBinding.VIEWS_WITH_IDS.put(2131364030, 1);
        MatchInvertibleTextBinding.VIEWS_WITH_IDS.put(2131363900, 2);
        MatchInvertibleTextBinding.VIEWS_WITH_IDS.put(2131362379, 3);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public MatchInvertibleTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, MatchInvertibleTextBinding.INCLUDES, MatchInvertibleTextBinding.VIEWS_WITH_IDS));
    }

    private MatchInvertibleTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The arguments go in reverse slot order: the LinearLayout from slot 3 first, then the
        // text view from slot 2, then the one from slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (InvertibleTextView) bindings[2], (InvertibleTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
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
            // Returns true from construction until the first scheduled executeBindings clears the
            // flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
