/*
 * Base type exposing a label, an icon, a ConstraintLayout container and a sub-label as public
 * final fields; the protected constructor initialises ViewDataBinding with the root and then
 * stores the four views as passed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBinding extends ViewDataBinding {

    public final AppCompatTextView label;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final AppCompatTextView subLabel;

    protected ItemLabelBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView label
        , AppCompatImageView icon
        , ConstraintLayout container
        , AppCompatTextView subLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.icon = icon;
        this.container = container;
        this.subLabel = subLabel;
    }
}
