/*
 * Holds five views of one layout as final fields, backButton, subtitleText, list, refresh and
 * toolbar, which the constructor assigns after passing the root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatTextView subtitleText;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;
    public final Toolbar toolbar;

    /**
     * Nothing is checked here; the fields are final and set only in this constructor, so a null
     * argument leaves its field null for the life of the binding.
     */
    protected ToolbarRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton backButton, AppCompatTextView subtitleText, RecyclerView list,
        SwipeRefreshLayout refresh, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.list = list;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }
}
