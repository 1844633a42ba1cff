/*
 * Exposes eleven views of one layout as final fields. Left and right groups each have an image
 * view, an InvertibleTextView value and label, and a PieGraphView, and the left group also has a
 * badge image view. A center image view and a center InvertibleTextView complete the set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.PieGraphView;

public abstract class PieStatsBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView leftBadge;
    public final InvertibleTextView leftValue;
    public final InvertibleTextView leftLabel;
    public final PieGraphView leftPie;
    /**
     * centerIcon sits between the left and right groups, but centerValue is declared last, after
     * rightPie.
     */
    public final AppCompatImageView centerIcon;
    public final AppCompatImageView rightIcon;
    public final InvertibleTextView rightValue;
    public final InvertibleTextView rightLabel;
    public final PieGraphView rightPie;
    public final InvertibleTextView centerValue;

    /**
     * Constructor parameters keep exactly this field order, so centerValue is the final argument.
     */
    protected PieStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView leftIcon, AppCompatImageView leftBadge, InvertibleTextView leftValue,
        InvertibleTextView leftLabel, PieGraphView leftPie, AppCompatImageView centerIcon,
        AppCompatImageView rightIcon, InvertibleTextView rightValue, InvertibleTextView rightLabel,
        PieGraphView rightPie, InvertibleTextView centerValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.leftBadge = leftBadge;
        this.leftValue = leftValue;
        this.leftLabel = leftLabel;
        this.leftPie = leftPie;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.rightValue = rightValue;
        this.rightLabel = rightLabel;
        this.rightPie = rightPie;
        this.centerValue = centerValue;
    }
}
