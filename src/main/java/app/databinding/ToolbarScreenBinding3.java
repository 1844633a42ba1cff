/*
 * Holds the ten views of a screen with a collapsing app bar. They are a coordinator layout, an app
 * bar, a toolbar with a back button and a title view, a title text, a content container, a
 * progress view, a RecyclerView and a refresh layout. The protected constructor runs the
 * ViewDataBinding constructor and then stores each reference once in a final field; nothing here
 * inflates or binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class ToolbarScreenBinding3 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * titleText is a separate view from toolbarTitle, and the two have different types, so they
   * cannot be passed in each other's slot.
   */
  public final AppCompatTextView titleText;

  public final LinearLayout contentContainer;

  public final ThemedProgressView progressView;

  public final RecyclerView recyclerView;

  public final CustomAnimSwipeRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final AppCompatImageView backButton;

  public final ToolbarTextView toolbarTitle;

  /**
   * Arguments are matched only by position. Each view type appears once, so a swap of two of them
   * fails to compile instead of binding the wrong view.
   */
  protected ToolbarScreenBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, AppCompatTextView titleText,
      LinearLayout contentContainer, ThemedProgressView progressView,
      RecyclerView recyclerView, CustomAnimSwipeRefreshLayout refreshLayout, Toolbar toolbar,
      AppCompatImageView backButton, ToolbarTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.contentContainer = contentContainer;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
  }
}
