/*
 * Abstract holder for a detail layout with sixteen views: a title, five icons, two labels, five
 * values, a caption and two flexbox containers. A subclass passes them once in the constructor's
 * order, and each becomes a final public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class MatchDetailsBinding2 extends ViewDataBinding {
    public final AppCompatImageView iconFive;

    public final AppCompatImageView iconFour;

    public final AppCompatImageView iconOne;

    public final AppCompatImageView iconThree;

    public final AppCompatImageView iconTwo;

    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueFive;

    public final AppCompatTextView valueFour;

    public final AppCompatTextView valueOne;

    public final AppCompatTextView valueThree;

    public final AppCompatTextView valueTwo;

    /**
     * Declared among the other fields but assigned late in the constructor, after both flexbox
     * containers.
     */
    public final AppCompatTextView captionText;

    public final FlexboxLayout tagsFlow;

    public final FlexboxLayout tagsFlowAlt;

    /**
     * The parameter order interleaves views of the same type (eight text views, five image views,
     * two flexbox layouts), so a swapped pair in a subclass call compiles but binds the wrong
     * view. Follow this list, not the field order.
     */
    protected MatchDetailsBinding2(final Object _bindingComponent, final View _root, final int _localFieldCount,
        final AppCompatTextView titleView, final AppCompatImageView iconOne,
        final AppCompatTextView labelOne, final AppCompatTextView labelTwo,
        final AppCompatImageView iconTwo, final AppCompatTextView valueOne,
        final AppCompatTextView valueTwo, final AppCompatTextView valueThree,
        final AppCompatTextView valueFour, final AppCompatImageView iconThree,
        final AppCompatTextView valueFive, final AppCompatImageView iconFour,
        final FlexboxLayout tagsFlow, final FlexboxLayout tagsFlowAlt,
        final AppCompatTextView captionText, final AppCompatImageView iconFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.iconOne = iconOne;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.iconTwo = iconTwo;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.iconThree = iconThree;
        this.valueFive = valueFive;
        this.iconFour = iconFour;
        this.tagsFlow = tagsFlow;
        this.tagsFlowAlt = tagsFlowAlt;
        this.captionText = captionText;
        this.iconFive = iconFive;
    }
}
