/*
 * Binds a LinearLayout stats module with ten slots. These hold a wrapper (1), a CloudinaryView
 * (2), an inner LinearLayout (3), two text views (4 and 5) and four SimpleTextTextRow rows (6 to
 * 9). All nine non-root slots go to the superclass in a custom order, and slot 0 is kept as
 * rootLayout6. Because no expressions are declared, dirtyFlags only tracks whether a rebind has
 * run since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.SimpleTextTextRow;
import com.elrirel.android.views.CloudinaryView;

public class MatchStatsBinding4 extends MatchRowsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // View ids mapped to their slot in the bindings array
        VIEWS_WITH_IDS = new SparseIntArray();
        // The nine ids fill slots 1 to 9 in sequence, but the ids are not in numeric order. The
        // slot numbers, not the id values, decide the casts below.
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131364319, 1);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363054, 2);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363049, 3);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363057, 4);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363050, 5);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363058, 6);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363060, 7);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363059, 8);
        MatchStatsBinding4.VIEWS_WITH_IDS.put(2131363056, 9);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout6;

    public MatchStatsBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Ten slots covers indexes 0 to 9: the tagged root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, MatchStatsBinding4.INCLUDES, MatchStatsBinding4.VIEWS_WITH_IDS));
    }

    private MatchStatsBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The four SimpleTextTextRow arguments are passed as slots 9, 6, 8 and 7, and the two text
        // views as 5 then 4. A same-type swap here compiles and runs but puts rows in the wrong
        // superclass fields.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (AppCompatTextView) bindings[5], (CloudinaryView) bindings[2], (SimpleTextTextRow) bindings[9], (AppCompatTextView) bindings[4], (SimpleTextTextRow) bindings[6], (SimpleTextTextRow) bindings[8], (SimpleTextTextRow) bindings[7], (MatchPageModuleWrapperView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout6 = (LinearLayout) bindings[0];
        // The root's tag is cleared here, and the next line sets it again to hold this binding.
        this.rootLayout6.setTag((Object) null);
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
            // A nonzero flag means invalidateAll ran and executeBindings has not run since.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
