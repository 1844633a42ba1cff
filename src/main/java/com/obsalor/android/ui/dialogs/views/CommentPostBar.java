/*
 * A comment input row with a live length counter. Its post button works only while the message
 * holds non-whitespace text. Tapping the enabled button hands the current parent comment to the
 * listener set through setPostClickListener. If no listener has been set, the tap does nothing.
 */
package com.obsalor.android.ui.dialogs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;
import com.obsalor.android.R;
import com.elrirel.android.models.match.comments.Comment;

import app.databinding.TextInputRowBinding;

import app.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import kotlin.Unit;

/**
 * Bar for writing and posting a comment.
 */
public final class CommentPostBar extends ConstraintLayout {
  /**
   * View binding inflated into this view. Its label is the post button, value is the counter and
   * input is the message field.
   */
  private final TextInputRowBinding binding;
  /**
   * The comment passed to the post listener. It stays null until setParentComment gets a non-null
   * value, and it can't be set back to null.
   */
  private Comment parentComment;
  private Function1<? super Comment, Unit> postClickListener;

  public CommentPostBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CommentPostBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    binding = TextInputRowBinding.inflate(LayoutInflater.from(context), this, true);
    // isBlank treats whitespace-only text as empty, so typing only spaces keeps posting disabled.
    ViewExtensionsKt.addTextWatcher(getMatchCommentPostBarMessage(),
      it -> {
        if (!StringsKt.isBlank(it)) {
          enablePostButton();
        } else {
          disablePostButton();
        }
        return Unit.INSTANCE;
      });
    // Sets the disabled state for the empty field at start.
    disablePostButton();
    ViewExtensionsKt.addTextWatcher(getMatchCommentPostBarMessage(),
        it -> {
          // Shows the current length against 128; for example, five characters give 5/128.
          getMatchCommentPostBarCharCounter().setText(it.length() + "/128");
          return Unit.INSTANCE;
        });
    setClickable(true);
    setFocusable(true);
  }

  private void disablePostButton() {
    getMatchCommentPostBarButton().setEnabled(false);
    getMatchCommentPostBarButton().setTextColor(getContext().getResources().getColor(R.color.strafeBuild_textVarientColor));
    // Removing the listener as well as disabling the button keeps a tap from posting.
    getMatchCommentPostBarButton().setOnClickListener(null);
  }

  private void enablePostButton() {
    getMatchCommentPostBarButton().setEnabled(true);
    getMatchCommentPostBarButton().setTextColor(getContext().getResources().getColor(R.color.strafeBuild_textColorSecondary));
    // A new click handler is installed on each call. It reads parentComment and postClickListener
    // when tapped, so later changes to either take effect.
    ViewExtensionsKt.setOnClick(
      getMatchCommentPostBarButton(),
      it -> {
        if (postClickListener != null) {
          postClickListener.invoke(parentComment);
        }
        return Unit.INSTANCE;
      });
  }

  private AppCompatTextView getMatchCommentPostBarButton() {
    AppCompatTextView appCompatTextView = binding.label;
    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.matchCommentPostBarButton");
    return appCompatTextView;
  }

  private AppCompatTextView getMatchCommentPostBarCharCounter() {
    AppCompatTextView appCompatTextView = binding.value;
    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.matchCommentPostBarCharCounter");
    return appCompatTextView;
  }

  public final void clearMessage() {
    getMatchCommentPostBarMessage().setText("");
  }

  public final AppCompatImageView getMatchCommentPostBarIcon() {
    AppCompatImageView appCompatImageView = binding.icon;
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.matchCommentPostBarIcon");
    return appCompatImageView;
  }

  public final TextInputEditText getMatchCommentPostBarMessage() {
    TextInputEditText textInputEditText = binding.input;
    Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.matchCommentPostBarMessage");
    return textInputEditText;
  }

  public final void setParentComment(Comment comment) {
    // Null is ignored. A new parent also empties the message field.
    if (comment != null) {
      this.parentComment = comment;
      getMatchCommentPostBarMessage().setText("");
    }
  }

  public final void setPostClickListener(Function1<? super Comment, Unit> list) {
    // A null listener is rejected.
    Intrinsics.checkNotNullParameter(list, "list");
    this.postClickListener = list;
  }
}
