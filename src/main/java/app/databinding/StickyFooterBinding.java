/*
 * Exposes a list layout's header spacer, empty view, sticky footer overlay, progress view and
 * RecyclerView as final fields, set once by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StickyFooterToHeaderOverlayView;
import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class StickyFooterBinding extends ViewDataBinding {
    /**
     * headerSpacer is a plain View, the only field without a more specific type, so any View
     * subclass compiles in this slot.
     */
    public final View headerSpacer;
    public final ListEmptyView emptyView;
    public final StickyFooterToHeaderOverlayView stickyFooter;
    public final StrafeProgressView progressView;
    public final RecyclerView recyclerView;

    protected StickyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerSpacer, ListEmptyView emptyView, StickyFooterToHeaderOverlayView stickyFooter, StrafeProgressView progressView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerSpacer = headerSpacer;
        this.emptyView = emptyView;
        this.stickyFooter = stickyFooter;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
    }
}
