/*
 * Abstract data-binding base for a settings screen layout: a subclass finds twenty views in the
 * inflated tree and passes them to the constructor. The constructor stores each view in a public
 * final field of its widget type after ViewDataBinding takes the root. The fields are the whole
 * contract; no method here reads, binds or updates them, so screens work on the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ToggleImageAndTextButton;

/**
 * Holds the settings panel views (named after their ids), each set once at construction.
 */
public abstract class ToolbarBinding4 extends ViewDataBinding {
  @NonNull
  public final ToggleImageAndTextButton settingsFloatingButton;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  /**
   * Typed AppCompatEditText, so callers reach it through the edit-text API.
   */
  @NonNull
  public final AppCompatEditText settingsLogoutButton;
  /**
   * Typed AppCompatTextView, so callers treat it as a text view.
   */
  @NonNull
  public final AppCompatTextView linearLayout5;
  @NonNull
  public final AppCompatTextView switchFrequencyText;
  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; this field and
   * linearLayout7 are layout anchors only.
   */
  @NonNull
  public final Guideline linearLayout18;
  @NonNull
  public final Guideline linearLayout7;
  /**
   * Typed AppCompatEditText, like settingsLogoutButton.
   */
  @NonNull
  public final AppCompatEditText switchFrequencyButton;
  /**
   * Typed AppCompatImageView, so callers reach it through the image-view API.
   */
  @NonNull
  public final AppCompatImageView settingsToolbar;
  @NonNull
  public final LinearLayout settingsAppbar;
  @NonNull
  public final ToolbarTextView toolbarContent;
  @NonNull
  public final AppCompatButton pttButton;
  @NonNull
  public final LinearLayout rateusButton;
  @NonNull
  public final AppCompatButton closeButton;
  @NonNull
  public final AppCompatButton pickButton;
  @NonNull
  public final AppCompatImageView rateusEdittextTag;
  @NonNull
  public final LinearLayout settingsSectionTitle;
  @NonNull
  public final ConstraintLayout settingsScrollView;
  @NonNull
  public final AppCompatTextView rateusBodyText;
  @NonNull
  public final AppCompatTextView creditsTextviewTitle;

  /**
   * Twenty views in a fixed order. Several share a type: three AppCompatButton, four
   * AppCompatTextView, three LinearLayout, and two each of AppCompatEditText, AppCompatImageView
   * and Guideline. A swapped pair of the same type still compiles, so the argument order must
   * match the field list.
   */
  protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleImageAndTextButton settingsFloatingButton,
      CoordinatorLayout coordinatorLayout,
      AppCompatEditText settingsLogoutButton,
      AppCompatTextView linearLayout5,
      AppCompatTextView switchFrequencyText,
      Guideline linearLayout18,
      Guideline linearLayout7,
      AppCompatEditText switchFrequencyButton,
      AppCompatImageView settingsToolbar,
      LinearLayout settingsAppbar,
      ToolbarTextView toolbarContent,
      AppCompatButton pttButton,
      LinearLayout rateusButton,
      AppCompatButton closeButton,
      AppCompatButton pickButton,
      AppCompatImageView rateusEdittextTag,
      LinearLayout settingsSectionTitle,
      ConstraintLayout settingsScrollView,
      AppCompatTextView rateusBodyText,
      AppCompatTextView creditsTextviewTitle) {
    // Must run before the field assignments; ViewDataBinding takes the root, component and
    // observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsFloatingButton = settingsFloatingButton;
    this.coordinatorLayout = coordinatorLayout;
    this.settingsLogoutButton = settingsLogoutButton;
    this.linearLayout5 = linearLayout5;
    this.switchFrequencyText = switchFrequencyText;
    this.linearLayout18 = linearLayout18;
    this.linearLayout7 = linearLayout7;
    this.switchFrequencyButton = switchFrequencyButton;
    this.settingsToolbar = settingsToolbar;
    this.settingsAppbar = settingsAppbar;
    this.toolbarContent = toolbarContent;
    this.pttButton = pttButton;
    this.rateusButton = rateusButton;
    this.closeButton = closeButton;
    this.pickButton = pickButton;
    this.rateusEdittextTag = rateusEdittextTag;
    this.settingsSectionTitle = settingsSectionTitle;
    this.settingsScrollView = settingsScrollView;
    this.rateusBodyText = rateusBodyText;
    this.creditsTextviewTitle = creditsTextviewTitle;
  }
}
