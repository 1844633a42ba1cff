/*
 * Abstract binding that keeps a RecyclerView and a MatchPageModuleWrapperView of one layout as
 * public final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class ModuleListBinding extends ViewDataBinding {
  /**
   * Shows no rows until it has an adapter and a layout manager, which this class does not set.
   */
  public final RecyclerView recyclerView;

  public final MatchPageModuleWrapperView moduleWrapperView;

  protected ModuleListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, MatchPageModuleWrapperView moduleWrapperView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.moduleWrapperView = moduleWrapperView;
  }
}
