/*
 * Holds typed references to two icons and two text views, stored from the constructor arguments
 * with no other state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoIconTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameters named iconCenter, iconLeft, iconRight and arrowIcon fill leftIcon, rightIcon,
     * titleText and subtitleText, in that order. Each same-type pair can be swapped without a
     * compile error.
     */
    protected TwoIconTextBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, @NonNull final AppCompatImageView iconCenter, @NonNull final AppCompatImageView iconLeft, @NonNull final AppCompatTextView iconRight, @NonNull final AppCompatTextView arrowIcon) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = iconCenter;
        this.rightIcon = iconLeft;
        this.titleText = iconRight;
        this.subtitleText = arrowIcon;
    }
}
