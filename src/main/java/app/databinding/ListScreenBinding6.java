/*
 * Holds references to a list screen's linear content layout, empty view, progress view, nested
 * scroll view and swipe-refresh layout, which a subclass passes in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ListScreenBinding6 extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final ListEmptyView emptyView;

    public final StrafeProgressView progressView;

    public final NestedScrollView scrollView;

    /**
     * SwipeRefreshLayout keeps showing its spinner until setRefreshing(false) is called, so code
     * that starts a refresh must also stop it.
     */
    public final SwipeRefreshLayout refreshLayout;

    protected ListScreenBinding6(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ListEmptyView emptyView, StrafeProgressView progressView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
    }
}
