/*
 * Holds references to the views of a refreshable list screen: a SwipeRefreshLayout, a
 * ConstraintLayout, a RecyclerViewDetachView for the items, a StrafeProgressView and a
 * ListEmptyView. The protected constructor forwards the component, root and observed-field count
 * to ViewDataBinding and stores each view once in a final field, so callers can toggle between
 * list, progress and empty states without looking views up.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.match.views.RecyclerViewDetachView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ListEmptyRefreshBinding extends ViewDataBinding
{
    public final ListEmptyView emptyView;
    public final StrafeProgressView progress;
    public final RecyclerViewDetachView recycler;
    public final ConstraintLayout container;
    public final SwipeRefreshLayout refresh;


    protected ListEmptyRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, ListEmptyView emptyView, StrafeProgressView progress, RecyclerViewDetachView recycler, ConstraintLayout container, SwipeRefreshLayout refresh)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progress = progress;
        this.recycler = recycler;
        this.container = container;
        this.refresh = refresh;
    }
}
