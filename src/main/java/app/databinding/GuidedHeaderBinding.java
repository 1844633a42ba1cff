/*
 * Gathers the eight views of a header built on ConstraintLayout guidelines: start and end
 * guidelines with an icon each, a title and subtitle, and a badge made of an image view and a text
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedHeaderBinding extends ViewDataBinding {

    public final Guideline startGuideline;

    public final AppCompatImageView startIcon;

    public final Guideline endGuideline;

    public final AppCompatImageView endIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView badgeIcon;

    public final AppCompatTextView badgeText;

    /**
     * Each parameter lands in the same-named field and the parameter order matches the field
     * order, so a subclass can pass the views exactly as they are declared; none is checked for
     * null.
     */
    protected GuidedHeaderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Guideline startGuideline,
            AppCompatImageView startIcon,
            Guideline endGuideline,
            AppCompatImageView endIcon,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatImageView badgeIcon,
            AppCompatTextView badgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.startIcon = startIcon;
        this.endGuideline = endGuideline;
        this.endIcon = endIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
    }
}
