/*
 * Declares the eighteen views of a comment layout as public final fields: text views for name,
 * time, body, score and footer, image views, guidelines, a barrier, two plain views, and custom
 * coin and flair views. The class is abstract, so a subclass collects the views and passes them to
 * the protected constructor. That constructor runs the ViewDataBinding constructor and then
 * assigns each field exactly once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.dialogs.views.CommentFlairView;
import com.obsalor.android.ui.dialogs.views.GoldCoinsViewComment;

public abstract class CommentBinding2 extends ViewDataBinding {
  public final AppCompatTextView nameText;

  /**
   * divider and separator are typed only as View, so widget-specific methods need a cast.
   */
  public final View divider;

  public final AppCompatTextView timeText;

  public final AppCompatImageView avatarImage;

  public final Guideline guidelineAvatar;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView scoreText;

  /**
   * Barrier and the Guideline fields are ConstraintLayout helpers that position other views and
   * show no content of their own.
   */
  public final Barrier barrier;

  public final View separator;

  public final AppCompatTextView footerText;

  public final AppCompatImageView flairIcon;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final GoldCoinsViewComment coinsView;

  public final CommentFlairView flairView;

  public final AppCompatImageView voteIcon;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  /**
   * Views are matched by position only. Swapping two arguments of the same type, for example two
   * Guidelines or two text views, still compiles but binds the wrong view.
   */
  protected CommentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, View divider, AppCompatTextView timeText,
      AppCompatImageView avatarImage, Guideline guidelineAvatar, AppCompatTextView bodyText,
      AppCompatTextView scoreText, Barrier barrier, View separator,
      AppCompatTextView footerText, AppCompatImageView flairIcon, Guideline guidelineStart,
      Guideline guidelineEnd, GoldCoinsViewComment coinsView, CommentFlairView flairView,
      AppCompatImageView voteIcon, Guideline guidelineTop, Guideline guidelineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.divider = divider;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.guidelineAvatar = guidelineAvatar;
    this.bodyText = bodyText;
    this.scoreText = scoreText;
    this.barrier = barrier;
    this.separator = separator;
    this.footerText = footerText;
    this.flairIcon = flairIcon;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.coinsView = coinsView;
    this.flairView = flairView;
    this.voteIcon = voteIcon;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
  }
}
