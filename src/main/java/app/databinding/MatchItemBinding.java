/*
 * Exposes the views of a match list item, plus three nested bindings, as public final fields. A
 * concrete subclass finds every view and passes them to the protected constructor, which hands the
 * root and observed-field count to ViewDataBinding first and then stores each argument once, with
 * no null check. Callers read and change the views through these fields; the class itself sets no
 * text, image or visibility.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredImageView;

public abstract class MatchItemBinding extends ViewDataBinding {

    //field
    public final AppCompatImageView badgeIcon;

    public final View divider;

    public final AppCompatTextView titleText;

    /**
     * A Guideline positions other views in a ConstraintLayout and draws nothing itself; it is held
     * here like any view.
     */
    public final Guideline guideline;

    public final View separator;

    public final AppCompatImageView logoImage;

    public final AppCompatTextView subtitleText;

    public final View bottomDivider;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView valueText;

    public final AppCompatTextView labelText;

    public final AppCompatTextView hintText;

    public final ConstraintLayout headerLayout;

    public final AppCompatTextView countText;

    /**
     * firstAvatar, secondAvatar and thirdAvatar share the SquaredImageView type but are separate
     * fields, each set from its own constructor argument.
     */
    public final SquaredImageView firstAvatar;

    public final SquaredImageView secondAvatar;

    public final AppCompatTextView secondValueText;

    public final SquaredImageView thirdAvatar;

    public final ConstraintLayout footerLayout;

    public final AppCompatTextView scoreText;

    public final AppCompatTextView rankText;

    public final AppCompatTextView statusText;

    public final ConstraintLayout contentLayout;

    /**
     * A binding object, not a view: the included layout's views are reached through
     * IconTextBinding's own fields.
     */
    public final IconTextBinding infoSection;

    /**
     * Both panels are ThreeLabelBinding objects; each field holds whatever binding was passed in
     * its own argument position.
     */
    public final ThreeLabelBinding leftPanel;

    public final ThreeLabelBinding rightPanel;

    public final AppCompatTextView footnoteText;

    public final AppCompatImageView chevronIcon;

    //constructor
    protected MatchItemBinding(Object object, View root, int localFieldCount,
                               AppCompatImageView badgeIcon, View divider, AppCompatTextView titleText, Guideline guideline,
                               View separator, AppCompatImageView logoImage, AppCompatTextView subtitleText,
                               View bottomDivider, AppCompatImageView arrowIcon, AppCompatTextView valueText, AppCompatTextView labelText,
                               AppCompatTextView hintText, ConstraintLayout headerLayout, AppCompatTextView countText,
                               SquaredImageView firstAvatar, SquaredImageView secondAvatar, AppCompatTextView secondValueText,
                               SquaredImageView thirdAvatar, ConstraintLayout footerLayout, AppCompatTextView scoreText,
                               AppCompatTextView rankText, AppCompatTextView statusText, ConstraintLayout contentLayout,
                               IconTextBinding infoSection, ThreeLabelBinding leftPanel, ThreeLabelBinding rightPanel,
                               AppCompatTextView footnoteText, AppCompatImageView chevronIcon) {
        // Java needs super() before the field writes; the order of the assignments has no effect,
        // since no field reads another.
        super(object, root, localFieldCount);
        this.badgeIcon = badgeIcon;
        this.divider = divider;
        this.titleText = titleText;
        this.guideline = guideline;
        this.separator = separator;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.bottomDivider = bottomDivider;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.headerLayout = headerLayout;
        this.countText = countText;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.secondValueText = secondValueText;
        this.thirdAvatar = thirdAvatar;
        this.footerLayout = footerLayout;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.statusText = statusText;
        this.contentLayout = contentLayout;
        this.infoSection = infoSection;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footnoteText = footnoteText;
        this.chevronIcon = chevronIcon;
    }
}
