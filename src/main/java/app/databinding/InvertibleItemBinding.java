/*
 * Abstract holder for an InvertibleTextView, two image views and a ConstraintLayout; it stores the
 * four references given by a subclass and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class InvertibleItemBinding
  extends ViewDataBinding {
  public final AppCompatImageView iconLeft;

  public final InvertibleTextView invertibleText;

  public final AppCompatImageView iconRight;

  public final ConstraintLayout rootLayout;

  /**
   * The two AppCompatImageView parameters are interchangeable at compile time, so only their
   * position decides which one becomes iconLeft.
   */
  protected InvertibleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconLeft, InvertibleTextView invertibleText,
      AppCompatImageView iconRight, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.invertibleText = invertibleText;
    this.iconRight = iconRight;
    this.rootLayout = rootLayout;
  }
}
