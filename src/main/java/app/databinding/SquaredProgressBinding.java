/*
 * Holds typed references to a RotatedSquareToRectangleView, an icon, a ProgressBar and a
 * SquaredRelativeLayout of one layout. A subclass passes them once to the protected constructor.
 * Callers then use the public final fields, such as progressBar, without any view lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredRelativeLayout;
import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView;

public abstract class SquaredProgressBinding extends ViewDataBinding {

    public final RotatedSquareToRectangleView rotatedSquareView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final SquaredRelativeLayout squaredLayout;

    protected SquaredProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RotatedSquareToRectangleView rotatedSquareView, AppCompatImageView iconView,
        ProgressBar progressBar, SquaredRelativeLayout squaredLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotatedSquareView = rotatedSquareView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.squaredLayout = squaredLayout;
    }
}
