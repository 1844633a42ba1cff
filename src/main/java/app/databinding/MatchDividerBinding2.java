/*
 * Binds a ConstraintLayout-rooted layout of fifteen id-mapped views to MatchHeaderBinding. The
 * views are three Guidelines, nine InvertibleTextViews, one image view, one plain text view and a
 * DividerView. They land in a sixteen-slot array, with slot 0 being the root, and are passed on in
 * an order unrelated to their slot numbers. Afterwards the binding clears the root tag, records
 * itself on the root view and marks itself dirty. With no variables, executeBindings only zeroes
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.R;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.match.views.InvertibleTextView;

public class MatchDividerBinding2 extends MatchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerGuideThreePointFive, 1);
        viewIdMap.put(R.id.headerGuideFourPointFive, 2);
        viewIdMap.put(R.id.headerGuideFivePointFive, 3);
        viewIdMap.put(R.id.headerCardThree, 4);
        viewIdMap.put(R.id.headerCardThreeImage, 5);
        viewIdMap.put(R.id.headerCardFour, 6);
        viewIdMap.put(R.id.headerCardFourImage, 7);
        viewIdMap.put(R.id.headerBodyThree, 8);
        viewIdMap.put(R.id.headerBodyThreeText, 9);
        viewIdMap.put(R.id.headerHintThree, 10);
        viewIdMap.put(R.id.headerImageThree, 11);
        viewIdMap.put(R.id.headerLabelThree, 12);
        viewIdMap.put(R.id.headerHintFour, 13);
        viewIdMap.put(R.id.headerLabelFour, 14);
        viewIdMap.put(R.id.headerBodyFourText, 15);
    }

    public MatchDividerBinding2(androidx.databinding.DataBindingComponent component, View view) {
        // 16 is the root slot plus the fifteen ids mapped above.
        this(component, view, mapBindings(component, view, 16, includedLayouts, viewIdMap));
    }

    private MatchDividerBinding2(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Argument order by slot is 10, 11, 12, 15, 8, 9, 4, 5, 13, 14, 6, 7, then the guidelines
        // 1, 2, 3. Each cast must match the view declared at that id, or construction throws
        // ClassCastException. Nine arguments share the InvertibleTextView type, so swapping two of
        // them compiles and runs but binds the wrong views.
        super(component, view, 0, (InvertibleTextView) bindings[10], (AppCompatImageView) bindings[11], (InvertibleTextView) bindings[12], (AppCompatTextView) bindings[15], (InvertibleTextView) bindings[8], (InvertibleTextView) bindings[9], (InvertibleTextView) bindings[4], (DividerView) bindings[5], (InvertibleTextView) bindings[13], (InvertibleTextView) bindings[14], (InvertibleTextView) bindings[6], (InvertibleTextView) bindings[7], (Guideline) bindings[1], (Guideline) bindings[2], (Guideline) bindings[3]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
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
