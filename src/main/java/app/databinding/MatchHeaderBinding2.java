/*
 * Binds a match header layout. It finds eight views by resource id plus the root linear layout and
 * passes them to the superclass constructor. The layout declares no binding variables, so the
 * dirty-flag cycle only records whether a rebind is pending; clearing that flag changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.PieGraphView;
import com.obsalor.android.ui.views.RoundedCloudinaryView;
import com.elrirel.android.views.CloudinaryView;

public class MatchHeaderBinding2 extends CloudinaryPieBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root layout, so eight ids need an array of nine.
     */
    private static final SparseIntArray viewIndices;
    /**
     * Non-zero while a rebind is pending. It is read and written only inside synchronized (this)
     * blocks.
     */
    private long dirtyFlags;

    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.text_match_minute, 1);
        viewIndices.put(R.id.text_match_team2_score, 2);
        viewIndices.put(R.id.text_match_team1_score, 3);
        viewIndices.put(R.id.view_match_team1, 4);
        viewIndices.put(R.id.text_match_team1_name, 5);
        viewIndices.put(R.id.view_match_team2, 6);
        viewIndices.put(R.id.text_match_team2_name, 7);
        viewIndices.put(R.id.text_match_team1_club, 8);
    }

    public MatchHeaderBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9,
                includedLayouts, viewIndices));
    }

    private MatchHeaderBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast takes one slot from the viewIndices table; for example, slot 8 is the view
        // with id text_match_team1_club. The argument order must follow the superclass
        // constructor's parameter list, not the slot numbers.
        super(component, root, 0, (InvertibleTextView) bindings[8],
                (InvertibleTextView) bindings[7],
                (InvertibleTextView) bindings[3],
                (InvertibleTextView) bindings[2],
                (CloudinaryView) bindings[5],
                (RoundedCloudinaryView) bindings[4],
                (PieGraphView) bindings[6],
                (InvertibleTextView) bindings[1]);
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root layout's tag before setRootTag attaches this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int localFieldId) {
        // No observable fields are registered (the field count passed up is 0), so this returns
        // false and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
