/*
 * Holds typed references to nine views of one screen: an app bar with a toolbar, title, subtitle,
 * icon and menu button above a swipe-refresh layout and a RecyclerViewDetachView, so callers reach
 * them as fields instead of by id lookup. A concrete subclass finds the views and hands them to
 * the protected constructor, which forwards the binding bookkeeping to ViewDataBinding and stores
 * each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.global.views.IconWithTextView;
import com.obsalor.android.ui.match.views.RecyclerViewDetachView;

public abstract class AppBarRefreshBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final RecyclerViewDetachView recyclerView;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final IconWithTextView iconView;
    public final CustomAnimSwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    public final AppCompatImageButton menuButton;
    public final ToolbarTextView toolbarTitle;

    /**
     * Arguments are stored in the order given, so a subclass must pass views in exactly this
     * parameter order; an AppCompatTextView fits the TextView slot too, so swapping title and
     * subtitle would compile and land each in the wrong field.
     */
    protected AppBarRefreshBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , RecyclerViewDetachView recyclerView
            , AppCompatTextView titleText
            , TextView subtitleText
            , IconWithTextView iconView
            , CustomAnimSwipeRefreshLayout refreshLayout
            , Toolbar toolbar
            , AppCompatImageButton menuButton
            , ToolbarTextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.menuButton = menuButton;
        this.toolbarTitle = toolbarTitle;
    }

}
