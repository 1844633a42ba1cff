/*
 * Abstract binding holding a StrafeProgressView and a RecyclerView of one layout as public final
 * fields, set once by the constructor. The RecyclerView needs an adapter and a layout manager from
 * elsewhere before it shows rows.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final StrafeProgressView progressView;

  public final RecyclerView recyclerView;

  protected ProgressListBinding(Object bindingComponent, View root, int localFieldCount, StrafeProgressView progressView, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }
}
