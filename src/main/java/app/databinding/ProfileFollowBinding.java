/*
 * Holds a FollowButton, an avatar image, a badge image and a name text from one layout, assigned
 * by the protected constructor after ViewDataBinding is set up. avatarImage and badgeImage are
 * both AppCompatImageView and adjacent parameters, so swapping them in a subclass call compiles
 * but binds each field to the other view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.FollowButton;

public abstract class ProfileFollowBinding extends ViewDataBinding {
  public final FollowButton followButton;

  public final AppCompatImageView avatarImage;

  public final AppCompatImageView badgeImage;

  public final AppCompatTextView nameText;

  protected ProfileFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowButton followButton, AppCompatImageView avatarImage, AppCompatImageView badgeImage,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
  }
}
