/*
 * Exposes a match row's views: two squared relative layouts, a linear layout, six text labels, a
 * score view and two rounded image views. A subclass locates them and passes them to the
 * constructor, which forwards the component, root and field count to ViewDataBinding and stores
 * the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredRelativeLayout;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;

public abstract class MatchPlayerBinding extends ViewDataBinding {

    public final SquaredRelativeLayout leftSquare;

    public final LinearLayout middleLayout;

    public final SquaredRelativeLayout rightSquare;

    /**
     * All six labels are AppCompatTextView, so the compiler cannot catch them being passed in the
     * wrong order; their constructor positions alone decide which text view each field holds.
     */
    public final AppCompatTextView labelOne;

    public final AppCompatTextView labelTwo;

    public final AppCompatTextView labelThree;

    public final AppCompatTextView labelFour;

    public final AppCompatTextView labelFive;

    public final AppCompatTextView labelSix;

    public final ScoreView scoreView;

    /**
     * avatarOne and avatarTwo share a type, so the same ordering rule applies to them.
     */
    public final RoundedCloudinaryViewOriginal avatarOne;

    public final RoundedCloudinaryViewOriginal avatarTwo;

    protected MatchPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, SquaredRelativeLayout leftSquare, LinearLayout middleLayout, SquaredRelativeLayout rightSquare, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix, ScoreView scoreView, RoundedCloudinaryViewOriginal avatarOne, RoundedCloudinaryViewOriginal avatarTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSquare = leftSquare;
        this.middleLayout = middleLayout;
        this.rightSquare = rightSquare;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.scoreView = scoreView;
        this.avatarOne = avatarOne;
        this.avatarTwo = avatarTwo;
    }
}
