/*
 * Holds the views of a list screen: a RecyclerView inside a custom swipe-to-refresh layout, a
 * toolbar title and back button, a content LinearLayout and the enclosing CoordinatorLayout. A
 * subclass finds these six views and passes them to the constructor, which keeps them in final
 * public fields for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.views.CustomAnimSwipeRefreshLayout;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomAnimSwipeRefreshLayout swipeRefresh;

    @NonNull
    public final ToolbarTextView toolbarTitle;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    protected BaseRecyclerBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull RecyclerView recyclerView
            , @NonNull CustomAnimSwipeRefreshLayout swipeRefresh
            , @NonNull ToolbarTextView toolbarTitle
            , @NonNull AppCompatImageButton backButton
            , @NonNull LinearLayout contentLayout
            , @NonNull CoordinatorLayout coordinatorLayout) {
        // ViewDataBinding receives the component, root view and local field count first, and then
        // the six views are assigned in parameter order.
        super(bindingComp, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarTitle = toolbarTitle;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

}
