/*
 * Keeps typed references to a toolbar screen with a pull-to-refresh list: an AppBarLayout with its
 * Toolbar and ToolbarTextView title, a CoordinatorLayout, a CustomAnimSwipeRefreshLayout, a
 * RecyclerView and a ThemedProgressView. The protected constructor forwards the component, root
 * and observed-field count to ViewDataBinding, then stores each view once in a final field, so
 * callers can set the title, drive refresh state and attach a list adapter directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;
import com.obsalor.android.ui.views.ThemedProgressView;

public abstract class ToolbarRefreshBinding2 extends ViewDataBinding
{
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    /**
     * progress and refresh are separate views, so a screen can show a first load and a
     * pull-to-refresh independently.
     */
    public final ThemedProgressView progress;
    public final RecyclerView list;
    public final CustomAnimSwipeRefreshLayout refresh;
    public final Toolbar toolbar;
    public final ToolbarTextView title;


    protected ToolbarRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, ThemedProgressView progress, RecyclerView list, CustomAnimSwipeRefreshLayout refresh, Toolbar toolbar, ToolbarTextView title)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.progress = progress;
        this.list = list;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.title = title;
    }
}
