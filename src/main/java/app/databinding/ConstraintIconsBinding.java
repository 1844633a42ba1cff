/*
 * Holds typed references to three icon views, three text labels and the ConstraintLayout root of
 * one layout. A subclass gives them once through the protected constructor, and callers then use
 * the public final fields directly instead of searching the view tree.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintIconsBinding extends ViewDataBinding {

    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatTextView labelThree;
    public final ConstraintLayout rootLayout;

    /**
     * Parameters do not pair each icon with its label: the order is iconOne, iconTwo, labelOne,
     * labelTwo, iconThree, labelThree, then the root, and a caller must follow it exactly.
     */
    protected ConstraintIconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView labelOne,
        AppCompatTextView labelTwo, AppCompatImageView iconThree, AppCompatTextView labelThree,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.iconThree = iconThree;
        this.labelThree = labelThree;
        this.rootLayout = rootLayout;
    }
}
