/*
 * Pairs a list view with its empty-state view and stores both as public final references, which a
 * concrete subclass supplies through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class EmptyListBinding5 extends ViewDataBinding {

    public final ListEmptyView emptyView;

    public final RecyclerView listView;

    protected EmptyListBinding5(Object bindingComponent, View root,
            int localFieldCount, ListEmptyView emptyView,
            RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
    }
}
