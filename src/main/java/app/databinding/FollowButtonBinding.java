/*
 * Binds a follow button together with an avatar image, a badge image and a name text view. Each is
 * exposed as a public final field, set once by the protected constructor from views a concrete
 * subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.FollowButton;

public abstract class FollowButtonBinding extends ViewDataBinding {

    public final AppCompatImageView avatarImage;

    public final AppCompatImageView badgeImage;

    public final FollowButton followButton;

    public final AppCompatTextView nameText;

    /**
     * The follow button comes first in the parameter list even though it is declared third among
     * the fields.
     */
    protected FollowButtonBinding(Object bindingComponent, View root,
            int localFieldCount, FollowButton followButton,
            AppCompatImageView avatarImage, AppCompatImageView badgeImage,
            AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
    }
}
