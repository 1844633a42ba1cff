/*
 * Pairs a ListEmptyView with a RecyclerView from one layout, both stored as final fields by the
 * constructor after the root goes to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;

public abstract class EmptyListBinding3 extends ViewDataBinding {
    public final ListEmptyView emptyView;
    public final RecyclerView list;

    protected EmptyListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ListEmptyView emptyView, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.list = list;
    }
}
