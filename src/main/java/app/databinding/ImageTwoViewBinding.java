/*
 * Keeps references to a row made of left and right icons, a label, and two plain divider views,
 * top and bottom. Each is set once as a public final field by the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoViewBinding extends ViewDataBinding {

    /**
     * The dividers are typed as plain View, so only base View methods can be called on them
     * without a cast.
     */
    public final View bottomDivider;

    public final AppCompatImageView iconLeft;

    public final AppCompatImageView iconRight;

    public final AppCompatTextView labelText;

    public final View topDivider;

    protected ImageTwoViewBinding(Object bindingComponent, View root,
            int localFieldCount, AppCompatImageView iconLeft,
            AppCompatImageView iconRight, View topDivider, View bottomDivider,
            AppCompatTextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.labelText = labelText;
    }
}
