/*
 * Holds a RecyclerView and a text view, both set once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    public final AppCompatTextView emptyText;

    /**
     * The list comes before the text, as in the field order; neither argument is checked.
     */
    protected RecyclerTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RecyclerView itemList,
            AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
