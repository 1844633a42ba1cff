/*
 * Gathers the parts of a refreshable list screen as public final fields: a recycler view, an
 * empty-state view, a progress view and the swipe-to-refresh layout. Each is assigned once by the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressListBinding5 extends ViewDataBinding {

    public final ListEmptyView emptyView;

    public final RecyclerView listView;

    public final StrafeProgressView progressView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * A subclass passes the list first and the refresh layout last. The field declaration order
     * differs, so follow the parameter list.
     */
    protected ProgressListBinding5(Object bindingComponent, View root,
            int localFieldCount, RecyclerView listView,
            ListEmptyView emptyView, StrafeProgressView progressView,
            SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.refreshLayout = refreshLayout;
    }
}
