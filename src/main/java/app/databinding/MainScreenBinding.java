/*
 * Holds typed references to the views of a main screen: an app bar with toolbar, title and back
 * button, a coordinator, a recycler list, a selector, progress and error views, and a footer
 * overlay. A subclass locates each view and passes it once to the constructor, and the fields are
 * final, so they cannot be repointed afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.LoadingErrorView;
import com.obsalor.android.ui.views.MatchesHorizontalProgressBar;
import com.obsalor.android.ui.views.SlantedHorizontalSelector;
import com.obsalor.android.ui.views.StickyFooterToHeaderOverlayView;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;
  @NonNull
  public final LoadingErrorView errorView;
  @NonNull
  public final StickyFooterToHeaderOverlayView footerOverlay;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final MatchesHorizontalProgressBar progressBar;
  @NonNull
  public final ThemedProgressView progressView;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final SlantedHorizontalSelector selector;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ToolbarTextView toolbarTitle;
  /**
   * Eleven views arrive by position in an order unlike the field order: app bar, error view, back
   * button, progress bar, recycler, selector, overlay, coordinator, progress view, toolbar, title.
   * Each parameter has a distinct declared type.
   */
  protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LoadingErrorView errorView,
      androidx.appcompat.widget.AppCompatImageView backButton,
      MatchesHorizontalProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerView, SlantedHorizontalSelector selector,
      StickyFooterToHeaderOverlayView footerOverlay, CoordinatorLayout coordinator,
      ThemedProgressView progressView, Toolbar toolbar, ToolbarTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.errorView = errorView;
    this.footerOverlay = footerOverlay;
    this.coordinator = coordinator;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.selector = selector;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}
