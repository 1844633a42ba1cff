/*
 * Holds four text views and their enclosing linear layout as public final fields, each filled once
 * by the protected constructor from views a concrete subclass finds in its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FourTextLayoutBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatTextView detailText;

    public final AppCompatTextView statusText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The container is the last parameter but the first field. Subclasses must pass the text views
     * first, in title, subtitle, status, detail order.
     */
    protected FourTextLayoutBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView statusText,
            AppCompatTextView detailText, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.container = container;
    }
}
