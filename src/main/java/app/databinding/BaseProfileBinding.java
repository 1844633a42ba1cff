/*
 * Stores final references to the views of a layout rooted in a ConstraintLayout: several texts, an
 * icon, badge and arrow images, and a divider. Some texts are plain TextView and others
 * AppCompatTextView, so code using these fields must respect the declared types. A subclass passes
 * all eleven views to the constructor once, and ViewDataBinding provides the rest of the binding
 * behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * Declared as a plain View, so only View methods are available on the divider without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected BaseProfileBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull AppCompatTextView titleText
            , @NonNull ImageView imageIcon
            , @NonNull TextView primaryText
            , @NonNull AppCompatTextView secondaryText
            , @NonNull TextView tertiaryText
            , @NonNull AppCompatImageView badgeImage
            , @NonNull View divider
            , @NonNull AppCompatImageView arrowImage
            , @NonNull AppCompatTextView footerText
            , @NonNull TextView captionText
            , @NonNull ConstraintLayout rootLayout) {
        // No argument is checked. @NonNull only informs tooling, so a view passed as null is kept
        // and fails on first use rather than here.
        super(bindingComp, root, localFieldCount);
        this.titleText = titleText;
        this.imageIcon = imageIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.arrowImage = arrowImage;
        this.footerText = footerText;
        this.captionText = captionText;
        this.rootLayout = rootLayout;
    }

}
