/*
 * Holds final references to twelve views of a card (layouts, a button, text views and images)
 * passed in by a subclass constructor. That constructor also supplies the component, root and
 * local field count, which are forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreCardBinding3 extends ViewDataBinding {
  /**
   * Five AppCompatTextView parameters and two AppCompatImageView parameters share types, so their
   * order is the only thing tying each argument to its field, and a swap compiles without error.
   */
  protected ScoreCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardRoot, LinearLayout headerLayout, AppCompatButton actionButton,
      AppCompatTextView titleText, AppCompatTextView subtitleText, LinearLayout detailsLayout,
      AppCompatTextView valueText, AppCompatImageView iconImage, AppCompatImageView badgeImage,
      ConstraintLayout footerLayout, AppCompatTextView footerTitleText,
      AppCompatTextView footerValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.headerLayout = headerLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsLayout = detailsLayout;
    this.valueText = valueText;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.footerLayout = footerLayout;
    this.footerTitleText = footerTitleText;
    this.footerValueText = footerValueText;
  }

  /**
   * cardRoot arrives separately from _root, and nothing here requires the two to be the same view.
   */
  public final ConstraintLayout cardRoot;

  public final LinearLayout headerLayout;

  public final AppCompatButton actionButton;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final LinearLayout detailsLayout;

  public final AppCompatTextView valueText;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView badgeImage;

  /**
   * The footer ConstraintLayout comes before its two text views in the parameter list, as the
   * header LinearLayout does before the button and title.
   */
  public final ConstraintLayout footerLayout;

  public final AppCompatTextView footerTitleText;

  public final AppCompatTextView footerValueText;
}
