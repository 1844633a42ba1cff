/*
 * Holds final references to eighteen views of a layout made of panels, dividers, invertible views,
 * icons and texts. Being abstract, it leaves locating the views to a concrete binding and only
 * stores what it receives after ViewDataBinding is built. Nothing here reads or changes the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleImageView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.InvertibleView;

public abstract class InvertibleLayoutBinding2 extends ViewDataBinding {
  public final LinearLayout panel;

  public final InvertibleView invertibleA;

  public final View dividerA;

  public final LinearLayout panelB;

  public final AppCompatImageView iconA;

  public final AppCompatImageView iconB;

  public final InvertibleView invertibleB;

  public final LinearLayout panelC;

  public final LinearLayout panelD;

  public final View dividerB;

  public final InvertibleView invertibleC;

  public final View dividerC;

  public final InvertibleTextView textA;

  public final InvertibleImageView imageA;

  public final FrameLayout frame;

  public final View dividerD;

  public final InvertibleTextView textB;

  public final LinearLayout panelE;

  /**
   * Views are stored in parameter order, and many positions share a type: five LinearLayouts, four
   * plain Views, three InvertibleViews, two AppCompatImageViews and two InvertibleTextViews.
   * Swapping two same-typed arguments still compiles but wires the field to the wrong view, so a
   * caller must match this exact order.
   */
  protected InvertibleLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout panel, InvertibleView invertibleA, View dividerA, LinearLayout panelB,
      AppCompatImageView iconA, AppCompatImageView iconB, InvertibleView invertibleB,
      LinearLayout panelC, LinearLayout panelD, View dividerB, InvertibleView invertibleC,
      View dividerC, InvertibleTextView textA, InvertibleImageView imageA, FrameLayout frame,
      View dividerD, InvertibleTextView textB, LinearLayout panelE) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.invertibleA = invertibleA;
    this.dividerA = dividerA;
    this.panelB = panelB;
    this.iconA = iconA;
    this.iconB = iconB;
    this.invertibleB = invertibleB;
    this.panelC = panelC;
    this.panelD = panelD;
    this.dividerB = dividerB;
    this.invertibleC = invertibleC;
    this.dividerC = dividerC;
    this.textA = textA;
    this.imageA = imageA;
    this.frame = frame;
    this.dividerD = dividerD;
    this.textB = textB;
    this.panelE = panelE;
  }
}
