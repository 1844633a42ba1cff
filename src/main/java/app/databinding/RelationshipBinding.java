/*
 * Holds typed references to an avatar image, a relationship button view, a LinearLayout button row
 * and two text views. The constructor only stores them, so a subclass supplies the resolved views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.profile.views.RelationshipButtonView;

public abstract class RelationshipBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final RelationshipButtonView relationshipButton;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * The parameters named iconCenter, iconRight, iconLeft, actionText and buttonRow fill
     * avatarImage, relationshipButton, statusText, buttonRow and actionText, in that order. The
     * two text parameters share a type, so only position keeps them apart.
     */
    protected RelationshipBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final AppCompatImageView iconCenter, @NonNull final RelationshipButtonView iconRight, @NonNull final AppCompatTextView iconLeft, @NonNull final LinearLayout actionText, @NonNull final AppCompatTextView buttonRow) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = iconCenter;
        this.relationshipButton = iconRight;
        this.statusText = iconLeft;
        this.buttonRow = actionText;
        this.actionText = buttonRow;
    }
}
