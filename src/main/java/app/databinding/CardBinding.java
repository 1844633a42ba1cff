/*
 * Holds the icon and two text views of a card layout in public final fields; a concrete subclass
 * finds the views and passes them to the protected constructor, which sets up ViewDataBinding
 * first and then assigns each field once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    //field
    public final AppCompatImageView iconImage;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    //constructor
    protected CardBinding(Object object, View root, int localFieldCount,
                          AppCompatImageView iconImage, AppCompatTextView primaryText,
                          AppCompatTextView secondaryText) {
        super(object, root, localFieldCount);
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
