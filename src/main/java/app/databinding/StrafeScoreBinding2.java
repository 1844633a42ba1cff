/*
 * Binds a score layout rooted in a CardView with 42 mapped views: many Guidelines,
 * ConstraintLayout sections, CloudinaryView images, texts, plain Views and a
 * StrafeScorePointsView. The public constructor has mapBindings walk the tree once into a 43-slot
 * array. The private constructor casts every slot from 1 to 42 into the superclass fields and
 * keeps the CardView root in its own field. There are no variables or observable fields, so
 * executing bindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;
import com.elrirel.android.views.CloudinaryView;

public class StrafeScoreBinding2 extends ScorePointsBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Forty-two entries map view ids to slots 1 through 42, each slot used once, and slot 0 is
     * reserved for the root, which gives the 43 passed to mapBindings. Adding a view means adding
     * an entry here, raising that count, and inserting its cast at the matching superclass
     * parameter.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final CardView mRootCard;

    /**
     * Guarded by the instance lock in every method that touches it. A nonzero value means a rebind
     * is pending.
     */
    private long mDirtyFlags;

    // view ids and their binding indexes
    static {
        sViewsWithIds.put(2131363067, 1);
        sViewsWithIds.put(2131362863, 2);
        sViewsWithIds.put(2131362919, 3);
        sViewsWithIds.put(2131362871, 4);
        sViewsWithIds.put(2131362864, 5);
        sViewsWithIds.put(2131362866, 6);
        sViewsWithIds.put(2131362867, 7);
        sViewsWithIds.put(2131362865, 8);
        sViewsWithIds.put(2131364076, 9);
        sViewsWithIds.put(2131364075, 10);
        sViewsWithIds.put(2131362918, 11);
        sViewsWithIds.put(2131363053, 12);
        sViewsWithIds.put(2131362952, 13);
        sViewsWithIds.put(2131361926, 14);
        sViewsWithIds.put(2131362876, 15);
        sViewsWithIds.put(2131362881, 16);
        sViewsWithIds.put(2131362880, 17);
        sViewsWithIds.put(2131362879, 18);
        sViewsWithIds.put(2131362877, 19);
        sViewsWithIds.put(2131362891, 20);
        sViewsWithIds.put(2131362885, 21);
        sViewsWithIds.put(2131362888, 22);
        sViewsWithIds.put(2131362887, 23);
        sViewsWithIds.put(2131362889, 24);
        sViewsWithIds.put(2131362884, 25);
        sViewsWithIds.put(2131362882, 26);
        sViewsWithIds.put(2131362890, 27);
        sViewsWithIds.put(2131362892, 28);
        sViewsWithIds.put(2131362886, 29);
        sViewsWithIds.put(2131362477, 30);
        sViewsWithIds.put(2131362966, 31);
        sViewsWithIds.put(2131362985, 32);
        sViewsWithIds.put(2131362205, 33);
        sViewsWithIds.put(2131362878, 34);
        sViewsWithIds.put(2131364023, 35);
        sViewsWithIds.put(2131362414, 36);
        sViewsWithIds.put(2131363660, 37);
        sViewsWithIds.put(2131361940, 38);
        sViewsWithIds.put(2131361959, 39);
        sViewsWithIds.put(2131363472, 40);
        sViewsWithIds.put(2131363030, 41);
        sViewsWithIds.put(2131362868, 42);
    }

    public StrafeScoreBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComp, @NonNull View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 43, sIncludes, sViewsWithIds));
    }

    private StrafeScoreBinding2(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the index order: the first argument
        // is slot 14 as a View and the last is slot 9 as an AppCompatTextView. Every slot from 1
        // to 42 appears once, so no view is shared between two fields. A layout view of another
        // type at a mapped id makes its cast throw ClassCastException.
        super(bindingComp, root, 0
                , (View) bindings[14]
                , (CloudinaryView) bindings[38]
                , (AppCompatTextView) bindings[39]
                , (ConstraintLayout) bindings[33]
                , (AppCompatTextView) bindings[36]
                , (View) bindings[30]
                , (Guideline) bindings[2]
                , (Guideline) bindings[5]
                , (Guideline) bindings[8]
                , (Guideline) bindings[6]
                , (Guideline) bindings[7]
                , (Guideline) bindings[42]
                , (Guideline) bindings[4]
                , (Guideline) bindings[15]
                , (Guideline) bindings[19]
                , (Guideline) bindings[34]
                , (Guideline) bindings[18]
                , (Guideline) bindings[17]
                , (Guideline) bindings[16]
                , (Guideline) bindings[26]
                , (Guideline) bindings[25]
                , (Guideline) bindings[21]
                , (Guideline) bindings[29]
                , (Guideline) bindings[23]
                , (Guideline) bindings[22]
                , (Guideline) bindings[24]
                , (Guideline) bindings[27]
                , (Guideline) bindings[20]
                , (Guideline) bindings[28]
                , (View) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (View) bindings[13]
                , (CloudinaryView) bindings[31]
                , (AppCompatTextView) bindings[32]
                , (CloudinaryView) bindings[41]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (StrafeScorePointsView) bindings[40]
                , (AppCompatTextView) bindings[37]
                , (AppCompatTextView) bindings[35]
                , (AppCompatImageView) bindings[10]
                , (AppCompatTextView) bindings[9]
        );
        mDirtyFlags = -1L;
        // Slot 0 holds the CardView root. It has no id entry in the table and is not passed to the
        // superclass.
        mRootCard = (CardView) bindings[0];
        mRootCard.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings has run once.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since localFieldCount is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
