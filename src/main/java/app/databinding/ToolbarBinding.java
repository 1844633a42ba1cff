/*
 * Abstract binding that exposes six views of one layout as public final fields, set once by the
 * constructor: an AppBarLayout, a CoordinatorLayout, a RelativeLayout, a ThemedProgressView, a
 * Toolbar and a ToolbarTextView.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final RelativeLayout relativeLayout;

  public final ThemedProgressView progressView;

  public final Toolbar toolbar;

  public final ToolbarTextView toolbarTextView;

  /**
   * Arguments are stored in parameter order without null checks, and localFieldCount goes to
   * ViewDataBinding unchanged. The Toolbar is only stored, not installed as an action bar.
   */
  protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RelativeLayout relativeLayout, ThemedProgressView progressView, Toolbar toolbar, ToolbarTextView toolbarTextView) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.relativeLayout = relativeLayout;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
  }
}
