/*
 * Holds the four views of a card layout, one RoundedCloudinaryView and three text views, as public
 * final references that a concrete ViewDataBinding subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.RoundedCloudinaryView;

public abstract class CloudinaryCardBinding extends ViewDataBinding {

    public final RoundedCloudinaryView coverImage;

    public final AppCompatTextView captionText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Parameters run image, title, subtitle, caption, which is not the field order, so callers
     * must pass the views in this order; no argument is checked for null.
     */
    protected CloudinaryCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundedCloudinaryView coverImage,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
