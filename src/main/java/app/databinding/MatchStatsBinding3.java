/*
 * Exposes fourteen views of a stats layout: a ConstraintLayout, a DividerView, an image view, four
 * LinearLayout rows and seven text views. Each is stored once by the constructor after
 * ViewDataBinding is set up with the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;

public abstract class MatchStatsBinding3 extends ViewDataBinding {
    public final ConstraintLayout statsLayout;
    public final DividerView divider;
    public final AppCompatImageView icon;
    /**
     * Field order is not grouped by row: firstLabel comes before firstRow, the second and third
     * rows come before their label and value, and fourthRow has no text fields of its own.
     */
    public final AppCompatTextView firstLabel;
    public final LinearLayout firstRow;
    public final AppCompatTextView firstValue;
    /**
     * firstUnit is the one extra text view; no other row has a unit field.
     */
    public final AppCompatTextView firstUnit;
    public final LinearLayout secondRow;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView secondValue;
    public final LinearLayout thirdRow;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView thirdValue;
    public final LinearLayout fourthRow;

    /**
     * Parameters follow the same irregular field order, and the seven text views share one type,
     * so a swap between them still compiles.
     */
    protected MatchStatsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout statsLayout, DividerView divider, AppCompatImageView icon,
        AppCompatTextView firstLabel, LinearLayout firstRow, AppCompatTextView firstValue,
        AppCompatTextView firstUnit, LinearLayout secondRow, AppCompatTextView secondLabel,
        AppCompatTextView secondValue, LinearLayout thirdRow, AppCompatTextView thirdLabel,
        AppCompatTextView thirdValue, LinearLayout fourthRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statsLayout = statsLayout;
        this.divider = divider;
        this.icon = icon;
        this.firstLabel = firstLabel;
        this.firstRow = firstRow;
        this.firstValue = firstValue;
        this.firstUnit = firstUnit;
        this.secondRow = secondRow;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.thirdRow = thirdRow;
        this.thirdLabel = thirdLabel;
        this.thirdValue = thirdValue;
        this.fourthRow = fourthRow;
    }
}
