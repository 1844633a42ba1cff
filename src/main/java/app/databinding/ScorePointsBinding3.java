/*
 * Exposes the forty-two views of a points layout as public final fields. They are four plain
 * divider views, four ConstraintLayout groups, three image views of a custom type, six text views,
 * a points view, an icon and twenty-three guidelines. The class is abstract: a subclass gathers
 * the views and passes them to the protected constructor. That constructor runs the
 * ViewDataBinding constructor and then assigns every field once, in declaration order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.strafescore.StrafeScorePointsView;
import com.elrirel.android.views.CloudinaryView;

public abstract class ScorePointsBinding3 extends ViewDataBinding {
  public final View topDivider;

  public final CloudinaryView headerImage;

  public final AppCompatTextView headerTitleText;

  public final ConstraintLayout contentLayout;

  public final AppCompatTextView subtitleText;

  public final View bottomDivider;

  /**
   * The twenty-three guidelines are named guideline and guideline1 to guideline22. The numbers
   * give no position in the layout, so check each id before moving one.
   */
  public final Guideline guideline;

  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final Guideline guideline4;

  public final Guideline guideline5;

  public final Guideline guideline6;

  public final Guideline guideline7;

  public final Guideline guideline8;

  public final Guideline guideline9;

  public final Guideline guideline10;

  public final Guideline guideline11;

  public final Guideline guideline12;

  public final Guideline guideline13;

  public final Guideline guideline14;

  public final Guideline guideline15;

  public final Guideline guideline16;

  public final Guideline guideline17;

  /**
   * guideline22 sits between guideline17 and guideline18, both here and in the constructor's
   * parameter list. A caller must pass it in that slot, or two guidelines swap without a compile
   * error.
   */
  public final Guideline guideline22;

  public final Guideline guideline18;

  public final Guideline guideline19;

  public final Guideline guideline20;

  public final Guideline guideline21;

  /**
   * leftDivider and rightDivider, like topDivider and bottomDivider, are typed only as View, so
   * they offer no widget-specific methods without a cast.
   */
  public final View leftDivider;

  public final ConstraintLayout leftLayout;

  public final View rightDivider;

  /**
   * rightImage and rightTitleText mirror headerImage and headerTitleText in type, so the pairs can
   * be swapped by mistake in the argument list.
   */
  public final CloudinaryView rightImage;

  public final AppCompatTextView rightTitleText;

  public final CloudinaryView teamImage;

  public final ConstraintLayout teamLayout;

  /**
   * The points group is pointsLayout, the points view, three text views and an icon. These are the
   * last six parameters, in the order the fields are declared.
   */
  public final ConstraintLayout pointsLayout;

  public final StrafeScorePointsView pointsView;

  public final AppCompatTextView pointsText;

  public final AppCompatTextView pointsLabelText;

  public final AppCompatImageView pointsIcon;

  public final AppCompatTextView pointsValueText;

  /**
   * Takes forty-two views by position after the local field count. Twenty-three are Guideline and
   * six are AppCompatTextView, so the argument order alone decides which field each view lands in.
   */
  protected ScorePointsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, CloudinaryView headerImage, AppCompatTextView headerTitleText,
      ConstraintLayout contentLayout, AppCompatTextView subtitleText, View bottomDivider,
      Guideline guideline, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      Guideline guideline8, Guideline guideline9, Guideline guideline10,
      Guideline guideline11, Guideline guideline12, Guideline guideline13,
      Guideline guideline14, Guideline guideline15, Guideline guideline16,
      Guideline guideline17, Guideline guideline22, Guideline guideline18,
      Guideline guideline19, Guideline guideline20, Guideline guideline21, View leftDivider,
      ConstraintLayout leftLayout, View rightDivider, CloudinaryView rightImage,
      AppCompatTextView rightTitleText, CloudinaryView teamImage, ConstraintLayout teamLayout,
      ConstraintLayout pointsLayout, StrafeScorePointsView pointsView,
      AppCompatTextView pointsText, AppCompatTextView pointsLabelText,
      AppCompatImageView pointsIcon, AppCompatTextView pointsValueText) {
    // Must run before any field is set, as Java requires a superclass constructor call to come
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.headerImage = headerImage;
    this.headerTitleText = headerTitleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.guideline22 = guideline22;
    this.guideline18 = guideline18;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline21 = guideline21;
    this.leftDivider = leftDivider;
    this.leftLayout = leftLayout;
    this.rightDivider = rightDivider;
    this.rightImage = rightImage;
    this.rightTitleText = rightTitleText;
    this.teamImage = teamImage;
    this.teamLayout = teamLayout;
    this.pointsLayout = pointsLayout;
    this.pointsView = pointsView;
    this.pointsText = pointsText;
    this.pointsLabelText = pointsLabelText;
    this.pointsIcon = pointsIcon;
    this.pointsValueText = pointsValueText;
  }
}
