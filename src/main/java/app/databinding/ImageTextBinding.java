/*
 * Holds final references to one icon image and one label text. A subclass sets them once through
 * the protected constructor, and code then fills them in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelText;

    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , AppCompatTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
