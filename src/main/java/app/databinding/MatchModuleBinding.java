/*
 * Wraps a layout whose one exposed view is a MatchPageModuleWrapperView, held in the final field
 * moduleWrapper and set once by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class MatchModuleBinding extends ViewDataBinding {
    public final MatchPageModuleWrapperView moduleWrapper;

    protected MatchModuleBinding(Object _bindingComponent, View _root, int _localFieldCount, MatchPageModuleWrapperView moduleWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleWrapper = moduleWrapper;
    }
}
