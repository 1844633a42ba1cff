/*
 * Abstract holder for a score row: an icon and three text views, passed once by a subclass. The
 * views are exposed as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreRowBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    public final AppCompatTextView subtitleText;

    /**
     * All three text parameters are AppCompatTextView, so the compiler cannot catch a swapped
     * pair; pass titleText, valueText and subtitleText in this order.
     */
    protected ScoreRowBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final AppCompatImageView iconView,
        final AppCompatTextView titleText, final AppCompatTextView valueText,
        final AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }
}
