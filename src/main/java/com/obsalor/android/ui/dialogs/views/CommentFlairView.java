/*
 * A comment flair badge. It inflates its own layout, and setGear shows one of three gear states,
 * each with an icon, a background drawable and a label, or hides the whole view for any other gear
 * value. setEnabled separately swaps the icon to a grey coin and shows an overlay while disabled.
 * Child views are found lazily by id, after the layout has been inflated into this view.
 */
package com.obsalor.android.ui.dialogs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.obsalor.android.R;
import com.elrirel.android.models.lottie.ImageResource;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CommentFlairView extends ConstraintLayout {

  /**
   * Field initializers only create the lookup lambdas. The findViewById calls wait until first
   * use, which comes after the constructor has inflated the layout.
   */
  private final Lazy flairBackground$delegate = LazyKt.lazy(new FindFlairBackground());

  private final Lazy flairText$delegate = LazyKt.lazy(new FindFlairText());

  private final Lazy flairIcon$delegate = LazyKt.lazy(new FindFlairIcon());

  private final Lazy flairDisabledOverlay$delegate = LazyKt.lazy(new FindFlairDisabledOverlay());

  private final int gearResId = R.layout.comment_flair_view;

  public CommentFlairView(Context context, AttributeSet attrs) {
    // Delegates with defStyleAttr 0, so no default style attribute is applied.
    this(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public CommentFlairView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");

    // Inflates with this view as root, so the layout's children become children of this view and
    // the lazy lookups can find them.
    View.inflate(context, gearResId, this);

    setClickable(true);
    setFocusable(true);
  }

  private final FrameLayout getFlairBackground() {
    return (FrameLayout) flairBackground$delegate.getValue();
  }

  private final View getFlairDisabledOverlay() {
    return (View) flairDisabledOverlay$delegate.getValue();
  }

  private final AppCompatImageView getFlairIcon() {
    return (AppCompatImageView) flairIcon$delegate.getValue();
  }

  private final AppCompatTextView getFlairText() {
    return (AppCompatTextView) flairText$delegate.getValue();
  }

  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Enabled shows the coin asset and disabled the grey coin asset. Either one replaces whatever
    // icon setGear last set.
    ViewExtensionsKt
        .setAssetImage(
            getFlairIcon(),
            enabled ? ImageResource.ImageAsset.CoinNoPadding : ImageResource.ImageAsset.CoinNoPaddingGrey);

    // The overlay is visible only while disabled and is removed from layout when enabled.
    getFlairDisabledOverlay().setVisibility(enabled ? View.GONE : View.VISIBLE);
  }

  class FindFlairIcon extends Lambda<AppCompatImageView> implements Function0<AppCompatImageView> {

    FindFlairIcon() {
      super(0);
    }

    @Override
    public final AppCompatImageView invoke() {
      return (AppCompatImageView) findViewById(R.id.commentFlairIcon);
    }
  }

  class FindFlairDisabledOverlay extends Lambda<View> implements Function0<View> {

    FindFlairDisabledOverlay() {
      super(0);
    }

    @Override
    public final View invoke() {
      return findViewById(R.id.commentFlairDisabled);
    }
  }

  class FindFlairText extends Lambda<AppCompatTextView> implements Function0<AppCompatTextView> {

    FindFlairText() {
      super(0);
    }

    @Override
    public final AppCompatTextView invoke() {
      return (AppCompatTextView) findViewById(R.id.commentFlairText);
    }
  }

  class FindFlairBackground extends Lambda<FrameLayout> implements Function0<FrameLayout> {

    FindFlairBackground() {
      super(0);
    }

    @Override
    public final FrameLayout invoke() {
      return (FrameLayout) findViewById(R.id.commentFlairBackground);
    }
  }

  /**
   * Maps gear 1, 2 or 3 to an icon, a background and a label. Any other value leaves icon null,
   * which hides the whole view and empties the label. For example, setGear(2) shows the Kevlar
   * icon on the gold background, while setGear(0) makes the view GONE.
   */
  public final void setGear(int gear) {
    ImageResource.ImageAsset icon = null;
    int background = R.drawable.flair_invisible;
    String text = "";

    switch (gear) {
      case 1:
        {
          icon = ImageResource.ImageAsset.NitroVector;
          background = R.drawable.flair_nitro;
          text = "Nitro Activated  ";
          break;
        }
      case 2:
        {
          icon = ImageResource.ImageAsset.KevlarVector;
          background = R.drawable.flair_gold;
          text = " Kevlar Activated  ";
          break;
        }
      case 3:
        {
          icon = ImageResource.ImageAsset.RuneVector;
          // Gear 3 keeps the invisible background but still has an icon, so the view stays
          // visible.
          background = R.drawable.flair_invisible;
          text = " Rune Activated  ";
          break;
        }
    }

    if (icon != null) {
      ViewExtensionsKt.setAssetImage(getFlairIcon(), icon);
      getFlairIcon().setVisibility(View.VISIBLE);
      // Builds the chosen background resource as a vector drawable, with no theme.
      getFlairBackground().setBackground(
          VectorDrawableCompat
              .create(getResources(), background, null));
      setVisibility(View.VISIBLE);
    } else {
      // Clears the icon and background so nothing from an earlier gear remains while hidden.
      getFlairIcon().setImageDrawable(null);
      getFlairIcon().setVisibility(View.GONE);
      getFlairBackground().setBackground(null);
      setVisibility(View.GONE);
    }

    // The text is set on both paths, so the hidden state always carries an empty label.
    getFlairText().setText(text);
  }
}
