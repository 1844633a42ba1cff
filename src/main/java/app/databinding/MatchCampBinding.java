/*
 * Holds final references to a match layout with mirrored home and away sides. Each side has a
 * squared layout, a CampView, a CloudinaryView logo, a name text and a ScoreView. The layout also
 * has a MatchTabLayout, a toolbar, a content layout, four plain divider views and two labels. A
 * subclass finds these nineteen views and passes them once through the protected constructor. Home
 * and away members share types, so which side a view belongs to rests on its argument position.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.CampView;
import com.obsalor.android.ui.match.views.MatchTabLayout;
import com.obsalor.android.ui.match.views.ScoreView;
import com.obsalor.android.ui.match.views.SquaredAtLeastRelativeLayout;
import com.elrirel.android.views.CloudinaryView;

public abstract class MatchCampBinding extends ViewDataBinding {
    public final CampView awayCampView;
    public final SquaredAtLeastRelativeLayout awayLayout;
    public final CloudinaryView awayLogo;
    public final AppCompatTextView awayNameText;
    /**
     * The four dividers are typed as plain View, so any view passed into their slots is accepted
     * without a cast.
     */
    public final View bodyDivider;
    public final View centerDivider;
    public final ConstraintLayout contentLayout;
    public final View footerDivider;
    public final AppCompatTextView firstLabel;
    public final View headerDivider;
    public final CampView homeCampView;
    public final SquaredAtLeastRelativeLayout homeLayout;
    public final CloudinaryView homeLogo;
    public final AppCompatTextView homeNameText;
    public final ScoreView homeScoreView;
    public final ScoreView awayScoreView;
    public final AppCompatTextView secondLabel;
    public final MatchTabLayout tabLayout;
    public final Toolbar toolbar;

    /**
     * Order: header divider, content layout, body divider, both score views, then the home group
     * (layout, camp, logo, name), then the away group in the same order. After those come the
     * tabs, toolbar, center and footer dividers, and the two labels. Swapping a home argument with
     * its away twin compiles but mirrors the screen.
     */
    protected MatchCampBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View headerDivider
        , ConstraintLayout contentLayout
        , View bodyDivider
        , ScoreView homeScoreView
        , ScoreView awayScoreView
        , SquaredAtLeastRelativeLayout homeLayout
        , CampView homeCampView
        , CloudinaryView homeLogo
        , AppCompatTextView homeNameText
        , SquaredAtLeastRelativeLayout awayLayout
        , CampView awayCampView
        , CloudinaryView awayLogo
        , AppCompatTextView awayNameText
        , MatchTabLayout tabLayout
        , Toolbar toolbar
        , View centerDivider
        , View footerDivider
        , AppCompatTextView firstLabel
        , AppCompatTextView secondLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerDivider = headerDivider;
        this.contentLayout = contentLayout;
        this.bodyDivider = bodyDivider;
        this.homeScoreView = homeScoreView;
        this.awayScoreView = awayScoreView;
        this.homeLayout = homeLayout;
        this.homeCampView = homeCampView;
        this.homeLogo = homeLogo;
        this.homeNameText = homeNameText;
        this.awayLayout = awayLayout;
        this.awayCampView = awayCampView;
        this.awayLogo = awayLogo;
        this.awayNameText = awayNameText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.centerDivider = centerDivider;
        this.footerDivider = footerDivider;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
