/*
 * Connects a LinearLayout-rooted stream screen to EmptyWebBinding's view fields: a constraint
 * area, a web view, a list, an empty-state text and frames. It also owns an inner container and an
 * included picture-in-picture binding. mapBindings fills 10 slots. Slot 0 is the root, slot 1 the
 * container found by its tag, slot 2 the include, and slots 3 to 9 come from VIEW_IDS. The
 * included binding is contained, so execute, pending checks and invalidation all pass through to
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.views.EmptyTextView;

public class StreamBinding extends EmptyWebBinding {

    /**
     * Sized 10 to match the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEW_IDS;

    static {
        // the pip layout is included inside the container at index 1
        INCLUDES.setIncludes(1, new String[]{"view_stream_pip"}, new int[]{2}, new int[]{
                2131559050
        });
        // Ids for slots 3 to 9; slots 0 to 2 are filled from tags and the include instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363137, 3);
        VIEW_IDS.put(2131363139, 4);
        VIEW_IDS.put(2131363138, 5);
        VIEW_IDS.put(2131364241, 6);
        VIEW_IDS.put(2131363587, 7);
        VIEW_IDS.put(2131364242, 8);
        VIEW_IDS.put(2131363592, 9);
    }

    /**
     * Every bit set at start, so the screen is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;
    private final LinearLayout mContainer;
    private final ImageButtonBinding mStreamPip;

    public StreamBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private StreamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come from slots 3, 5, 4, 7, 9, 6 and 8, so changing VIEW_IDS requires matching
        // changes here. The 0 means no observable local fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (WebView) bindings[5], (View) bindings[4], (EmptyTextView) bindings[7], (RecyclerView) bindings[9], (LinearLayout) bindings[6], (FrameLayout) bindings[8]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mContainer = (LinearLayout) bindings[1];
        // The container was found by its binding tag, which is cleared once it is held here.
        this.mContainer.setTag(null);
        this.mStreamPip = (ImageButtonBinding) bindings[2];
        // Registers the included binding so that it follows this binding's lifecycle.
        setContainedBinding(this.mStreamPip);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding after this one's flags are reset; this layout has nothing of
        // its own to set.
        ViewDataBinding.executeBindingsOn(this.mStreamPip);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding makes the whole screen pending, even if mDirtyFlags
        // is 0.
        if (this.mStreamPip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Invalidates the included binding as well so that the next rebind refreshes it.
        this.mStreamPip.invalidateAll();
        requestRebind();
    }
}
