/*
 * Holds final references to the three views of a layout that shows a TableView alongside a
 * progress view and an empty-list view, for a concrete binding to supply.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrencoskun.tableview.TableView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class TableBinding extends ViewDataBinding {
  public final ListEmptyView emptyView;

  public final StrafeProgressView progressView;

  public final TableView tableView;

  /**
   * Views are stored only after ViewDataBinding is built.
   */
  protected TableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListEmptyView emptyView, StrafeProgressView progressView, TableView tableView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressView = progressView;
    this.tableView = tableView;
  }
}
