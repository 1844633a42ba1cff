/*
 * Abstract binding that exposes twenty views of one layout as public final fields, each filled
 * once by the constructor from views a generated subclass has already located. It has no lookup or
 * binding logic of its own, so every field holds exactly what the subclass passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.HighlightConstraintLayout;
import com.obsalor.android.ui.match.views.DividerView;

public abstract class CardGridBinding extends ViewDataBinding {
  /**
   * Public and final: callers read the view directly, and the reference cannot be replaced after
   * construction. Field order matches the constructor's view parameters one for one.
   */
  public final HighlightConstraintLayout highlightLayout;

  public final DividerView firstDividerView;

  public final ConstraintLayout firstConstraintLayout;

  /**
   * The text views are numbered by declaration order only, and that numbering is the only link
   * between a field and its constructor argument.
   */
  public final AppCompatTextView firstTextView;

  public final AppCompatTextView secondTextView;

  public final ConstraintLayout secondConstraintLayout;

  public final DividerView secondDividerView;

  public final AppCompatTextView thirdTextView;

  public final AppCompatTextView fourthTextView;

  public final AppCompatImageView imageView;

  public final AppCompatTextView fifthTextView;

  public final AppCompatTextView sixthTextView;

  public final ConstraintLayout thirdConstraintLayout;

  public final AppCompatTextView seventhTextView;

  public final AppCompatTextView eighthTextView;

  public final ConstraintLayout fourthConstraintLayout;

  public final AppCompatTextView ninthTextView;

  public final AppCompatTextView tenthTextView;

  public final AppCompatTextView eleventhTextView;

  public final LinearLayout linearLayout;

  /**
   * Several adjacent parameters share a type, such as the pairs of AppCompatTextView and the two
   * DividerViews, so a subclass call that swaps two of them still compiles and silently exchanges
   * fields. localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
   * observed fields. Each view is stored as given with no null check, so a null argument leaves
   * its field null.
   */
  protected CardGridBinding(Object bindingComponent, View root, int localFieldCount, HighlightConstraintLayout highlightLayout, DividerView firstDividerView, ConstraintLayout firstConstraintLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, ConstraintLayout secondConstraintLayout, DividerView secondDividerView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatImageView imageView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, ConstraintLayout thirdConstraintLayout, AppCompatTextView seventhTextView, AppCompatTextView eighthTextView, ConstraintLayout fourthConstraintLayout, AppCompatTextView ninthTextView, AppCompatTextView tenthTextView, AppCompatTextView eleventhTextView, LinearLayout linearLayout) {
    super(bindingComponent, root, localFieldCount);
    this.highlightLayout = highlightLayout;
    this.firstDividerView = firstDividerView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondDividerView = secondDividerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.imageView = imageView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.thirdConstraintLayout = thirdConstraintLayout;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.fourthConstraintLayout = fourthConstraintLayout;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.linearLayout = linearLayout;
  }
}
