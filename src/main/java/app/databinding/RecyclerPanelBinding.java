/*
 * Holds a panel's recycler view, a separator and two text views, set once by a subclass through
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    /**
     * Nothing here sets an adapter or layout manager, so the list stays empty until a caller does.
     */
    public final RecyclerView recyclerView;

    public final View separator;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    protected RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View separator, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.separator = separator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
