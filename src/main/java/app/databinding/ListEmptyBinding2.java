/*
 * Holds final references to a list layout: a RecyclerView, a SwipeRefreshLayout, a ListEmptyView,
 * and a toolbar with its title text. A subclass supplies them once through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class ListEmptyBinding2 extends ViewDataBinding {
    public final ListEmptyView emptyView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ToolbarTextView titleText;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments go in this order: empty view, list, refresh layout, title text, toolbar. This
     * differs from the field declaration order, so a subclass must follow the parameter list.
     */
    protected ListEmptyBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ListEmptyView emptyView
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , ToolbarTextView titleText
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
