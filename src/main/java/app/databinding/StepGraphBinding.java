/*
 * Holds final references to four views of a layout with a vertical step graph, an invertible text
 * view, an empty-list view and a container, supplied by a concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.InvertibleTextView;
import com.obsalor.android.ui.match.views.VerticalStepGraph;

public abstract class StepGraphBinding extends ViewDataBinding {
  public final ListEmptyView emptyView;

  public final LinearLayout container;

  public final InvertibleTextView invertibleText;

  public final VerticalStepGraph stepGraph;

  /**
   * ViewDataBinding is built first, then each view goes into its same-named field.
   */
  protected StepGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListEmptyView emptyView, LinearLayout container, InvertibleTextView invertibleText,
      VerticalStepGraph stepGraph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.container = container;
    this.invertibleText = invertibleText;
    this.stepGraph = stepGraph;
  }
}
