/*
 * Gives typed access to the 55 views of one large card layout, stored as public final fields in
 * the same order as the constructor parameters. The constructor passes the binding component, root
 * and local field count to ViewDataBinding, then assigns the 55 views one by one. Because 38 of
 * the views share the AppCompatTextView type, every subclass call must keep this exact order: a
 * shifted argument still compiles but attaches a field to the wrong view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.AngledView;

public abstract class GameTabCardBinding extends ViewDataBinding {
    /**
     * The first four fields are an image view, two text views and a plain View, ahead of the stat
     * fields.
     */
    public final AppCompatImageView iconPrimary;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final View dividerTop;
    /**
     * Fourteen text views follow, alternating value and label from One through Seven, each value
     * before its label.
     */
    public final AppCompatTextView statValueOne;
    public final AppCompatTextView statLabelOne;
    public final AppCompatTextView statValueTwo;
    public final AppCompatTextView statLabelTwo;
    public final AppCompatTextView statValueThree;
    public final AppCompatTextView statLabelThree;
    public final AppCompatTextView statValueFour;
    public final AppCompatTextView statLabelFour;
    public final AppCompatTextView statValueFive;
    public final AppCompatTextView statLabelFive;
    public final AppCompatTextView statValueSix;
    public final AppCompatTextView statLabelSix;
    public final AppCompatTextView statValueSeven;
    public final AppCompatTextView statLabelSeven;
    /**
     * A plain View closes the stat block; dividerTop, dividerBottom, footerDivider and
     * summaryDivider are the four fields typed only as View.
     */
    public final View dividerBottom;
    /**
     * Five AppCompatButton fields run through the rest of the card, One to Five; each except
     * actionButtonTwo is followed directly by an image view.
     */
    public final AppCompatButton actionButtonOne;
    /**
     * Six image view fields run Primary through Senary, numbered in the order they are declared.
     */
    public final AppCompatImageView iconSecondary;
    public final AppCompatTextView bodyTextOne;
    public final AppCompatTextView bodyTextTwo;
    public final AppCompatButton actionButtonTwo;
    public final AppCompatTextView captionText;
    public final AppCompatButton actionButtonThree;
    public final AppCompatImageView iconTertiary;
    public final AppCompatTextView detailTextOne;
    public final AppCompatTextView detailTextTwo;
    public final AppCompatButton actionButtonFour;
    public final AppCompatImageView iconQuaternary;
    /**
     * Six text views in a row with nothing else between them, so this run of arguments is the
     * easiest to mix up.
     */
    public final AppCompatTextView infoTextOne;
    public final AppCompatTextView infoTextTwo;
    public final AppCompatTextView infoTextThree;
    public final AppCompatTextView infoTextFour;
    public final AppCompatTextView infoTextFive;
    public final AppCompatTextView infoTextSix;
    /**
     * iconQuinary opens a group of two text views, a plain View and a label text view, with no
     * button before it.
     */
    public final AppCompatImageView iconQuinary;
    public final AppCompatTextView footerTextOne;
    public final AppCompatTextView footerTextTwo;
    public final View footerDivider;
    public final AppCompatTextView footerLabel;
    /**
     * The two AngledView fields enclose two text views; angledRight is declared after them, not
     * next to angledLeft.
     */
    public final AngledView angledLeft;
    public final AppCompatTextView angledLeftTextOne;
    public final AppCompatTextView angledLeftTextTwo;
    public final AngledView angledRight;
    public final AppCompatButton actionButtonFive;
    public final AppCompatImageView iconSenary;
    public final AppCompatTextView summaryText;
    public final View summaryDivider;
    public final AppCompatTextView summaryLabel;
    /**
     * The last four fields are text views that follow the summary group.
     */
    public final AppCompatTextView extraTextOne;
    public final AppCompatTextView extraTextTwo;
    public final AppCompatTextView extraTextThree;
    public final AppCompatTextView extraTextFour;

    /**
     * Fifty-eight parameters in all: three for ViewDataBinding and one per field, in declaration
     * order.
     */
    protected GameTabCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconPrimary, AppCompatTextView titleText, AppCompatTextView subtitleText,
        View dividerTop, AppCompatTextView statValueOne, AppCompatTextView statLabelOne,
        AppCompatTextView statValueTwo, AppCompatTextView statLabelTwo,
        AppCompatTextView statValueThree, AppCompatTextView statLabelThree,
        AppCompatTextView statValueFour, AppCompatTextView statLabelFour,
        AppCompatTextView statValueFive, AppCompatTextView statLabelFive,
        AppCompatTextView statValueSix, AppCompatTextView statLabelSix,
        AppCompatTextView statValueSeven, AppCompatTextView statLabelSeven, View dividerBottom,
        AppCompatButton actionButtonOne, AppCompatImageView iconSecondary,
        AppCompatTextView bodyTextOne, AppCompatTextView bodyTextTwo,
        AppCompatButton actionButtonTwo, AppCompatTextView captionText,
        AppCompatButton actionButtonThree, AppCompatImageView iconTertiary,
        AppCompatTextView detailTextOne, AppCompatTextView detailTextTwo,
        AppCompatButton actionButtonFour, AppCompatImageView iconQuaternary,
        AppCompatTextView infoTextOne, AppCompatTextView infoTextTwo,
        AppCompatTextView infoTextThree, AppCompatTextView infoTextFour,
        AppCompatTextView infoTextFive, AppCompatTextView infoTextSix,
        AppCompatImageView iconQuinary, AppCompatTextView footerTextOne,
        AppCompatTextView footerTextTwo, View footerDivider, AppCompatTextView footerLabel,
        AngledView angledLeft, AppCompatTextView angledLeftTextOne,
        AppCompatTextView angledLeftTextTwo, AngledView angledRight,
        AppCompatButton actionButtonFive, AppCompatImageView iconSenary,
        AppCompatTextView summaryText, View summaryDivider, AppCompatTextView summaryLabel,
        AppCompatTextView extraTextOne, AppCompatTextView extraTextTwo,
        AppCompatTextView extraTextThree, AppCompatTextView extraTextFour) {
        // The super call must come first; it sets up the binding with the given root before any
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments mirror the parameter list one for one; nothing is checked, so a null view
        // argument leaves its field null.
        this.iconPrimary = iconPrimary;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerTop = dividerTop;
        this.statValueOne = statValueOne;
        this.statLabelOne = statLabelOne;
        this.statValueTwo = statValueTwo;
        this.statLabelTwo = statLabelTwo;
        this.statValueThree = statValueThree;
        this.statLabelThree = statLabelThree;
        this.statValueFour = statValueFour;
        this.statLabelFour = statLabelFour;
        this.statValueFive = statValueFive;
        this.statLabelFive = statLabelFive;
        this.statValueSix = statValueSix;
        this.statLabelSix = statLabelSix;
        this.statValueSeven = statValueSeven;
        this.statLabelSeven = statLabelSeven;
        this.dividerBottom = dividerBottom;
        this.actionButtonOne = actionButtonOne;
        this.iconSecondary = iconSecondary;
        this.bodyTextOne = bodyTextOne;
        this.bodyTextTwo = bodyTextTwo;
        this.actionButtonTwo = actionButtonTwo;
        this.captionText = captionText;
        this.actionButtonThree = actionButtonThree;
        this.iconTertiary = iconTertiary;
        this.detailTextOne = detailTextOne;
        this.detailTextTwo = detailTextTwo;
        this.actionButtonFour = actionButtonFour;
        this.iconQuaternary = iconQuaternary;
        this.infoTextOne = infoTextOne;
        this.infoTextTwo = infoTextTwo;
        this.infoTextThree = infoTextThree;
        this.infoTextFour = infoTextFour;
        this.infoTextFive = infoTextFive;
        this.infoTextSix = infoTextSix;
        this.iconQuinary = iconQuinary;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerDivider = footerDivider;
        this.footerLabel = footerLabel;
        this.angledLeft = angledLeft;
        this.angledLeftTextOne = angledLeftTextOne;
        this.angledLeftTextTwo = angledLeftTextTwo;
        this.angledRight = angledRight;
        this.actionButtonFive = actionButtonFive;
        this.iconSenary = iconSenary;
        this.summaryText = summaryText;
        this.summaryDivider = summaryDivider;
        this.summaryLabel = summaryLabel;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.extraTextThree = extraTextThree;
        this.extraTextFour = extraTextFour;
    }
}
