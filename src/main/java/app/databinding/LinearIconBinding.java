/*
 * Holds references to a container layout with left and right sub-layouts, an icon and an
 * InvertibleTextView value, each stored once by the protected constructor a concrete subclass
 * calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class LinearIconBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final InvertibleTextView valueText;

    /**
     * containerLayout, leftLayout and rightLayout share a type, so only their argument order keeps
     * each one in its own field.
     */
    protected LinearIconBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout
            , AppCompatImageView iconImage
            , LinearLayout leftLayout
            , LinearLayout rightLayout
            , InvertibleTextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.valueText = valueText;
    }

}
