/*
 * Holds a linear layout container and a module wrapper view as public final fields, set once by
 * the protected constructor from views a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class ModuleWrapperBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public final MatchPageModuleWrapperView moduleView;

    protected ModuleWrapperBinding2(Object bindingComponent, View root,
            int localFieldCount, LinearLayout container,
            MatchPageModuleWrapperView moduleView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.moduleView = moduleView;
    }
}
