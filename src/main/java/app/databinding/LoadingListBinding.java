/*
 * Holds final references to six views of a layout that pairs a RecyclerView and a NestedScrollView
 * with a loading-error view, a divider and two containers. A concrete binding finds those views
 * and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.match.views.DividerView;

public abstract class LoadingListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final DividerView divider;

  public final LoadingErrorView loadingView;

  public final FrameLayout frame;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  /**
   * The views are stored in parameter order only after ViewDataBinding is initialised with the
   * component, root and field count.
   */
  protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, DividerView divider, LoadingErrorView loadingView, FrameLayout frame,
      RecyclerView recyclerView, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.loadingView = loadingView;
    this.frame = frame;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }
}
