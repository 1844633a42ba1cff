/*
 * Holds a profile header's LinearLayout container, two image views and three text views, assigned
 * once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final AppCompatImageView secondaryIcon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    /**
     * Parameter order equals field order, and each view is stored as given, without checks.
     */
    protected ProfileHeaderBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout container,
            AppCompatImageView iconView,
            AppCompatTextView titleText,
            AppCompatImageView secondaryIcon,
            AppCompatTextView subtitleText,
            AppCompatTextView footerText) {
        // The base ViewDataBinding takes the root view and local field count before the six views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.secondaryIcon = secondaryIcon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
