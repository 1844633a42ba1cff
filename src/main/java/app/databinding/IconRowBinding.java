/*
 * Exposes the icons, texts, separator and container of a row layout as final fields. A subclass
 * hands all nine views to the protected constructor, which stores them unchanged after the
 * superclass records its own state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    public final LinearLayout infoContainer;
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView firstText;
    public final AppCompatImageView leadingIcon;
    public final AppCompatTextView primaryText;
    public final View separatorView;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondText;
    /**
     * thirdIcon has no matching text field, unlike firstIcon and secondIcon.
     */
    public final AppCompatImageView thirdIcon;

    /**
     * Four AppCompatImageView and three AppCompatTextView parameters arrive in an order unlike the
     * field list, so argument order at the call site is the only thing keeping each field on its
     * intended view.
     */
    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView firstIcon, View separatorView, AppCompatImageView leadingIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, AppCompatTextView firstText, LinearLayout infoContainer, AppCompatTextView primaryText, AppCompatTextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.separatorView = separatorView;
        this.leadingIcon = leadingIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstText = firstText;
        this.infoContainer = infoContainer;
        this.primaryText = primaryText;
        this.secondText = secondText;
    }
}
