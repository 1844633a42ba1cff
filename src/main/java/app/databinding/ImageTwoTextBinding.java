/*
 * Base type exposing one icon and two labels as public final fields, filled by the protected
 * constructor after ViewDataBinding is set up with the root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;

    protected ImageTwoTextBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView icon
        , AppCompatTextView firstLabel
        , AppCompatTextView secondLabel
    ) {
        // Both labels share a type, so only argument order tells firstLabel from secondLabel.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }
}
