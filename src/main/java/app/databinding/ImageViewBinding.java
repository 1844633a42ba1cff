/*
 * Base binding that holds one AppCompatImageView as a public final field, assigned by the subclass
 * constructor once ViewDataBinding has been initialised.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    protected ImageViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
