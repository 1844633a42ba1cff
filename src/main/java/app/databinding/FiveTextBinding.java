/*
 * Groups five text views of one layout as public final fields. A concrete subclass finds them and
 * passes them to the protected constructor, which forwards the binding component, root and
 * observed-field count to the data binding base class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FiveTextBinding extends ViewDataBinding {

    public final AppCompatTextView captionText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    /**
     * Views arrive as title, subtitle, value, footer and caption, which is not the field order, so
     * subclasses must follow this list.
     */
    protected FiveTextBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView valueText,
            AppCompatTextView footerText, AppCompatTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.captionText = captionText;
    }
}
