/*
 * Pairs a RecyclerView with a ListEmptyView so code holding the binding can reach both directly; a
 * subclass fills both references once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class EmptyListBinding extends ViewDataBinding {

    public final ListEmptyView emptyView;

    public final RecyclerView itemList;

    /**
     * The empty view is passed before the list, matching the fields.
     */
    protected EmptyListBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ListEmptyView emptyView,
            RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.itemList = itemList;
    }
}
