/*
 * Abstract holder for a separator view, an icon ImageView, two RecyclerViews and a title TextView,
 * each kept as a public final field. Its constructor passes the root and the observed-field count
 * to ViewDataBinding and assigns each view in parameter order. That order differs from the field
 * order, so the two RecyclerView arguments must not be swapped.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {

    public final RecyclerView firstList;
    public final ImageView iconImage;
    public final RecyclerView secondList;
    public final View separatorView;
    public final TextView titleText;

    protected ImageRecyclerBinding(Object oComponent, View root, int fieldCount, View separatorView, ImageView iconImage, RecyclerView firstList, RecyclerView secondList, TextView titleText) {
        super(oComponent, root, fieldCount);
        this.separatorView = separatorView;
        this.iconImage = iconImage;
        this.firstList = firstList;
        this.secondList = secondList;
        this.titleText = titleText;
    }
}
