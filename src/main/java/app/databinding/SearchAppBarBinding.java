/*
 * Abstract data-binding base holding seven view references from a search app bar layout. A
 * subclass finds the views in the inflated tree and passes them in, and the constructor stores
 * each in a public final field after the superclass has taken the root and binding component.
 * Nothing here reads, binds or changes the views, so callers use the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;

/**
 * Holds the views of a search app bar: app bar, coordinator root, search field and its input
 * layout, search button, title and toolbar; each set once at construction.
 */
public abstract class SearchAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final AppCompatEditText searchEditText;
  @NonNull
  public final TextInputLayout searchInputLayout;
  @NonNull
  public final AppCompatButton searchButton;
  @NonNull
  public final ToolbarTextView toolbarTitle;
  @NonNull
  public final Toolbar toolbar;

  protected SearchAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar,
      CoordinatorLayout coordinatorLayout,
      AppCompatEditText searchEditText,
      TextInputLayout searchInputLayout,
      AppCompatButton searchButton,
      ToolbarTextView toolbarTitle,
      Toolbar toolbar) {
    // Java requires super to run first; it hands the binding component, root and count of locally
    // observed fields to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.searchEditText = searchEditText;
    this.searchInputLayout = searchInputLayout;
    this.searchButton = searchButton;
    this.toolbarTitle = toolbarTitle;
    this.toolbar = toolbar;
  }
}
