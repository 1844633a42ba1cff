/*
 * Holds final references to a layout with a FlagView, a FollowButton, two icons and two text
 * views. A subclass passes the six views once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.entity.views.FlagView;
import com.obsalor.android.ui.views.FollowButton;

public abstract class FlagFollowBinding extends ViewDataBinding {
    public final AppCompatImageView firstIcon;
    public final AppCompatTextView firstText;
    public final FlagView flagView;
    public final FollowButton followButton;
    public final AppCompatImageView secondIcon;
    public final AppCompatTextView secondText;

    /**
     * Both icons are passed before both texts, unlike the field order, which interleaves them.
     * Each pair shares a type, so passing them in field order would compile but swap views.
     */
    protected FlagFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlagView flagView
        , FollowButton followButton
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagView = flagView;
        this.followButton = followButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
