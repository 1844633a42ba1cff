/*
 * Base type that exposes the nine views of a comment list screen, among them a RecyclerView, a
 * SwipeRefreshLayout, an empty view and a post bar, as public final fields. A concrete subclass
 * finds the views and passes them to the protected constructor, which forwards the binding
 * component, root and field count to ViewDataBinding and stores each view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.dialogs.views.CommentPostBar;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class CommentListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final ListEmptyView emptyView;
    public final CommentPostBar postBar;
    public final LinearLayout container;
    public final View divider;
    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    public final StrafeProgressView progressView;
    public final SwipeRefreshLayout refreshLayout;

    protected CommentListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView list
        , ListEmptyView emptyView
        , CommentPostBar postBar
        , LinearLayout container
        , View divider
        , AppCompatImageView icon
        , AppCompatTextView label
        , StrafeProgressView progressView
        , SwipeRefreshLayout refreshLayout
    ) {
        // The superclass is initialised first; the views are then assigned in parameter order, and
        // a null argument simply leaves that field null.
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.emptyView = emptyView;
        this.postBar = postBar;
        this.container = container;
        this.divider = divider;
        this.icon = icon;
        this.label = label;
        this.progressView = progressView;
        this.refreshLayout = refreshLayout;
    }
}
