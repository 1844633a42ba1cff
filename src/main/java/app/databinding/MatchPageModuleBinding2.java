/*
 * Holds final references to a match page module layout: a header layout with home and away logos
 * and icons, left, right, center and bottom layouts, left, right and center images, two
 * InvertibleTextViews, a ScoreView, a title text, three plain dividers, and a
 * MatchPageModuleWrapperView. A subclass locates the twenty views and passes them once through the
 * protected constructor. Screen code then reads them through the public fields, which cannot be
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.match.views.ScoreView;
import com.elrirel.android.views.CloudinaryView;

public abstract class MatchPageModuleBinding2 extends ViewDataBinding {
    public final CloudinaryView awayLogo;
    public final View bottomDivider;
    public final LinearLayout bottomLayout;
    public final CloudinaryView centerImage;
    public final LinearLayout centerLayout;
    public final View firstDivider;
    public final InvertibleTextView firstText;
    public final RelativeLayout headerLayout;
    public final CloudinaryView homeLogo;
    public final InvertibleTextView secondText;
    public final View secondDivider;
    public final AppCompatTextView titleText;
    public final ScoreView scoreView;
    public final CloudinaryView leftImage;
    public final LinearLayout leftLayout;
    public final CloudinaryView rightImage;
    /**
     * rightLayout is a RelativeLayout while leftLayout is a LinearLayout, so code working on both
     * sides has to handle different layout types.
     */
    public final RelativeLayout rightLayout;
    public final MatchPageModuleWrapperView moduleWrapper;
    public final AppCompatImageView awayIcon;
    public final AppCompatImageView homeIcon;

    /**
     * Parameters run in this order: header, home then away logos, home then away icons, left and
     * right layouts, left and right images, center layout and image, first divider, both texts,
     * bottom layout, score, second and bottom dividers, title, wrapper. Many slots share a type
     * (five CloudinaryViews, three Views, two icons, two texts), so a misplaced argument compiles
     * and binds the wrong view.
     */
    protected MatchPageModuleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout headerLayout
        , CloudinaryView homeLogo
        , CloudinaryView awayLogo
        , AppCompatImageView homeIcon
        , AppCompatImageView awayIcon
        , LinearLayout leftLayout
        , RelativeLayout rightLayout
        , CloudinaryView leftImage
        , CloudinaryView rightImage
        , LinearLayout centerLayout
        , CloudinaryView centerImage
        , View firstDivider
        , InvertibleTextView firstText
        , InvertibleTextView secondText
        , LinearLayout bottomLayout
        , ScoreView scoreView
        , View secondDivider
        , View bottomDivider
        , AppCompatTextView titleText
        , MatchPageModuleWrapperView moduleWrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.homeLogo = homeLogo;
        this.awayLogo = awayLogo;
        this.homeIcon = homeIcon;
        this.awayIcon = awayIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.centerLayout = centerLayout;
        this.centerImage = centerImage;
        this.firstDivider = firstDivider;
        this.firstText = firstText;
        this.secondText = secondText;
        this.bottomLayout = bottomLayout;
        this.scoreView = scoreView;
        this.secondDivider = secondDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
        this.moduleWrapper = moduleWrapper;
    }
}
