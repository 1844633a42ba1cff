/*
 * Holds a RecyclerView and a MatchPageModuleWrapperView from one layout; the constructor stores
 * both after the root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class ModuleListBinding2 extends ViewDataBinding {
    public final RecyclerView list;
    public final MatchPageModuleWrapperView moduleWrapper;

    /**
     * The list comes before the wrapper in both the fields and the parameters.
     */
    protected ModuleListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView list, MatchPageModuleWrapperView moduleWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.moduleWrapper = moduleWrapper;
    }
}
