/*
 * Exposes the views of a list screen as final fields: an empty view, an image view, a progress
 * view, a RecyclerView, three LinearLayout containers, a back button and a title. A subclass
 * passes all of them to the protected constructor. The constructor stores each one after the
 * superclass records the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.ui.global.fonts.ToolbarTextView;
import com.obsalor.android.ui.global.views.ListEmptyView;
import com.obsalor.android.ui.views.StrafeProgressView;
import com.elrirel.android.views.CloudinaryView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final LinearLayout bottomContainer;
    public final LinearLayout footerContainer;
    public final ListEmptyView emptyView;
    public final CloudinaryView imageView;
    public final StrafeProgressView progressView;
    public final RecyclerView recyclerView;
    public final LinearLayout topContainer;
    public final ToolbarTextView titleText;

    /**
     * topContainer, bottomContainer and footerContainer are all LinearLayout and arrive in that
     * order, unlike the field list. A swapped argument compiles but puts content in the wrong
     * container.
     */
    protected ListScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount, ListEmptyView emptyView, CloudinaryView imageView, StrafeProgressView progressView, RecyclerView recyclerView, LinearLayout topContainer, LinearLayout bottomContainer, AppCompatImageButton backButton, ToolbarTextView titleText, LinearLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.imageView = imageView;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.backButton = backButton;
        this.titleText = titleText;
        this.footerContainer = footerContainer;
    }
}
