/*
 * Holds final references to a card's views: a card container, two images, a content layout, a
 * title and a plain overlay view. A concrete subclass finds them in the inflated layout and passes
 * them in once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final CardView cardView;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    /**
     * Typed only as View, so callers get no widget-specific methods from this field and must cast
     * if they need more.
     */
    public final View overlayView;

    protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView imageOne, AppCompatImageView imageTwo, ConstraintLayout contentLayout, AppCompatTextView titleText, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.overlayView = overlayView;
    }
}
