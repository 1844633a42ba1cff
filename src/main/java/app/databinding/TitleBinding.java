/*
 * Binds a layout whose root LinearLayout from slot 0 is itself passed to LabeledTextBinding,
 * together with the text view mapped to slot 1 by the hintText id. The class keeps no root field
 * of its own, and the tag is cleared through container instead. Construction ends by storing the
 * binding on the root view and requesting a rebind. executeBindings has nothing to bind and only
 * resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;

public class TitleBinding extends LabeledTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.hintText, 1);
    }

    public TitleBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, includedLayouts, viewIdMap));
    }

    private TitleBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
        dirtyFlags = -1L;
        // Clearing the tag that mapBindings used to find the root leaves that tag free for other
        // code.
        container.setTag(null);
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
