/*
 * Exposes six views of a row layout, four text views, an icon and a DividerView, as final fields
 * set once by the protected constructor from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;

public abstract class DividerRowBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView iconImage;
    public final TextView valueText;
    public final TextView labelText;
    public final DividerView divider;

    /**
     * The four TextView parameters are interchangeable to the compiler, so a subclass passing them
     * out of this order would put text views into the wrong fields without any error.
     */
    protected DividerRowBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView subtitleText
            , AppCompatImageView iconImage
            , TextView valueText
            , TextView labelText
            , DividerView divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.divider = divider;
    }

}
