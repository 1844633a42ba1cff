/*
 * Base type exposing three icon-and-label pairs and their ConstraintLayout container as public
 * final fields. The protected constructor passes the binding component, root and field count to
 * ViewDataBinding and then stores each view exactly as given, so a subclass decides which view
 * fills which field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView firstLabel;
    public final ConstraintLayout container;
    public final AppCompatTextView secondLabel;
    public final AppCompatImageView thirdIcon;
    public final AppCompatTextView thirdLabel;

    protected ImageTextBinding3(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatTextView firstLabel
        , ConstraintLayout container
        , AppCompatTextView secondLabel
        , AppCompatImageView thirdIcon
        , AppCompatTextView thirdLabel
    ) {
        // Parameter order alone fixes which argument becomes which field; a subclass that passes
        // two same-typed views in swapped order gets no error, only swapped fields.
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLabel = firstLabel;
        this.container = container;
        this.secondLabel = secondLabel;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
    }
}
