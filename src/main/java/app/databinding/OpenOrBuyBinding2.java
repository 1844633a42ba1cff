/*
 * Exposes an OpenOrBuyProgressButton with its text, icon and a secondary text view as final
 * fields, set once by the protected constructor that a concrete subclass calls after finding the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;

public abstract class OpenOrBuyBinding2 extends ViewDataBinding {

    public final OpenOrBuyProgressButton openOrBuyButton;
    public final AppCompatTextView buttonText;
    public final AppCompatImageView buttonIcon;
    public final AppCompatTextView secondaryText;

    /**
     * buttonText and secondaryText share a type, so only their order in the call keeps them apart.
     */
    protected OpenOrBuyBinding2(Object bindingComponent, View root, int localFieldCount
            , OpenOrBuyProgressButton openOrBuyButton
            , AppCompatTextView buttonText
            , AppCompatImageView buttonIcon
            , AppCompatTextView secondaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.openOrBuyButton = openOrBuyButton;
        this.buttonText = buttonText;
        this.buttonIcon = buttonIcon;
        this.secondaryText = secondaryText;
    }

}
