/*
 * Holds final references to ten views handed in by a subclass constructor: an action button, a
 * card, three images, a barrier, a progress bar, a GearProgressView and two text views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GearProgressView;
import com.obsalor.android.ui.views.strafescore.OpenOrBuyProgressButton;

public abstract class GearItemBinding3 extends ViewDataBinding {
  /**
   * Arguments are matched to fields only by position. The three AppCompatImageView parameters
   * share a type, and so do the two AppCompatTextView parameters, so a subclass that swaps any of
   * them still compiles but fills the wrong fields.
   */
  protected GearItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      OpenOrBuyProgressButton actionButton, CardView cardView, AppCompatImageView iconImage,
      AppCompatImageView logoImage, AppCompatImageView thumbImage, Barrier barrier,
      ProgressBar progressBar, GearProgressView gearProgress, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
    this.thumbImage = thumbImage;
    this.barrier = barrier;
    this.progressBar = progressBar;
    this.gearProgress = gearProgress;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final OpenOrBuyProgressButton actionButton;

  public final CardView cardView;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView logoImage;

  public final AppCompatImageView thumbImage;

  /**
   * The Barrier is kept as a reference like the other views; it is a ConstraintLayout helper
   * positioned from the edges of other views.
   */
  public final Barrier barrier;

  public final ProgressBar progressBar;

  public final GearProgressView gearProgress;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;
}
