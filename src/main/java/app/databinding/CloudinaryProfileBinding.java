/*
 * Keeps direct references to the twenty-one views of one layout, plus its ConstraintLayout root.
 * By their names, the views form a main block (image, name, level, stats row, status, subtitle,
 * badge, count), a banner block and a footer block. A subclass collects the views and passes them
 * in through the protected constructor. From then on the public final fields give callers typed
 * access without findViewById. No behaviour lives here: binding work and dirty tracking belong to
 * ViewDataBinding and its subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrirel.android.views.CloudinaryView;

public abstract class CloudinaryProfileBinding extends ViewDataBinding {

    /**
     * Two fields share this custom image view type: cloudinaryImage for the main block and
     * bannerCloudinaryImage for the banner, so code that loads images must pick the right one.
     */
    public final CloudinaryView cloudinaryImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView levelText;
    public final LinearLayout statsLayout;
    public final AppCompatImageView statusIcon;
    public final TextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView badgeIcon;
    public final TextView badgeText;
    public final TextView countText;
    public final CloudinaryView bannerCloudinaryImage;
    public final AppCompatTextView bannerTitleText;
    public final AppCompatTextView bannerSubtitleText;
    public final AppCompatImageView bannerIcon;
    /**
     * bannerDivider and footerDivider are typed as plain View, so without a cast only generic View
     * calls such as visibility or background changes apply to them.
     */
    public final View bannerDivider;
    public final TextView bannerLabelText;
    public final TextView bannerValueText;
    public final View footerDivider;
    public final AppCompatTextView footerTitleText;
    public final TextView footerValueText;
    /**
     * rootLayout is the last constructor argument; whether it is the same object as the root View
     * given to ViewDataBinding depends on the subclass that supplies it.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Twelve of the arguments are TextView or AppCompatTextView values, so two swapped text
     * arguments would still compile and put the wrong view in a field; the order here must match
     * the subclass call.
     */
    protected CloudinaryProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CloudinaryView cloudinaryImage, AppCompatTextView nameText, AppCompatTextView levelText,
        LinearLayout statsLayout, AppCompatImageView statusIcon, TextView statusText,
        AppCompatTextView subtitleText, AppCompatImageView badgeIcon, TextView badgeText,
        TextView countText, CloudinaryView bannerCloudinaryImage, AppCompatTextView bannerTitleText,
        AppCompatTextView bannerSubtitleText, AppCompatImageView bannerIcon, View bannerDivider,
        TextView bannerLabelText, TextView bannerValueText, View footerDivider,
        AppCompatTextView footerTitleText, TextView footerValueText, ConstraintLayout rootLayout) {
        // _localFieldCount goes to ViewDataBinding, which sizes its storage for observed fields
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cloudinaryImage = cloudinaryImage;
        this.nameText = nameText;
        this.levelText = levelText;
        this.statsLayout = statsLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.countText = countText;
        this.bannerCloudinaryImage = bannerCloudinaryImage;
        this.bannerTitleText = bannerTitleText;
        this.bannerSubtitleText = bannerSubtitleText;
        this.bannerIcon = bannerIcon;
        this.bannerDivider = bannerDivider;
        this.bannerLabelText = bannerLabelText;
        this.bannerValueText = bannerValueText;
        this.footerDivider = footerDivider;
        this.footerTitleText = footerTitleText;
        this.footerValueText = footerValueText;
        this.rootLayout = rootLayout;
    }
}
