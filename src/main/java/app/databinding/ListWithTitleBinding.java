/*
 * Holds a title TextView and a RecyclerView for a titled list, both set once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithTitleBinding extends ViewDataBinding {

    public final RecyclerView itemList;

    public final TextView titleText;

    /**
     * The title is passed before the list, the reverse of the field order.
     */
    protected ListWithTitleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
    }
}
