/*
 * Exposes an empty-state view, a progress view and a RecyclerView of one layout as final fields,
 * so code using this binding reaches all three without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class EmptyListBinding2 extends ViewDataBinding {
    public final ListEmptyView emptyView;
    public final StrafeProgressView progressView;
    public final RecyclerView recyclerView;

    /**
     * Views are stored exactly as passed, after the superclass takes the first three arguments.
     */
    protected EmptyListBinding2(Object _bindingComponent, View _root, int _localFieldCount, ListEmptyView emptyView, StrafeProgressView progressView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
    }
}
