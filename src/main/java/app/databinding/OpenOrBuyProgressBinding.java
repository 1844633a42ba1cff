/*
 * Abstract holder for three AppCompatTextViews, an icon image and an OpenOrBuyProgressButton, each
 * stored as a public final field. The constructor forwards the root and observed-field count to
 * ViewDataBinding. primaryText, secondaryText and statusText share one type, so a subclass passing
 * them out of parameter order would compile yet bind the wrong views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;

public abstract class OpenOrBuyProgressBinding extends ViewDataBinding {

    public final OpenOrBuyProgressButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView statusText;

    protected OpenOrBuyProgressBinding(Object oComponent, View root, int fieldCount, AppCompatTextView primaryText, AppCompatTextView secondaryText, AppCompatImageView iconView, AppCompatTextView statusText, OpenOrBuyProgressButton actionButton) {
        super(oComponent, root, fieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
        this.statusText = statusText;
        this.actionButton = actionButton;
    }
}
