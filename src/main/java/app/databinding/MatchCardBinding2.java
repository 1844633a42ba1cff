/*
 * Exposes fifty-one views of one card layout; its text fields are InvertibleTextView rather than
 * AppCompatTextView, and its images are squared or rounded cloudinary views. The fields fall into
 * two twenty-one-view runs that repeat the same types in the same order. Between and after them
 * come a four-view block, a two-view side frame and a three-view background block. The protected
 * constructor gives ViewDataBinding the binding component, root and local field count, then
 * assigns every parameter to the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.SquaredImageView;
import com.obsalor.android.ui.global.views.SquaredImageViewInverted;
import com.obsalor.android.ui.match.views.InvertibleBackgroundView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;
import com.obsalor.android.ui.views.RoundedCloudinaryViewOriginal;

public abstract class MatchCardBinding2 extends ViewDataBinding {
  /**
   * The first run of twenty-one views, topLayout to bottomText, holds a top row with logo and
   * title and a left text. It then holds a centre block with photo, name, subtitle, value and
   * score pairs, a divider, a stat, a badge and a bottom row.
   */
  public final ConstraintLayout topLayout;

  public final LinearLayout topRow;

  public final SquaredImageViewInverted logoImage;

  public final InvertibleTextView titleText;

  public final ConstraintLayout leftLayout;

  public final InvertibleTextView leftText;

  public final ConstraintLayout centerLayout;

  public final RoundedCloudinaryViewOriginal photoView;

  public final InvertibleTextView nameText;

  public final InvertibleTextView subtitleText;

  public final LinearLayout middleRow;

  public final InvertibleTextView valueText;

  public final InvertibleTextView valueLabelText;

  public final InvertibleTextView scoreText;

  public final InvertibleTextView scoreLabelText;

  public final View dividerView;

  public final InvertibleTextView statText;

  public final SquaredImageView badgeImage;

  public final LinearLayout bottomRow;

  public final ConstraintLayout bottomLayout;

  public final InvertibleTextView bottomText;

  /**
   * rightLayout, extraLayout, frameView and overlayView sit between the two runs and have no twin
   * in the second. frameView and overlayView are both InvertibleView, so their order in the
   * constructor call decides which field gets which view.
   */
  public final ConstraintLayout rightLayout;

  public final ConstraintLayout extraLayout;

  public final InvertibleView frameView;

  public final InvertibleView overlayView;

  /**
   * The second run, footerLayout to sideBottomText, matches the first type for type. The footer
   * row, image and title line up with the top row, footerCardLayout and footerSubText with
   * leftLayout and leftText, and the side fields with the centre block.
   */
  public final ConstraintLayout footerLayout;

  public final LinearLayout footerRow;

  public final SquaredImageViewInverted footerImage;

  public final InvertibleTextView footerTitleText;

  public final ConstraintLayout footerCardLayout;

  public final InvertibleTextView footerSubText;

  public final ConstraintLayout sideLayout;

  public final RoundedCloudinaryViewOriginal sidePhotoView;

  public final InvertibleTextView sideNameText;

  public final InvertibleTextView sideSubText;

  public final LinearLayout sideRow;

  public final InvertibleTextView sideValueText;

  public final InvertibleTextView sideLabelText;

  public final InvertibleTextView sideScoreText;

  public final InvertibleTextView sideScoreLabelText;

  public final View sideDividerView;

  public final InvertibleTextView sideStatText;

  public final SquaredImageView sideBadgeImage;

  public final LinearLayout sideBottomRow;

  public final ConstraintLayout sideBottomLayout;

  public final InvertibleTextView sideBottomText;

  /**
   * sideFrameLayout and sideFrameText pair a ConstraintLayout with an InvertibleTextView and have
   * no counterpart among the other fields.
   */
  public final ConstraintLayout sideFrameLayout;

  public final InvertibleTextView sideFrameText;

  /**
   * backgroundView is the only InvertibleBackgroundView in the card; it is followed by a
   * ConstraintLayout and a LinearLayout.
   */
  public final InvertibleBackgroundView backgroundView;

  public final ConstraintLayout backgroundLayout;

  public final LinearLayout backgroundRow;

  /**
   * Because the two runs repeat the same types, an argument meant for one run can be placed in the
   * other's slot and still compile. The constructor checks no argument, null included, and stores
   * each one as given.
   */
  protected MatchCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, LinearLayout topRow, SquaredImageViewInverted logoImage,
      InvertibleTextView titleText, ConstraintLayout leftLayout, InvertibleTextView leftText,
      ConstraintLayout centerLayout, RoundedCloudinaryViewOriginal photoView,
      InvertibleTextView nameText, InvertibleTextView subtitleText, LinearLayout middleRow,
      InvertibleTextView valueText, InvertibleTextView valueLabelText,
      InvertibleTextView scoreText, InvertibleTextView scoreLabelText, View dividerView,
      InvertibleTextView statText, SquaredImageView badgeImage, LinearLayout bottomRow,
      ConstraintLayout bottomLayout, InvertibleTextView bottomText, ConstraintLayout rightLayout,
      ConstraintLayout extraLayout, InvertibleView frameView, InvertibleView overlayView,
      ConstraintLayout footerLayout, LinearLayout footerRow, SquaredImageViewInverted footerImage,
      InvertibleTextView footerTitleText, ConstraintLayout footerCardLayout,
      InvertibleTextView footerSubText, ConstraintLayout sideLayout,
      RoundedCloudinaryViewOriginal sidePhotoView, InvertibleTextView sideNameText,
      InvertibleTextView sideSubText, LinearLayout sideRow, InvertibleTextView sideValueText,
      InvertibleTextView sideLabelText, InvertibleTextView sideScoreText,
      InvertibleTextView sideScoreLabelText, View sideDividerView,
      InvertibleTextView sideStatText, SquaredImageView sideBadgeImage,
      LinearLayout sideBottomRow, ConstraintLayout sideBottomLayout,
      InvertibleTextView sideBottomText, ConstraintLayout sideFrameLayout,
      InvertibleTextView sideFrameText, InvertibleBackgroundView backgroundView,
      ConstraintLayout backgroundLayout, LinearLayout backgroundRow) {
    // ViewDataBinding must be constructed before any field is set. The assignments that follow
    // keep the parameter order, which is also the order the fields are declared in.
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.topRow = topRow;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.leftLayout = leftLayout;
    this.leftText = leftText;
    this.centerLayout = centerLayout;
    this.photoView = photoView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.middleRow = middleRow;
    this.valueText = valueText;
    this.valueLabelText = valueLabelText;
    this.scoreText = scoreText;
    this.scoreLabelText = scoreLabelText;
    this.dividerView = dividerView;
    this.statText = statText;
    this.badgeImage = badgeImage;
    this.bottomRow = bottomRow;
    this.bottomLayout = bottomLayout;
    this.bottomText = bottomText;
    this.rightLayout = rightLayout;
    this.extraLayout = extraLayout;
    this.frameView = frameView;
    this.overlayView = overlayView;
    this.footerLayout = footerLayout;
    this.footerRow = footerRow;
    this.footerImage = footerImage;
    this.footerTitleText = footerTitleText;
    this.footerCardLayout = footerCardLayout;
    this.footerSubText = footerSubText;
    this.sideLayout = sideLayout;
    this.sidePhotoView = sidePhotoView;
    this.sideNameText = sideNameText;
    this.sideSubText = sideSubText;
    this.sideRow = sideRow;
    this.sideValueText = sideValueText;
    this.sideLabelText = sideLabelText;
    this.sideScoreText = sideScoreText;
    this.sideScoreLabelText = sideScoreLabelText;
    this.sideDividerView = sideDividerView;
    this.sideStatText = sideStatText;
    this.sideBadgeImage = sideBadgeImage;
    this.sideBottomRow = sideBottomRow;
    this.sideBottomLayout = sideBottomLayout;
    this.sideBottomText = sideBottomText;
    this.sideFrameLayout = sideFrameLayout;
    this.sideFrameText = sideFrameText;
    this.backgroundView = backgroundView;
    this.backgroundLayout = backgroundLayout;
    this.backgroundRow = backgroundRow;
  }
}
