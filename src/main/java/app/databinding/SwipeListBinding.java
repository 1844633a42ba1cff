/*
 * Holds a back button, an empty-state text, a RecyclerView, a SwipeRefreshLayout and a Toolbar
 * from one layout as final fields. The protected constructor stores each view once after the
 * superclass records the root and binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatTextView emptyText;
    public final RecyclerView recyclerView;
    /**
     * Only the reference is fixed here. Refresh listeners and the refreshing state belong to the
     * SwipeRefreshLayout itself, and this class does not handle them.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, AppCompatTextView emptyText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }
}
