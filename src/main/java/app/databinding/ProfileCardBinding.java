/*
 * Exposes a profile card's eight views: avatar, badge and action image views, a plain View used as
 * divider, and name, handle, bio and count text views, all fixed after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding extends ViewDataBinding {

    public final AppCompatImageView avatarView;

    public final View divider;

    public final AppCompatImageView badgeIcon;

    public final AppCompatTextView nameText;

    public final AppCompatTextView handleText;

    public final AppCompatTextView bioText;

    public final AppCompatTextView countText;

    public final AppCompatImageView actionIcon;

    /**
     * Parameters follow the field declaration order exactly, so a subclass can pass the views in
     * the sequence they are declared; none is checked for null.
     */
    protected ProfileCardBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView avatarView,
            View divider,
            AppCompatImageView badgeIcon,
            AppCompatTextView nameText,
            AppCompatTextView handleText,
            AppCompatTextView bioText,
            AppCompatTextView countText,
            AppCompatImageView actionIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.divider = divider;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.handleText = handleText;
        this.bioText = bioText;
        this.countText = countText;
        this.actionIcon = actionIcon;
    }
}
