/*
 * Abstract holder of twenty view references for a layout with a CoordinatorLayout, a
 * ToggleImageAndTextButton, two AppCompatEditText inputs, a ToolbarTextView, three buttons, three
 * LinearLayout groups, two Guidelines and text and image views. It binds no data and keeps no
 * state beyond these final fields. A subclass constructor fills them once, after the base
 * ViewDataBinding constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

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

public abstract class StringUtils
  extends ViewDataBinding {
  public final ToggleImageAndTextButton toggleButton;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * inputEditText and searchEditText share a type, so which view each field holds depends only on
   * the argument position the subclass uses.
   */
  public final AppCompatEditText inputEditText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatEditText searchEditText;

  public final AppCompatImageView iconImage;

  public final LinearLayout leftLayout;

  public final ToolbarTextView toolbarTitle;

  /**
   * rightLayout sits between firstButton and secondButton in the parameter list, so the three
   * buttons are not consecutive arguments.
   */
  public final AppCompatButton firstButton;

  public final LinearLayout rightLayout;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final AppCompatImageView closeImage;

  public final LinearLayout footerLayout;

  public final ConstraintLayout rootConstraint;

  public final AppCompatTextView footerTextA;

  public final AppCompatTextView footerTextB;

  /**
   * Twenty positional view arguments follow the three base-class ones; any reordering here must be
   * matched at every caller, or views of the same type land in the wrong fields.
   */
  protected StringUtils(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleImageAndTextButton toggleButton, CoordinatorLayout coordinatorLayout,
      AppCompatEditText inputEditText, AppCompatTextView titleText, AppCompatTextView subtitleText,
      Guideline startGuideline, Guideline endGuideline, AppCompatEditText searchEditText,
      AppCompatImageView iconImage, LinearLayout leftLayout, ToolbarTextView toolbarTitle,
      AppCompatButton firstButton, LinearLayout rightLayout, AppCompatButton secondButton,
      AppCompatButton thirdButton, AppCompatImageView closeImage, LinearLayout footerLayout,
      ConstraintLayout rootConstraint, AppCompatTextView footerTextA,
      AppCompatTextView footerTextB) {
    // The base constructor runs before any field is assigned, so it cannot reach these views.
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
    this.coordinatorLayout = coordinatorLayout;
    this.inputEditText = inputEditText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.searchEditText = searchEditText;
    this.iconImage = iconImage;
    this.leftLayout = leftLayout;
    this.toolbarTitle = toolbarTitle;
    this.firstButton = firstButton;
    this.rightLayout = rightLayout;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.closeImage = closeImage;
    this.footerLayout = footerLayout;
    this.rootConstraint = rootConstraint;
    this.footerTextA = footerTextA;
    this.footerTextB = footerTextB;
  }
}
