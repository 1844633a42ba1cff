/*
 * Gives typed access to an empty-state block with four text views, an icon and a frame container.
 * A subclass finds the views, and this constructor hands the component, root and observed-field
 * count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView countText;

    public final AppCompatTextView emptyText;

    public final FrameLayout container;

    /**
     * The fields are final, so the references cannot be swapped after construction, and a null
     * argument stays null.
     */
    protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView iconImage, AppCompatTextView countText, AppCompatTextView emptyText, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.emptyText = emptyText;
        this.container = container;
    }
}
