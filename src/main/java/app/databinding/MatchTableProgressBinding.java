/*
 * Binds a LinearLayout screen that contains a RelativeLayout, an image, several text views, a
 * TableView, a StrafeProgressView and an inner LinearLayout. mapBindings fills eight slots: seven
 * from the id map and slot 0 from the root tag. The superclass receives slots 7, 6, 1, 3, 2, 5 and
 * 4 in that order, and slot 0 stays here. dirtyFlags tracks only the pending-rebind state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.TableView;
import com.obsalor.android.ui.views.StrafeProgressView;

public class MatchTableProgressBinding extends TableProgressBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        MatchTableProgressBinding.VIEWS_WITH_IDS.put(2131363506, 1);
        MatchTableProgressBinding.VIEWS_WITH_IDS.put(2131363508, 2);
        MatchTableProgressBinding.VIEWS_WITH_IDS.put(2131363507, 3);
        MatchTableProgressBinding.VIEWS_WITH_IDS.put(2131363932, 4);
        // GearBinding maps this same id to slot 5 as well but casts it to GearProgressView, so
        // each layout's view class at this id decides whether its cast holds.
        MatchTableProgressBinding.VIEWS_WITH_IDS.put(2131363557, 5);
        MatchTableProgressBinding.VIEWS_WITH_IDS.put(2131362507, 6);
        MatchTableProgressBinding.VIEWS_WITH_IDS.put(2131362505, 7);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public MatchTableProgressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Eight slots covers the root at 0 plus mapped slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, MatchTableProgressBinding.INCLUDES, MatchTableProgressBinding.VIEWS_WITH_IDS));
    }

    private MatchTableProgressBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Slots 7 and 2 are both AppCompatTextView. If the two ids were exchanged, the casts would
        // still succeed but the superclass fields would be swapped.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (StrafeProgressView) bindings[5], (TableView) bindings[4]);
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
        // The rebind request goes out after the lock is released, so the scheduled executeBindings
        // can take the lock without waiting on this call.
        this.requestRebind();
    }
}
