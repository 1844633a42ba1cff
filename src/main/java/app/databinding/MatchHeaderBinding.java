/*
 * References the fifteen views of a match header: home and away name and stat text views, a home
 * icon, score and label, a stat divider and three guidelines. A subclass supplies them once
 * through the constructor and they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class MatchHeaderBinding extends ViewDataBinding {

    public final InvertibleTextView homeNameText;

    public final AppCompatImageView homeIcon;

    public final InvertibleTextView awayNameText;

    public final InvertibleTextView homeScoreText;

    /**
     * Unlike the other text views here, which are InvertibleTextView, the home label is a plain
     * AppCompatTextView.
     */
    public final AppCompatTextView homeLabelText;

    public final InvertibleTextView awayStatOne;

    public final InvertibleTextView homeStatOne;

    public final DividerView statDivider;

    public final InvertibleTextView awayStatThree;

    public final Guideline centerGuideline;

    public final InvertibleTextView homeStatTwo;

    public final Guideline leftGuideline;

    public final InvertibleTextView homeStatThree;

    public final Guideline rightGuideline;

    public final InvertibleTextView awayStatTwo;

    /**
     * Parameters run all home views first, then the divider, then the away views, then the
     * guidelines left, center, right; the fields are declared in a mixed order, so each assignment
     * pairs by name and positional callers must follow this list.
     */
    protected MatchHeaderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            InvertibleTextView homeNameText,
            AppCompatImageView homeIcon,
            InvertibleTextView homeScoreText,
            AppCompatTextView homeLabelText,
            InvertibleTextView homeStatOne,
            InvertibleTextView homeStatTwo,
            InvertibleTextView homeStatThree,
            DividerView statDivider,
            InvertibleTextView awayNameText,
            InvertibleTextView awayStatOne,
            InvertibleTextView awayStatTwo,
            InvertibleTextView awayStatThree,
            Guideline leftGuideline,
            Guideline centerGuideline,
            Guideline rightGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeNameText = homeNameText;
        this.homeIcon = homeIcon;
        this.awayNameText = awayNameText;
        this.homeScoreText = homeScoreText;
        this.homeLabelText = homeLabelText;
        this.awayStatOne = awayStatOne;
        this.homeStatOne = homeStatOne;
        this.statDivider = statDivider;
        this.awayStatThree = awayStatThree;
        this.centerGuideline = centerGuideline;
        this.homeStatTwo = homeStatTwo;
        this.leftGuideline = leftGuideline;
        this.homeStatThree = homeStatThree;
        this.rightGuideline = rightGuideline;
        this.awayStatTwo = awayStatTwo;
    }
}
