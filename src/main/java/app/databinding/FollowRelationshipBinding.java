/*
 * Abstract holder exposing its views as public final fields: a FollowButton, an avatar image, a
 * RelationshipButtonView, two Barriers, a divider view, and name and subtitle texts. The
 * constructor hands the root and field count to ViewDataBinding and stores each view as given. Its
 * parameter order differs from the field order, so a subclass must follow the constructor's order.
 * Two same-typed arguments, such as the barriers or the texts, would otherwise be swapped
 * silently.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.profile.views.RelationshipButtonView;
import com.obsalor.android.ui.views.FollowButton;

public abstract class FollowRelationshipBinding extends ViewDataBinding {

    public final FollowButton followButton;
    public final AppCompatImageView avatarImage;
    public final Barrier bottomBarrier;
    public final View divider;
    public final RelationshipButtonView relationshipButton;
    public final AppCompatTextView nameText;
    public final AppCompatTextView subtitleText;
    public final Barrier topBarrier;

    protected FollowRelationshipBinding(Object oComponent, View root, int fieldCount, FollowButton followButton, AppCompatImageView avatarImage, RelationshipButtonView relationshipButton, Barrier topBarrier, View divider, Barrier bottomBarrier, AppCompatTextView nameText, AppCompatTextView subtitleText) {
        super(oComponent, root, fieldCount);
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.relationshipButton = relationshipButton;
        this.topBarrier = topBarrier;
        this.divider = divider;
        this.bottomBarrier = bottomBarrier;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
