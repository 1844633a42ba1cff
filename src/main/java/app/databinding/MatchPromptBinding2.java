/*
 * Binds a LinearLayout-rooted layout to MatchPromptBinding after finding a
 * MatchPageModuleWrapperView and a PromptView by id. The super call takes them in reverse slot
 * order: the PromptView from slot 2 first, then the wrapper from slot 1. Afterwards the root tag
 * is cleared, the binding is stored on the root view, and invalidateAll flags it dirty and
 * requests a rebind. No variables or observed fields exist, so onFieldChange returns false and
 * executeBindings just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.PromptView;

public class MatchPromptBinding2 extends MatchPromptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * promptWrapper goes to slot 1 and promptView to slot 2, with slot 0 kept for the root, which
     * makes three slots in all.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.promptWrapper, 1);
        viewIdMap.put(R.id.promptView, 2);
    }

    public MatchPromptBinding2(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, includedLayouts, viewIdMap));
    }

    private MatchPromptBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (PromptView) bindings[2], (MatchPageModuleWrapperView) bindings[1]);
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
