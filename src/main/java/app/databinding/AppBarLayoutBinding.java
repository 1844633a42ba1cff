/*
 * Gives typed access to the app bar pieces of one layout: an AppBarLayout, its Toolbar, a divider
 * and the enclosing CoordinatorLayout. The protected constructor hands the binding bookkeeping to
 * ViewDataBinding and stores each view once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarLayoutBinding extends ViewDataBinding
{
    public final AppBarLayout appBar;
    /**
     * Typed only as View, so callers can change visibility or size here but reach no subclass
     * methods.
     */
    public final View divider;
    public final CoordinatorLayout coordinator;
    public final Toolbar toolbar;


    protected AppBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, View divider, CoordinatorLayout coordinator, Toolbar toolbar)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.divider = divider;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
}
