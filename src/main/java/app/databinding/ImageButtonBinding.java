/*
 * Holds two image buttons, a header icon and their container from one layout as final fields, set
 * once by the protected constructor after the superclass stores the root and binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final LinearLayout actionContainer;
    public final AppCompatImageButton settingsButton;
    public final AppCompatImageView headerIcon;

    /**
     * closeButton and settingsButton share a type, so swapping them at the call site compiles but
     * wires each field to the other button.
     */
    protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, AppCompatImageView headerIcon, AppCompatImageButton settingsButton, LinearLayout actionContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.headerIcon = headerIcon;
        this.settingsButton = settingsButton;
        this.actionContainer = actionContainer;
    }
}
