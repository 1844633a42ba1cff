/*
 * Keeps typed references to a LinearLayout container and the CloudinaryView inside it; the
 * protected constructor, called by a concrete subclass, forwards binding bookkeeping to
 * ViewDataBinding and stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.elrirel.android.views.CloudinaryView;

public abstract class CloudinaryLinearBinding extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final CloudinaryView cloudinaryImage;

    protected CloudinaryLinearBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout containerLayout
            , CloudinaryView cloudinaryImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.cloudinaryImage = cloudinaryImage;
    }

}
