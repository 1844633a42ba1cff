/*
 * Connects a ConstraintLayout-rooted details screen to ShimmerListBinding2's view fields,
 * including a web view, a list with an empty view, a shimmer placeholder, dividers and text views.
 * mapBindings fills a 15-slot array. Slot 0 is the root and slot 1 is an inner LinearLayout; slots
 * 2 to 14 come from VIEW_IDS. The root and the inner layout are held by this class, and the other
 * thirteen views go to the superclass. With no bound variables, executeBindings only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.DividerView;

public class MatchDetailsBinding4 extends ShimmerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Starts at slot 2 because slot 1 is not looked up by id; mapBindings fills it from that
     * view's own binding tag. An id absent from the layout leaves its slot null.
     */
    private static final SparseIntArray VIEW_IDS;

    // view id -> index in the bindings array
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131364173, 2);
        VIEW_IDS.put(2131364161, 3);
        VIEW_IDS.put(2131364162, 4);
        VIEW_IDS.put(2131364171, 5);
        VIEW_IDS.put(2131364170, 6);
        VIEW_IDS.put(2131364172, 7);
        VIEW_IDS.put(2131364164, 8);
        VIEW_IDS.put(2131364163, 9);
        VIEW_IDS.put(2131364165, 10);
        VIEW_IDS.put(2131364169, 11);
        VIEW_IDS.put(2131364166, 12);
        VIEW_IDS.put(2131364167, 13);
        VIEW_IDS.put(2131364168, 14);
    }

    /**
     * All bits set at start, so the binding is pending until executeBindings runs once.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;
    /**
     * The inner LinearLayout from slot 1, which the superclass does not receive.
     */
    private final LinearLayout mContent;

    public MatchDetailsBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private MatchDetailsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order and slot order differ; for example, the first argument is slot 3 and the
        // last is slot 2. Any VIEW_IDS change must be matched here. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[3], (View) bindings[4], (DividerView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (RecyclerView) bindings[12], (ListEmptyView) bindings[13], (ShimmerFrameLayout) bindings[14], (DividerView) bindings[11], (TextView) bindings[6], (ImageView) bindings[5], (TextView) bindings[7], (WebView) bindings[2]);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContent = (LinearLayout) bindings[1];
        // This view was located by its binding tag, which is cleared here once it has been
        // captured.
        this.mContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change notice is ignored.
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
        // Defers executeBindings to a later frame.
        requestRebind();
    }
}
