/*
 * Exposes a CoordinatorLayout, a RecyclerView, a content LinearLayout, a ListEmptyView, a
 * SwipeRefreshLayout and a status TextView as final fields. AdListBinding uses
 * CustomAnimSwipeRefreshLayout, but the refresh container here is the plain AndroidX
 * SwipeRefreshLayout, and the two classes share no parent except ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class RefreshListBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView listView;

  public final LinearLayout contentLayout;

  public final ListEmptyView emptyView;

  /**
   * SwipeRefreshLayout reports pull gestures to a listener and keeps its spinner showing until
   * setRefreshing(false) is called; neither is wired up in this class.
   */
  public final SwipeRefreshLayout refreshLayout;

  public final TextView statusText;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, RecyclerView listView, LinearLayout contentLayout,
      ListEmptyView emptyView, SwipeRefreshLayout refreshLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
  }
}
