/*
 * Binds a LinearLayout-rooted layout to ListScreenBinding. Eight id-mapped views fill slots 1 to 8
 * of a nine-slot array: four text views, a ConstraintLayout, a nested LinearLayout, a
 * RelativeLayout and a RecyclerView. The super call passes them in slot order 8, 7, 3, 1, 5, 6, 4,
 * 2. Afterwards the root tag is cleared, the binding is recorded on the root view and a rebind is
 * requested. With no variables, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;

public class ProfileDetailsBinding extends ListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    /**
     * Nonzero while a rebind is pending and zero once executeBindings has run.
     */
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerDetailsLayout, 1);
        viewIdMap.put(R.id.hyperlinkText, 2);
        viewIdMap.put(R.id.countLayout, 3);
        viewIdMap.put(R.id.followsLayout, 4);
        viewIdMap.put(R.id.groupRecycler, 5);
        viewIdMap.put(R.id.layer, 6);
        viewIdMap.put(R.id.empty, 7);
        viewIdMap.put(R.id.bioText, 8);
    }

    public ProfileDetailsBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 9, includedLayouts, viewIdMap));
    }

    private ProfileDetailsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Each cast must match the view at that id. countLayout and followsLayout are cast to
        // AppCompatTextView, so the layout must declare text views under those ids, or
        // construction throws ClassCastException.
        super(component, view, 0, (AppCompatTextView) bindings[8], (LinearLayout) bindings[7], (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[1], (RecyclerView) bindings[5], (RelativeLayout) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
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
