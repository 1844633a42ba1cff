/*
 * Abstract holder whose one field references a MatchPageModuleWrapperView supplied by a subclass
 * constructor; it stores that view once and binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class MatchPageModuleBinding5
  extends ViewDataBinding {
  public final MatchPageModuleWrapperView moduleView;

  protected MatchPageModuleBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      MatchPageModuleWrapperView moduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleView = moduleView;
  }
}
