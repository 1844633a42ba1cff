/*
 * Exposes the views of a profile details layout as public final fields; a concrete subclass finds
 * them and passes them to the protected constructor, which sets up ViewDataBinding before storing
 * each one. Several fields use the platform ImageView and TextView types and the rest AppCompat
 * types, so callers get only the methods of the declared type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailsBinding2 extends ViewDataBinding {

    //field
    public final LinearLayout containerLayout;

    /**
     * Declared as the platform ImageView, so any ImageView subclass in the layout fits this field.
     */
    public final ImageView iconImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final AppCompatImageView arrowImage;

    public final View dividerView;

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    public final TextView captionText;

    public final ConstraintLayout contentLayout;

    //constructor
    protected ProfileDetailsBinding2(Object object, View root, int localFieldCount,
                                     LinearLayout containerLayout, ImageView iconImage, TextView titleText, TextView subtitleText,
                                     TextView valueText, AppCompatImageView arrowImage, View dividerView,
                                     AppCompatTextView primaryText, AppCompatTextView secondaryText, TextView captionText,
                                     ConstraintLayout contentLayout) {
        // Java requires super() first; the views are assigned once and never reassigned, as the
        // fields are final.
        super(object, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.arrowImage = arrowImage;
        this.dividerView = dividerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
    }
}
