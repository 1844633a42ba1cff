/*
 * Holds final references to eight views of a layout with an app bar and toolbar, a swipe-refresh
 * layout, a RecyclerView, a progress bar, a divider, a comment post bar and a frame container. A
 * concrete binding locates the views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.dialogs.views.CommentPostBar;

public abstract class CommentsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerView;

  public final FrameLayout container;

  public final CommentPostBar commentBar;

  public final View divider;

  public final ProgressBar progressBar;

  public final SwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  /**
   * Each argument goes into the same-named field after ViewDataBinding is built; divider is typed
   * View, so any view kind fits there.
   */
  protected CommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView recyclerView, FrameLayout container,
      CommentPostBar commentBar, View divider, ProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
    this.container = container;
    this.commentBar = commentBar;
    this.divider = divider;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
