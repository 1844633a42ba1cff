/*
 * Holds typed references to the views of a badge layout: a Lottie animation, an icon image, a
 * badge view, a rotated square-to-rectangle view and a squared container. A concrete subclass
 * finds those views and hands them to the protected constructor. After that, callers reach each
 * view through its public final field without looking it up again.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obsalor.android.ui.global.views.SquaredRelativeLayout;
import com.obsalor.android.ui.scorebadges.views.BadgeView;
import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView;

public abstract class BadgeBinding3 extends ViewDataBinding {

    public final LottieAnimationView animationView;

    public final AppCompatImageView iconImage;

    public final BadgeView badgeView;

    public final RotatedSquareToRectangleView rotatedBadge;

    public final SquaredRelativeLayout squareContainer;

    /**
     * The parameter order, with the rotated badge first and the squared container last, differs
     * from the field order. A subclass must pass its views in parameter order.
     */
    protected BadgeBinding3(Object bindingComponent, View root,
            int localFieldCount, RotatedSquareToRectangleView rotatedBadge,
            AppCompatImageView iconImage, BadgeView badgeView,
            LottieAnimationView animationView,
            SquaredRelativeLayout squareContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rotatedBadge = rotatedBadge;
        this.iconImage = iconImage;
        this.badgeView = badgeView;
        this.animationView = animationView;
        this.squareContainer = squareContainer;
    }
}
