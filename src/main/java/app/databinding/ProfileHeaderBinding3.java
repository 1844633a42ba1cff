/*
 * Abstract holder for a profile header: a root ConstraintLayout, an avatar image and two text
 * views, supplied once by a subclass constructor. The views are exposed as final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
    public final AppCompatImageView avatarIcon;

    public final AppCompatTextView nameText;

    public final AppCompatTextView detailText;

    public final ConstraintLayout rootLayout;

    /**
     * nameText and detailText share a type, so their order in a subclass call is the only thing
     * that keeps them apart.
     */
    protected ProfileHeaderBinding3(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ConstraintLayout rootLayout,
        final AppCompatImageView avatarIcon, final AppCompatTextView nameText,
        final AppCompatTextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarIcon = avatarIcon;
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
