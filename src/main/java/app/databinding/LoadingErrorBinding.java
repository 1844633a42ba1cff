/*
 * Abstract holder whose single field references a LoadingErrorView passed in by a subclass; it
 * stores that view once and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.global.views.LoadingErrorView;

public abstract class LoadingErrorBinding
  extends ViewDataBinding {
  public final LoadingErrorView errorView;

  protected LoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
  }
}
