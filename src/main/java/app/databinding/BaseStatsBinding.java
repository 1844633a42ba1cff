/*
 * Exposes seven final view references for a row of images and texts: a leading icon, title, arrow,
 * value, subtitle, caption and trailing icon. A subclass hands all of them to the constructor
 * once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseStatsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatImageView trailingIcon;

    protected BaseStatsBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull AppCompatImageView iconImage
            , @NonNull AppCompatTextView titleText
            , @NonNull AppCompatImageView arrowImage
            , @NonNull AppCompatTextView valueText
            , @NonNull AppCompatTextView subtitleText
            , @NonNull AppCompatTextView captionText
            , @NonNull AppCompatImageView trailingIcon) {
        // Same-typed parameters, three images and four texts, must be passed in the declared order
        // because the compiler cannot tell them apart. The views are stored without null checks.
        super(bindingComp, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.trailingIcon = trailingIcon;
    }

}
