/*
 * Exposes an app bar, a CoordinatorLayout, a content row, a NestedScrollView, a Toolbar, a back
 * button and a toolbar title as final fields set by the protected constructor. Most of
 * AppBarLayout's scrolling behaviour works only when it is a direct child of a CoordinatorLayout.
 * NestedScrollView reports its scrolls to such a parent. This class stores these views but sets no
 * behaviour on them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public final LinearLayout contentRow;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final AppCompatImageButton backButton;

  public final ToolbarTextView toolbarTitleText;

  protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, LinearLayout contentRow,
      NestedScrollView scrollView, Toolbar toolbar, AppCompatImageButton backButton,
      ToolbarTextView toolbarTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.contentRow = contentRow;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.toolbarTitleText = toolbarTitleText;
  }
}
