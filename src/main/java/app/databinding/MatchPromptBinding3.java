/*
 * Binds a LinearLayout module that holds a wrapper, a CloudinaryView, a text view, a nested
 * LinearLayout, a RecyclerView and a PromptView. mapBindings fills seven slots: six from the id
 * map and slot 0 from the root tag. The superclass receives slots 3, 2, 4, 6, 5 and 1 in that
 * order, and slot 0 stays here as rootLayout. The dirtyFlags cycle of invalidateAll, then
 * requestRebind, then executeBindings is the binding's only behavior after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.PromptView;
import com.elrirel.android.views.CloudinaryView;

public class MatchPromptBinding3 extends PromptListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        MatchPromptBinding3.VIEWS_WITH_IDS.put(2131364319, 1);
        MatchPromptBinding3.VIEWS_WITH_IDS.put(2131363030, 2);
        MatchPromptBinding3.VIEWS_WITH_IDS.put(2131363029, 3);
        MatchPromptBinding3.VIEWS_WITH_IDS.put(2131363131, 4);
        // ListRefreshBinding maps this id to a RecyclerView as well, at slot 3 there and slot 5
        // here.
        MatchPromptBinding3.VIEWS_WITH_IDS.put(2131363586, 5);
        MatchPromptBinding3.VIEWS_WITH_IDS.put(2131363561, 6);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public MatchPromptBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 7 has to stay one above the highest slot in the id map, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, MatchPromptBinding3.INCLUDES, MatchPromptBinding3.VIEWS_WITH_IDS));
    }

    private MatchPromptBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The text view (slot 3) and image (slot 2) come first. Then follow the inner layout (4),
        // the prompt view (6), the recycler (5), and last the wrapper (1).
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (CloudinaryView) bindings[2], (LinearLayout) bindings[4], (PromptView) bindings[6], (RecyclerView) bindings[5], (MatchPageModuleWrapperView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the same lock that hasPendingBindings reads it under, so a
            // reader on another thread sees either the old value or the new one.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is already set, so a rebind that runs right away
        // observes the pending state.
        this.requestRebind();
    }
}
