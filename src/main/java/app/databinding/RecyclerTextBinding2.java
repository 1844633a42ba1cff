/*
 * Binds a LinearLayout-rooted layout holding a text view with id hyperlinkText and a RecyclerView
 * to RecyclerTextBinding. The RecyclerView from slot 2 is passed before the text view from slot 1.
 * Construction maps the two ids into a three-slot array, clears the root's tag, stores the binding
 * on the root and requests a rebind. There are no variables or observed fields, so executeBindings
 * only resets the dirty flag, and hasPendingBindings turns false once it has run.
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

public class RecyclerTextBinding2 extends RecyclerTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.hyperlinkText, 1);
        viewIdMap.put(R.id.progressRecycler, 2);
    }

    public RecyclerTextBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private RecyclerTextBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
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
        // Locked like every other access to dirtyFlags, so a caller of hasPendingBindings on
        // another thread sees the reset.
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
