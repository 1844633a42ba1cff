/*
 * Connects a ConstraintLayout-rooted list screen to the view fields of CommentListBinding,
 * including a list, a swipe-refresh wrapper, an empty view, a progress view and a post bar.
 * mapBindings fills a 10-slot array, with the root in slot 0 and the nine ids from VIEW_IDS in
 * slots 1 to 9. The private constructor casts these slots into superclass order. With no bound
 * variables, mDirtyFlags is simply set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.dialogs.views.CommentPostBar;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;

public class CommentsBinding3 extends CommentListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Resource id to array slot, read by mapBindings as it walks the view tree; an id missing from
     * the layout leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363909, 1);
        VIEW_IDS.put(2131362507, 2);
        VIEW_IDS.put(2131363557, 3);
        VIEW_IDS.put(2131362356, 4);
        VIEW_IDS.put(2131363375, 5);
        VIEW_IDS.put(2131363378, 6);
        VIEW_IDS.put(2131363377, 7);
        VIEW_IDS.put(2131363376, 8);
        VIEW_IDS.put(2131363374, 9);
    }

    /**
     * All bits set at start, so a new binding reports pending bindings until its first execute
     * pass.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    public CommentsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private CommentsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument comes from slot 4 and the last from slot 1, so argument position
        // is not slot number. The leading 0 means no observable local fields.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ListEmptyView) bindings[2], (CommentPostBar) bindings[9], (LinearLayout) bindings[5], (View) bindings[8], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[6], (StrafeProgressView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Removes the root's binding tag so that setRootTag can attach this binding to the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Queues a rebind for a later frame; executeBindings only resets the flag.
        requestRebind();
    }
}
