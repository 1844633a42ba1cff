/*
 * Declares public, final references to a CoordinatorLayout, a RecyclerView, a ListEmptyView, a
 * LinearLayout and a SwipeRefreshLayout; a concrete subclass locates them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class ListScreenBinding4 extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final RecyclerView recyclerView;

  public final ListEmptyView emptyView;

  public final LinearLayout contentLayout;

  public final SwipeRefreshLayout swipeRefresh;

  protected ListScreenBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, RecyclerView recyclerView, ListEmptyView emptyView,
      LinearLayout contentLayout, SwipeRefreshLayout swipeRefresh) {
    // Runs the base setup before storing the five views, each assigned once and never replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.swipeRefresh = swipeRefresh;
  }
}
