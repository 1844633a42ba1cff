/*
 * Holds final references to a RecyclerView and a MatchPageModuleWrapperView, passed once by a
 * subclass through the protected constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class ModuleRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MatchPageModuleWrapperView moduleWrapper;

    /**
     * The list comes before the wrapper in the argument order.
     */
    protected ModuleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , MatchPageModuleWrapperView moduleWrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.moduleWrapper = moduleWrapper;
    }
}
