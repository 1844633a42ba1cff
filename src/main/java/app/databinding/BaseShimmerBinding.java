/*
 * Keeps final references to the views of a ConstraintLayout item and a ShimmerFrameLayout,
 * including four texts, a badge image, two Barrier helpers and a Guideline. A subclass supplies
 * all ten views to the constructor, and callers then use the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatImageView badge;

    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views and draw
     * nothing themselves, so these fields serve only for reading or adjusting constraints.
     */
    @NonNull
    public final Barrier topBarrier;

    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final AppCompatTextView valueText;

    protected BaseShimmerBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull AppCompatTextView primaryText
            , @NonNull AppCompatTextView secondaryText
            , @NonNull ConstraintLayout container
            , @NonNull AppCompatTextView label
            , @NonNull AppCompatImageView badge
            , @NonNull Barrier topBarrier
            , @NonNull Barrier bottomBarrier
            , @NonNull Guideline guideline
            , @NonNull ShimmerFrameLayout shimmerLayout
            , @NonNull AppCompatTextView valueText) {
        // The arguments are stored in declaration order once ViewDataBinding is initialised. The
        // four AppCompatTextView parameters share a type, so their order is the only thing tying
        // each one to its field.
        super(bindingComp, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
        this.label = label;
        this.badge = badge;
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.guideline = guideline;
        this.shimmerLayout = shimmerLayout;
        this.valueText = valueText;
    }

}
