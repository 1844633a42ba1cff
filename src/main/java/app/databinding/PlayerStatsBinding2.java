/*
 * Holds a player stats block: four icons, a title, two constraint layouts and three labels.
 * MatchDetailBinding4 keeps a field of this type, so these views can also be reached from that
 * binding. A subclass supplies the views once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerStatsBinding2 extends ViewDataBinding {

    /**
     * The four icons share one type, as do the three labels and the two layouts, so constructor
     * argument order alone decides which view lands in which field.
     */
    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final AppCompatImageView iconTop;

    public final AppCompatImageView iconBottom;

    public final AppCompatTextView titleText;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    protected PlayerStatsBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatImageView iconTop, AppCompatImageView iconBottom, AppCompatTextView titleText, ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
