/*
 * Abstract binding that exposes nineteen views of one layout as public final fields: text and
 * image views, layout containers, a Barrier and several app views. The constructor stores each
 * argument once, so a generated subclass must locate the views and pass them in parameter order.
 * The class holds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.ChallengeBannerView;
import com.obsalor.android.ui.inventory.views.GearsMatchRecapView;
import com.obsalor.android.ui.match.views.DividerView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.obsalor.android.ui.views.graphs.HorizontalBarView;

public abstract class MatchRecapBinding extends ViewDataBinding {
  /**
   * Text and image fields are numbered by declaration order only, which is also the constructor's
   * parameter order.
   */
  public final AppCompatTextView firstTextView;

  public final AppCompatImageView firstImageView;

  public final AppCompatImageView secondImageView;

  public final HorizontalBarView horizontalBarView;

  /**
   * A Barrier places itself at the edge of the views it references, so it is read for positioning
   * other views rather than for display.
   */
  public final Barrier barrier;

  public final ChallengeBannerView challengeBannerView;

  /**
   * The three LinearLayout fields share a type, so their ordinal names are the only way to match
   * them to constructor arguments.
   */
  public final LinearLayout firstLinearLayout;

  public final ConstraintLayout constraintLayout;

  public final AppCompatTextView secondTextView;

  public final AppCompatImageView thirdImageView;

  public final AppCompatImageView fourthImageView;

  public final StrafeProgressView progressView;

  public final LinearLayout secondLinearLayout;

  public final AppCompatTextView thirdTextView;

  public final AppCompatImageView fifthImageView;

  public final LinearLayout thirdLinearLayout;

  public final GearsMatchRecapView gearsMatchRecapView;

  public final DividerView dividerView;

  public final MatchPageModuleWrapperView moduleWrapperView;

  /**
   * Image views take five parameters and text views three, mixed in with other types, so a swapped
   * pair of same-typed arguments compiles and silently exchanges fields. localFieldCount goes to
   * ViewDataBinding unchanged, and nothing is null-checked.
   */
  protected MatchRecapBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstTextView, AppCompatImageView firstImageView, AppCompatImageView secondImageView, HorizontalBarView horizontalBarView, Barrier barrier, ChallengeBannerView challengeBannerView, LinearLayout firstLinearLayout, ConstraintLayout constraintLayout, AppCompatTextView secondTextView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView, StrafeProgressView progressView, LinearLayout secondLinearLayout, AppCompatTextView thirdTextView, AppCompatImageView fifthImageView, LinearLayout thirdLinearLayout, GearsMatchRecapView gearsMatchRecapView, DividerView dividerView, MatchPageModuleWrapperView moduleWrapperView) {
    super(bindingComponent, root, localFieldCount);
    this.firstTextView = firstTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.horizontalBarView = horizontalBarView;
    this.barrier = barrier;
    this.challengeBannerView = challengeBannerView;
    this.firstLinearLayout = firstLinearLayout;
    this.constraintLayout = constraintLayout;
    this.secondTextView = secondTextView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.progressView = progressView;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdTextView = thirdTextView;
    this.fifthImageView = fifthImageView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.gearsMatchRecapView = gearsMatchRecapView;
    this.dividerView = dividerView;
    this.moduleWrapperView = moduleWrapperView;
  }
}
