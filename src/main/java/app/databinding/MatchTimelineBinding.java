/*
 * Exposes a ConstraintLayout row of twenty-one views as final fields: a top divider and guideline,
 * a banner image, title and subtitle, status, time, team, score and event views, three line views
 * with line text, an arrow with its text and a footer. The protected constructor receives them
 * from a concrete subclass, forwards the binding bookkeeping to ViewDataBinding and stores each
 * reference once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elrirel.android.views.CloudinaryView;

public abstract class MatchTimelineBinding extends ViewDataBinding {

    /**
     * topDivider, lineOne, lineTwo and lineThree are typed only as View, so callers need a cast to
     * use anything beyond the View methods.
     */
    public final View topDivider;
    public final Guideline guideline;
    public final CloudinaryView cloudinaryBanner;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ImageView statusIcon;
    public final TextView statusText;
    public final AppCompatTextView timeText;
    public final AppCompatImageView teamIcon;
    public final CloudinaryView teamLogo;
    public final AppCompatTextView scoreText;
    public final AppCompatTextView scoreSubtitle;
    public final AppCompatImageView eventIcon;
    public final View lineOne;
    public final View lineTwo;
    public final TextView lineText;
    public final View lineThree;
    public final AppCompatImageView arrowIcon;
    public final AppCompatTextView arrowText;
    public final TextView footerText;
    public final ConstraintLayout rootLayout;

    /**
     * Many parameters share types, for example the four plain View slots and the several
     * AppCompatTextView slots, so a subclass that shifts one argument still compiles but wires the
     * wrong view into each later field of that type.
     */
    protected MatchTimelineBinding(Object bindingComponent, View root, int localFieldCount
            , View topDivider
            , Guideline guideline
            , CloudinaryView cloudinaryBanner
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
            , ImageView statusIcon
            , TextView statusText
            , AppCompatTextView timeText
            , AppCompatImageView teamIcon
            , CloudinaryView teamLogo
            , AppCompatTextView scoreText
            , AppCompatTextView scoreSubtitle
            , AppCompatImageView eventIcon
            , View lineOne
            , View lineTwo
            , TextView lineText
            , View lineThree
            , AppCompatImageView arrowIcon
            , AppCompatTextView arrowText
            , TextView footerText
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.guideline = guideline;
        this.cloudinaryBanner = cloudinaryBanner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.timeText = timeText;
        this.teamIcon = teamIcon;
        this.teamLogo = teamLogo;
        this.scoreText = scoreText;
        this.scoreSubtitle = scoreSubtitle;
        this.eventIcon = eventIcon;
        this.lineOne = lineOne;
        this.lineTwo = lineTwo;
        this.lineText = lineText;
        this.lineThree = lineThree;
        this.arrowIcon = arrowIcon;
        this.arrowText = arrowText;
        this.footerText = footerText;
        this.rootLayout = rootLayout;
    }

}
