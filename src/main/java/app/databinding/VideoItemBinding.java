/*
 * Holds the views of a video item: four text views and an aspect-ratio image view, set once by a
 * subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.video.views.AspectRatioImageView;

public abstract class VideoItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AspectRatioImageView thumbnailImage;

    public final AppCompatTextView durationText;

    public final AppCompatTextView viewsText;

    /**
     * The four text views share a type, so their argument order alone decides which field gets
     * which view, and a null argument is stored as null.
     */
    protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AspectRatioImageView thumbnailImage, AppCompatTextView durationText, AppCompatTextView viewsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
        this.viewsText = viewsText;
    }
}
