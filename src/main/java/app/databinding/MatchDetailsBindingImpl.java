/*
 * Concrete binding for a layout with several root views, mapping seventeen slots into the
 * superclass's barriers, guidelines, text views, button, image, two InvertibleViews, FrameLayout
 * and rating bar. Slots 0 to 4 have no entry in sViewsWithIds, while the id table fills slots 5 to
 * 16. The constructor clears tags on the views it keeps, registers the binding on all roots and
 * marks it dirty; nothing is bound to variables or observable fields, so executeBindings only
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleView;

public class MatchDetailsBindingImpl extends InvertibleRatingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View rootView;
    private long mDirtyFlags;

    public MatchDetailsBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Seventeen slots cover indexes 0 to 16, and 16 is the highest slot in the id table below.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }

    private MatchDetailsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is passed as the root view. Arguments follow the superclass order: the
        // first three are Barriers from slots 14, 12 and 13, and a cast that does not match its
        // slot throws ClassCastException here.
        super(bindingComponent, roots[0], 0
                , (Barrier) bindings[14]
                , (Barrier) bindings[12]
                , (Barrier) bindings[13]
                , (Guideline) bindings[5]
                , (Guideline) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (AppCompatButton) bindings[15]
                , (AppCompatTextView) bindings[6]
                , (AppCompatImageView) bindings[11]
                , (AppCompatTextView) bindings[16]
                , (InvertibleView) bindings[4]
                , (InvertibleView) bindings[3]
                , (FrameLayout) bindings[2]
                , (AppCompatRatingBar) bindings[8]
        );
        mDirtyFlags = -1L;
        // Slot 0 is kept as a plain View and slot 1 as the ConstraintLayout; both live in this
        // class rather than in the superclass.
        rootView = (View) bindings[0];
        rootView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Tags on these three superclass views are cleared the same way as on slots 0 and 1, so
        // none of the views set up here keeps a tag after construction.
        viewOne.setTag(null);
        viewTwo.setTag(null);
        frameLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362895, 5);
        sViewsWithIds.put(2131363351, 6);
        sViewsWithIds.put(2131363348, 7);
        sViewsWithIds.put(2131363360, 8);
        sViewsWithIds.put(2131363347, 9);
        sViewsWithIds.put(2131362897, 10);
        sViewsWithIds.put(2131363352, 11);
        sViewsWithIds.put(2131361992, 12);
        sViewsWithIds.put(2131361993, 13);
        sViewsWithIds.put(2131361991, 14);
        sViewsWithIds.put(2131363350, 15);
        sViewsWithIds.put(2131363353, 16);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
