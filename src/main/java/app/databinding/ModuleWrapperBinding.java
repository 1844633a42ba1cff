/*
 * Holds a LinearLayout content view and a MatchPageModuleWrapperView as final fields; the
 * constructor hands the root to ViewDataBinding and stores both views unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class ModuleWrapperBinding extends ViewDataBinding {
    public final LinearLayout content;
    public final MatchPageModuleWrapperView moduleWrapper;

    protected ModuleWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout content, MatchPageModuleWrapperView moduleWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.moduleWrapper = moduleWrapper;
    }
}
