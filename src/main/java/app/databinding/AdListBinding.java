/*
 * Keeps typed references to the views of one list layout: an app bar, a toolbar title and
 * ToolbarAdView, a CustomAnimSwipeRefreshLayout, a RecyclerView and a ListEmptyView. Callers read
 * each view from its final field and never search the view hierarchy.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.ads.views.ToolbarAdView;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class AdListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final ListEmptyView emptyView;

  public final RecyclerView listView;

  public final CustomAnimSwipeRefreshLayout refreshLayout;

  public final ToolbarAdView toolbarAdView;

  public final ToolbarTextView toolbarTitleText;

  protected AdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ListEmptyView emptyView, RecyclerView listView,
      CustomAnimSwipeRefreshLayout refreshLayout, ToolbarAdView toolbarAdView,
      ToolbarTextView toolbarTitleText) {
    // Java requires this call first; ViewDataBinding takes the binding component, root view and
    // local field count here, and only then are the six view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.toolbarAdView = toolbarAdView;
    this.toolbarTitleText = toolbarTitleText;
  }
}
