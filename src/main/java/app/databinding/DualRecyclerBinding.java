/*
 * Finds the views of a LinearLayout-rooted layout by id and places them in a seven-slot array. It
 * passes the recyclers and text views to ThreeListsBinding in three list-and-text pairs, the first
 * pair with a null list. It then clears the root tag, stores itself on the root view and schedules
 * a rebind. With no variables to bind, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;

public class DualRecyclerBinding extends ThreeListsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slot 0 is the root and the six ids fill slots 1 to 6, which gives the seven slots requested
     * below.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerEndListTitle, 1);
        viewIdMap.put(R.id.recycler2, 2);
        viewIdMap.put(R.id.recyclerStartListTitle, 3);
        viewIdMap.put(R.id.recycler1, 4);
        viewIdMap.put(R.id.empty1, 5);
        viewIdMap.put(R.id.empty2, 6);
    }

    public DualRecyclerBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 7, includedLayouts, viewIdMap));
    }

    private DualRecyclerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passed in pairs: no list (this layout has none for it) and slot 5, then 2 and 1, then 4 and 3.
        // Each cast must match the view at that id, or construction throws ClassCastException.
        super(component, view, 0, (RecyclerView) null, (AppCompatTextView) bindings[5], (RecyclerView) bindings[2], (AppCompatTextView) bindings[1], (RecyclerView) bindings[4], (AppCompatTextView) bindings[3]);
        // Set to -1, all bits on, before invalidateAll narrows it to 1. Either way
        // hasPendingBindings reports true until executeBindings has run.
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root, so that tag is free again for
        // other code.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
