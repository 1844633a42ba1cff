/*
 * Keeps final references to a small stat layout: an image, a title text, a subtitle text and a
 * constraint Barrier. A subclass supplies the views once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class BarrierStatBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The title comes before the subtitle here, the reverse of the field order. Both are
     * AppCompatTextView, so a caller must follow this parameter list, since a swap still compiles.
     */
    protected BarrierStatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , AppCompatImageView imageView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
