/*
 * Wraps a layout whose only named view is a MatchPageModuleWrapperView, storing it in a final
 * field after ViewDataBinding takes the component, root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.MatchPageModuleWrapperView;

public abstract class MatchPageModuleBinding4 extends ViewDataBinding
{
    public final MatchPageModuleWrapperView moduleView;


    protected MatchPageModuleBinding4(Object _bindingComponent, View _root, int _localFieldCount, MatchPageModuleWrapperView moduleView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleView = moduleView;
    }
}
