/*
 * Exposes the ten views of a search header as public final fields. They are an app bar with a
 * collapsing toolbar, title, subtitle, hint and result texts, a search container and search view,
 * a progress view and a RecyclerView. The protected constructor runs the ViewDataBinding
 * constructor, then stores each reference once. Nothing here inflates a layout or binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obsalor.android.ui.onboarding.views.CardViewSearchView;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final LinearLayout searchContainer;

  public final AppCompatTextView hintText;

  public final AppCompatTextView resultText;

  public final ThemedProgressView progressView;

  public final RecyclerView recyclerView;

  public final CardViewSearchView searchView;

  /**
   * Four parameters are AppCompatTextView, given as title, subtitle, then hint and result after
   * the container. Any caller must keep this order, because a swap still compiles.
   */
  protected SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      LinearLayout searchContainer, AppCompatTextView hintText, AppCompatTextView resultText,
      ThemedProgressView progressView, RecyclerView recyclerView, CardViewSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchContainer = searchContainer;
    this.hintText = hintText;
    this.resultText = resultText;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }
}
