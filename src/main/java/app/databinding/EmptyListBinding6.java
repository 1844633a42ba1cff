/*
 * Abstract holder for two views, an empty-state view and a RecyclerView. A subclass supplies them
 * once through this constructor, and they stay final and public for callers to use directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class EmptyListBinding6 extends ViewDataBinding {
    public final ListEmptyView emptyView;

    public final RecyclerView recyclerList;

    protected EmptyListBinding6(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ListEmptyView emptyView,
        final RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerList = recyclerList;
    }
}
