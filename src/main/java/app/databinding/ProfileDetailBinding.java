/*
 * Holds the sixteen views of a profile detail section: nine text views, five image views named
 * after the title, info, summary, footer and badge texts, and two FlexboxLayout containers, each
 * assigned once by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ProfileDetailBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatImageView titleIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView infoText;

    public final AppCompatImageView infoIcon;

    public final AppCompatTextView labelText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView detailText;

    public final AppCompatTextView summaryText;

    public final AppCompatImageView summaryIcon;

    public final AppCompatTextView footerText;

    public final AppCompatImageView footerIcon;

    /**
     * Tags and chips use FlexboxLayout from the Google flexbox library, which wraps its children
     * onto new lines when a row runs out of space.
     */
    public final FlexboxLayout tagsLayout;

    public final FlexboxLayout chipsLayout;

    public final AppCompatTextView badgeText;

    public final AppCompatImageView badgeIcon;

    /**
     * Each parameter sits at the same position as its field, so the sixteen views can be passed in
     * declaration order; the three leading arguments are forwarded to ViewDataBinding.
     */
    protected ProfileDetailBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView titleText,
            AppCompatImageView titleIcon,
            AppCompatTextView subtitleText,
            AppCompatTextView infoText,
            AppCompatImageView infoIcon,
            AppCompatTextView labelText,
            AppCompatTextView valueText,
            AppCompatTextView detailText,
            AppCompatTextView summaryText,
            AppCompatImageView summaryIcon,
            AppCompatTextView footerText,
            AppCompatImageView footerIcon,
            FlexboxLayout tagsLayout,
            FlexboxLayout chipsLayout,
            AppCompatTextView badgeText,
            AppCompatImageView badgeIcon) {
        // Apart from the base constructor, nothing here inspects or alters a view; each is only
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.titleIcon = titleIcon;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.summaryIcon = summaryIcon;
        this.footerText = footerText;
        this.footerIcon = footerIcon;
        this.tagsLayout = tagsLayout;
        this.chipsLayout = chipsLayout;
        this.badgeText = badgeText;
        this.badgeIcon = badgeIcon;
    }
}
