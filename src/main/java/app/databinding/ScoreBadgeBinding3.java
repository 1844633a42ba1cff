/*
 * Holds a badge shape view, two image views and two nested bindings, labelView and iconView. The
 * nested bindings' own views are reached through those binding objects rather than directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.scorebadges.views.RotatedSquareToRectangleView;

public abstract class ScoreBadgeBinding3 extends ViewDataBinding {
  public final RotatedSquareToRectangleView badgeShape;

  public final AppCompatImageView badgeImage;

  public final RecyclerPanelBinding labelView;

  public final WarningPromptBinding iconView;

  public final AppCompatImageView overlayImage;

  protected ScoreBadgeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RotatedSquareToRectangleView badgeShape, AppCompatImageView badgeImage,
      RecyclerPanelBinding labelView, WarningPromptBinding iconView,
      AppCompatImageView overlayImage) {
    // The nested bindings arrive already built and are stored as given, after the ViewDataBinding
    // constructor has run.
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeShape = badgeShape;
    this.badgeImage = badgeImage;
    this.labelView = labelView;
    this.iconView = iconView;
    this.overlayImage = overlayImage;
  }
}
