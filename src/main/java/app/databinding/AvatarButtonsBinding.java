/*
 * Exposes three Button views and a PhotoViewAvatar of one layout as final fields, set once by the
 * constructor after the root goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.PhotoViewAvatar;

public abstract class AvatarButtonsBinding extends ViewDataBinding {
    public final Button firstButton;
    public final PhotoViewAvatar avatar;
    public final Button secondButton;
    public final Button thirdButton;

    /**
     * The avatar parameter sits between the first and second buttons, so callers must keep that
     * position.
     */
    protected AvatarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button firstButton, PhotoViewAvatar avatar, Button secondButton, Button thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.avatar = avatar;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }
}
