/*
 * Binds a stats layout of nested LinearLayouts and one InvertibleTextView to the fields of
 * InvertibleRowsBinding. mapBindings fills a six-slot array, the private constructor casts each
 * slot and passes it up, and the root layout stays in a private field of this class. dirtyFlags,
 * read and written under the object's lock, only marks whether a rebind is pending, since no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public class MatchStatsBinding2 extends InvertibleRowsBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    // views
    
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    
    public MatchStatsBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 6 gives slot 0 to the root and slots 1 to 5 to the ids in viewsWithIds, so the
        // id put with 5 fills bindings[5], the first LinearLayout argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private MatchStatsBinding2(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (InvertibleTextView) bindings[1]
        );
        // The root is kept in a private field rather than passed to the parent, so only this class
        // can reach it to clear its tag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag, so hasPendingBindings() returns false until invalidateAll() sets it again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364030, 1);
        viewsWithIds.put(2131362988, 2);
        viewsWithIds.put(2131361962, 3);
        viewsWithIds.put(2131362951, 4);
        viewsWithIds.put(2131361925, 5);
    }
}
