/*
 * A gold-coin amount row for comments. It inflates its layout, shows the coin icon, and
 * updateCoins renders an amount as a plural string, a formatted number, or a dash when no amount
 * is given. setEnabled swaps to a grey coin and shows an overlay while disabled. Views are found
 * lazily by id, after the constructor has inflated the layout into this view.
 */
package com.obsalor.android.ui.dialogs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.R;
import com.elrirel.android.models.lottie.ImageResource;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.util.AppUtils;

public final class GoldCoinsViewComment extends ConstraintLayout {

  private final Lazy goldCoinsText$delegate = LazyKt.lazy(new FindGoldCoinsText());

  private final Lazy goldCoinsIcon$delegate = LazyKt.lazy(new FindGoldCoinsIcon());

  private final Lazy goldCoinsDisabledOverlay$delegate = LazyKt.lazy(new FindGoldCoinsDisabledOverlay());

  /**
   * The last amount shown, with null stored as 0.
   */
  private int amount;

  private final int layoutResId = R.layout.gold_coins_row_view_comment;

  public GoldCoinsViewComment(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GoldCoinsViewComment(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");

    View.inflate(context, layoutResId, this);

    // The first icon access runs the lazy lookup. It finds the view because the layout was
    // inflated just before.
    ViewExtensionsKt.setAssetImage(getGoldCoinsIcon(), ImageResource.ImageAsset.CoinNoPadding);

    setClickable(true);
    setFocusable(true);
  }

  /**
   * Kotlin default-argument bridge. Bit 2 of mask replaces abbreviate with false, and bit 4
   * replaces voteStyle with false. Amount and textSize pass through unchanged, and marker is
   * ignored. For example, mask 6 gives updateCoins(amount, false, false, textSize).
   */
  public static void updateCoins$default(
      GoldCoinsViewComment view,
      Integer amount,
      boolean abbreviate,
      boolean voteStyle,
      int textSize,
      int mask,
      Object marker) {
    view.updateCoins(
        amount,
        (mask & 2) != 0 ? false : abbreviate,
        (mask & 4) != 0 ? false : voteStyle,
        textSize);
  }

  /**
   * Picks the text in this order: a null amount gives a dash; abbreviate with voteStyle uses the
   * vote budget plural; abbreviate alone uses the coin plural; otherwise AppUtils.formatNumber
   * formats it. In the plural cases, the amount both selects the plural form and fills the format
   * argument.
   */
  private final void setCoinText(Integer amount, boolean abbreviate, boolean voteStyle) {
    this.amount = amount != null ? amount.intValue() : 0;

    if (amount != null) {
      if (abbreviate) {
        if (voteStyle) {
          getGoldCoinsText()
              .setText(getContext()
                    .getResources()
                    .getQuantityString(R.plurals.vote_budget_gold_sd, amount.intValue(), amount));
        } else {
          getGoldCoinsText()
              .setText(getContext()
                  .getResources()
                  .getQuantityString(R.plurals.gold_coinss, amount.intValue(), amount));
        }
      } else {
        getGoldCoinsText().setText(AppUtils.formatNumber(amount.intValue()));
      }
    } else {
      getGoldCoinsText().setText("-");
    }
  }

  private final View getGoldCoinsDisabledOverlay() {
    return (View) goldCoinsDisabledOverlay$delegate.getValue();
  }

  private final AppCompatImageView getGoldCoinsIcon() {
    return (AppCompatImageView) goldCoinsIcon$delegate.getValue();
  }

  private final AppCompatTextView getGoldCoinsText() {
    return (AppCompatTextView) goldCoinsText$delegate.getValue();
  }

  public final void updateCoins(
      Integer amount, boolean abbreviate, boolean voteStyle, int textSize) {
    // TextView.setTextSize reads the int as scaled pixels. The size is applied before the text is
    // set.
    getGoldCoinsText().setTextSize(textSize);
    setCoinText(amount, abbreviate, voteStyle);
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Enabled shows the coin asset and disabled the grey coin asset.
    ViewExtensionsKt.setAssetImage(getGoldCoinsIcon(),
        (enabled ? ImageResource.ImageAsset.CoinNoPadding : ImageResource.ImageAsset.CoinNoPaddingGrey)
    );

    // The overlay is visible only while disabled and is removed from layout when enabled.
    getGoldCoinsDisabledOverlay().setVisibility(enabled ? View.GONE : View.VISIBLE);
  }

  final class FindGoldCoinsIcon extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {

    public FindGoldCoinsIcon() {
      super(0);
    }

    @Override
    public final AppCompatImageView invoke() {
      return (AppCompatImageView) findViewById(R.id.goldCoinsIcon);
    }
  }

  final class FindGoldCoinsDisabledOverlay extends Lambda<View> implements Function0<View> {

    public FindGoldCoinsDisabledOverlay() {
      super(0);
    }

    @Override
    public final View invoke() {
      return findViewById(R.id.goldCoinsDisabledOverlay);
    }
  }

  final class FindGoldCoinsText extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {

    public FindGoldCoinsText() {
      super(0);
    }

    @Override
    public final AppCompatTextView invoke() {
      return (AppCompatTextView) findViewById(R.id.goldCoinsText);
    }
  }
}
