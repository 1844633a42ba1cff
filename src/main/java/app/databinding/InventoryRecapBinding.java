/*
 * Exposes twenty-two views of one layout built around gold coins, health packs, gear progress and
 * a RecapView. Alongside these it holds three Lottie views and several guidelines. Callers reach
 * each view through its final field. The protected constructor only forwards the binding
 * component, root and local field count to ViewDataBinding, then assigns the rest in parameter
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.inventory.views.GearProgressView;
import com.obsalor.android.ui.inventory.views.GoldCoinsView;
import com.obsalor.android.ui.inventory.views.HealthPacksView;
import com.obsalor.android.ui.inventory.views.RecapView;
import com.obsalor.android.ui.views.LottieView;

public abstract class InventoryRecapBinding extends ViewDataBinding {
  public final LottieView firstLottie;

  public final AppCompatTextView firstLabelText;

  public final LottieView secondLottie;

  /**
   * Five Guideline fields follow one another here. Each is an invisible ConstraintLayout anchor,
   * so moving one at runtime moves the views constrained to it.
   */
  public final Guideline guidelineStart;

  public final Guideline guidelineTop;

  public final Guideline guidelineEnd;

  public final Guideline guidelineMiddle;

  public final Guideline guidelineBottom;

  /**
   * coinsLayout, healthLayout, gearLayout and recapLayout are all ConstraintLayout. A reference to
   * a container lets one call, such as setVisibility, affect that container and its children
   * together.
   */
  public final ConstraintLayout coinsLayout;

  public final GoldCoinsView goldCoinsView;

  public final AppCompatTextView goldValueText;

  public final HealthPacksView healthPacksView;

  public final ConstraintLayout healthLayout;

  public final GearProgressView gearProgressView;

  public final AppCompatTextView gearValueText;

  public final ConstraintLayout gearLayout;

  public final LottieView gearLottie;

  public final ConstraintLayout recapLayout;

  public final Guideline recapGuideline;

  public final RecapView recapView;

  public final Guideline recapBottomGuideline;

  public final AppCompatTextView recapTitleText;

  /**
   * Seven Guideline and four ConstraintLayout parameters are interleaved with the views. Java
   * matches arguments by position only, so passing two same-typed arguments in the wrong order
   * compiles and silently binds the wrong view.
   */
  protected InventoryRecapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieView firstLottie, AppCompatTextView firstLabelText, LottieView secondLottie,
      Guideline guidelineStart, Guideline guidelineTop, Guideline guidelineEnd,
      Guideline guidelineMiddle, Guideline guidelineBottom, ConstraintLayout coinsLayout,
      GoldCoinsView goldCoinsView, AppCompatTextView goldValueText,
      HealthPacksView healthPacksView, ConstraintLayout healthLayout,
      GearProgressView gearProgressView, AppCompatTextView gearValueText,
      ConstraintLayout gearLayout, LottieView gearLottie, ConstraintLayout recapLayout,
      Guideline recapGuideline, RecapView recapView, Guideline recapBottomGuideline,
      AppCompatTextView recapTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLottie = firstLottie;
    this.firstLabelText = firstLabelText;
    this.secondLottie = secondLottie;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineBottom = guidelineBottom;
    this.coinsLayout = coinsLayout;
    this.goldCoinsView = goldCoinsView;
    this.goldValueText = goldValueText;
    this.healthPacksView = healthPacksView;
    this.healthLayout = healthLayout;
    this.gearProgressView = gearProgressView;
    this.gearValueText = gearValueText;
    this.gearLayout = gearLayout;
    this.gearLottie = gearLottie;
    this.recapLayout = recapLayout;
    this.recapGuideline = recapGuideline;
    this.recapView = recapView;
    this.recapBottomGuideline = recapBottomGuideline;
    this.recapTitleText = recapTitleText;
  }
}
