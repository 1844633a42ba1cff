/*
 * Declares the view references of a profile stats layout for a subclass that binds it: every field
 * is public, final and set only by the single constructor, which copies its arguments one to one.
 * Alongside plain Android and AndroidX widgets it holds app views such as ColoredButtonView and
 * GearsView, a nested PlayerStatsBinding for an included layout, and ConstraintLayout helpers.
 * Being abstract, it leaves all rebind logic to the subclass, which passes the views it found
 * through super.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.gametab.views.ChallengeBannerView;
import com.obsalor.android.ui.inventory.views.GearsView;
import com.obsalor.android.ui.inventory.views.GoldCoinsView;
import com.obsalor.android.ui.inventory.views.HealthPacksView;
import com.obsalor.android.ui.match.views.ColoredButtonView;
import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;
import com.obsalor.android.ui.views.graphs.HorizontalBarView;

/**
 * Holds the views of the profile stats layout (named after their ids), the included player
 * stats binding, the root and the include's container; each set once at construction.
 */
public abstract class ProfileStatsBindingImpl extends ViewDataBinding {
  /**
   * The declared type, not the name, tells what each field holds: here locationText is a
   * ColoredButtonView, and below accuracyImage is a text view while accuracyGraph is an image
   * view.
   */
  @NonNull
  public final ColoredButtonView locationText;
  @NonNull
  public final AppCompatImageView accuracyGraph;
  @NonNull
  public final AppCompatTextView trickingText;
  @NonNull
  public final AppCompatTextView firstButtonText;
  @NonNull
  public final AppCompatTextView accuracyImage;
  @NonNull
  public final HorizontalBarView medianConstraintA;
  /**
   * Barrier and Guideline fields are ConstraintLayout helpers that only position other views; they
   * draw nothing and have no content to set.
   */
  @NonNull
  public final Barrier separatorView;
  /**
   * Typed as the base View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View locationImage;
  @NonNull
  public final Guideline medianConstraint;
  @NonNull
  public final Guideline verticalGuidelineT;
  @NonNull
  public final Guideline verticalGuidelineA;
  @NonNull
  public final Guideline verticalGuidelineS;
  @NonNull
  public final ColoredButtonView secondButtonText;
  @NonNull
  public final AppCompatImageView accuracyBottomText;
  @NonNull
  public final AppCompatTextView verticalGuidelineF;
  @NonNull
  public final AppCompatTextView strafeText;
  @NonNull
  public final AppCompatTextView accuracyDeltaText;
  @NonNull
  public final AppCompatTextView locationCaptionText;
  @NonNull
  public final LinearLayout nearbyContainer;
  @NonNull
  public final RelativeLayout pageFooter;
  /**
   * A binding rather than a view: reach the included layout's widgets through its own fields and
   * its root through getRoot().
   */
  @NonNull
  public final PlayerStatsBinding playerStatsLayout;
  @NonNull
  public final AppCompatImageView taggingBottomText;
  @NonNull
  public final AppCompatImageView tagginTopText;
  @NonNull
  public final AppCompatTextView taggingText;
  @NonNull
  public final AppCompatTextView accuracyText;
  @NonNull
  public final AppCompatTextView graphTImage;
  @NonNull
  public final FrameLayout graphSImage;
  @NonNull
  public final AppCompatTextView taggingImage;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ChallengeBannerView verifyTopText;
  @NonNull
  public final LinearLayout verifyMiddleText;
  @NonNull
  public final GearsView verifyBottomText;
  @NonNull
  public final GoldCoinsView verifyDeltaText;
  @NonNull
  public final HealthPacksView verifyImage;
  @NonNull
  public final MatchPageModuleWrapperView moduleWrapper;
  @NonNull
  public final ConstraintLayout verifyContainer;

  /**
   * Arguments are matched to fields by position only, and many share a type (four Guideline,
   * several AppCompatTextView and AppCompatImageView), so a subclass that swaps two of the same
   * type still compiles but leaves each field pointing at the other view.
   */
  protected ProfileStatsBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
      ColoredButtonView locationText,
      AppCompatImageView accuracyGraph,
      AppCompatTextView trickingText,
      AppCompatTextView firstButtonText,
      AppCompatTextView accuracyImage,
      HorizontalBarView medianConstraintA,
      Barrier separatorView,
      View locationImage,
      Guideline medianConstraint,
      Guideline verticalGuidelineT,
      Guideline verticalGuidelineA,
      Guideline verticalGuidelineS,
      ColoredButtonView secondButtonText,
      AppCompatImageView accuracyBottomText,
      AppCompatTextView verticalGuidelineF,
      AppCompatTextView strafeText,
      AppCompatTextView accuracyDeltaText,
      AppCompatTextView locationCaptionText,
      LinearLayout nearbyContainer,
      RelativeLayout pageFooter,
      PlayerStatsBinding playerStatsLayout,
      AppCompatImageView taggingBottomText,
      AppCompatImageView tagginTopText,
      AppCompatTextView taggingText,
      AppCompatTextView accuracyText,
      AppCompatTextView graphTImage,
      FrameLayout graphSImage,
      AppCompatTextView taggingImage,
      LinearLayout rootLayout,
      ChallengeBannerView verifyTopText,
      LinearLayout verifyMiddleText,
      GearsView verifyBottomText,
      GoldCoinsView verifyDeltaText,
      HealthPacksView verifyImage,
      MatchPageModuleWrapperView moduleWrapper,
      ConstraintLayout verifyContainer) {
    // Passes the binding component, root and local field count to ViewDataBinding before any field
    // is stored; nothing here checks the @NonNull views, so a null argument is kept as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationText = locationText;
    this.accuracyGraph = accuracyGraph;
    this.trickingText = trickingText;
    this.firstButtonText = firstButtonText;
    this.accuracyImage = accuracyImage;
    this.medianConstraintA = medianConstraintA;
    this.separatorView = separatorView;
    this.locationImage = locationImage;
    this.medianConstraint = medianConstraint;
    this.verticalGuidelineT = verticalGuidelineT;
    this.verticalGuidelineA = verticalGuidelineA;
    this.verticalGuidelineS = verticalGuidelineS;
    this.secondButtonText = secondButtonText;
    this.accuracyBottomText = accuracyBottomText;
    this.verticalGuidelineF = verticalGuidelineF;
    this.strafeText = strafeText;
    this.accuracyDeltaText = accuracyDeltaText;
    this.locationCaptionText = locationCaptionText;
    this.nearbyContainer = nearbyContainer;
    this.pageFooter = pageFooter;
    // Stored like the views: this constructor neither executes nor invalidates the nested binding.
    this.playerStatsLayout = playerStatsLayout;
    this.taggingBottomText = taggingBottomText;
    this.tagginTopText = tagginTopText;
    this.taggingText = taggingText;
    this.accuracyText = accuracyText;
    this.graphTImage = graphTImage;
    this.graphSImage = graphSImage;
    this.taggingImage = taggingImage;
    this.rootLayout = rootLayout;
    this.verifyTopText = verifyTopText;
    this.verifyMiddleText = verifyMiddleText;
    this.verifyBottomText = verifyBottomText;
    this.verifyDeltaText = verifyDeltaText;
    this.verifyImage = verifyImage;
    this.moduleWrapper = moduleWrapper;
    // Last assignment; as all fields are final, each must be set here exactly once for the class
    // to compile, so a new field needs both a parameter and an assignment.
    this.verifyContainer = verifyContainer;
  }
}
