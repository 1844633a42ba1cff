/*
 * Holds typed references to the views of a coins layout (three coin views, two frames, a title
 * text and a footer text), assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.dialogs.views.GoldCoinsViewComment;

public abstract class CoinsBinding extends ViewDataBinding {
  @NonNull
  public final GoldCoinsViewComment coinsOne;
  @NonNull
  public final GoldCoinsViewComment coinsThree;
  @NonNull
  public final GoldCoinsViewComment coinsTwo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;
  @NonNull
  public final FrameLayout frameOne;
  @NonNull
  public final FrameLayout frameTwo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  /**
   * Arguments bind by position, in the order One, Three, Two for the coin views; all three share a
   * type, so a subclass that passes them out of order still compiles and silently swaps them.
   */
  protected CoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoldCoinsViewComment coinsOne, GoldCoinsViewComment coinsThree,
      GoldCoinsViewComment coinsTwo, androidx.appcompat.widget.AppCompatTextView footerText,
      FrameLayout frameOne, FrameLayout frameTwo,
      androidx.appcompat.widget.AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsOne = coinsOne;
    this.coinsThree = coinsThree;
    this.coinsTwo = coinsTwo;
    this.footerText = footerText;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.titleText = titleText;
  }
}
