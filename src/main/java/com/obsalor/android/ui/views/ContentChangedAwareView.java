package com.obsalor.android.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.views.LoadingErrorView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows the loading, error or content state of an inner LoadingErrorView, driven by the item state
 * and the loading flag.
 */
public final class ContentChangedAwareView
        extends ConstraintLayout {

    private final ContentChangedObserver adapterObserver;
    private final Lazy innerViewLazy;
    private int state;
    private boolean loading;
    private String emptyMessage;
    private boolean attached;

    public ContentChangedAwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inner view is created on first use, not at construction.
        this.innerViewLazy = LazyKt.lazy(new LoadingErrorLazy(this));
        inflate(this.getContext(), 2131558978, this);
        this.adapterObserver = new ContentChangedObserver(this);
    }

    // Static accessors to the item state from outside this class.
    public static final int getItemState(ContentChangedAwareView view) {
        return view.state;
    }

    public static final void refreshLoadingState(ContentChangedAwareView view) {
        view.updateLoadingState();
    }

    public static final void setItemState(ContentChangedAwareView view, int state) {
        view.state = state;
    }

    private final void updateLoadingState() {
        // State changes before bindAdapter or after unbindAdapter are ignored, so the last shown
        // state stays.
        if (!this.attached) {
            return;
        }
        int currentState = this.state;

        LoadingErrorView innerView;
        // State 0 while loading shows loading, and state 0 without loading shows the error with
        // emptyMessage. Any nonzero state shows content.
        if (currentState == 0 && this.loading) {
            innerView = this.getInnerView();
            LoadingErrorView.showLoadingWithDefaults(innerView, null, null, 3, null);
        } else if (currentState == 0) {
            innerView = this.getInnerView();
            LoadingErrorView.showErrorWithDefaults(innerView, this.emptyMessage, null, 2, null);
        } else {
            innerView = this.getInnerView();
            LoadingErrorView.fadeOutWithDefaults(innerView, null, null, 3, null);
        }

    }

    private final LoadingErrorView getInnerView() {
        return (LoadingErrorView) this.innerViewLazy.getValue();
    }

    public final void bindAdapter(String emptyMessage, RecyclerView.Adapter<?> adapter) {
        // The observer is registered before attached is set, and one refresh follows so the view
        // matches at once, counting the rows the adapter already holds (a new view after Back).
        adapter.registerAdapterDataObserver(this.adapterObserver);
        this.attached = true;
        this.state = adapter.getItemCount();
        this.emptyMessage = emptyMessage;
        this.updateLoadingState();
    }

    public final void unbindAdapter(RecyclerView.Adapter<?> adapter) {
        // Call this with the same adapter that was bound, or the observer stays registered.
        adapter.unregisterAdapterDataObserver(this.adapterObserver);
        this.attached = false;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        this.updateLoadingState();
    }

}
