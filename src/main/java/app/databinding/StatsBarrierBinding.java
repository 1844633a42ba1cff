/*
 * Holds two stat texts and a ConstraintLayout Barrier. A Barrier takes its position from the
 * outermost edge of the views it references, so when any of them grows, views constrained to the
 * barrier move with it and no code has to touch this field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBarrierBinding extends ViewDataBinding {
  public final Barrier statsBarrier;

  public final AppCompatTextView firstStatText;

  public final AppCompatTextView secondStatText;

  protected StatsBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier statsBarrier, AppCompatTextView firstStatText, AppCompatTextView secondStatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsBarrier = statsBarrier;
    this.firstStatText = firstStatText;
    this.secondStatText = secondStatText;
  }
}
