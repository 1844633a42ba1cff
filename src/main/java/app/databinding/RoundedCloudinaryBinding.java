/*
 * Holds final references to a RoundedCloudinaryView and a label text, set once by a subclass
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.RoundedCloudinaryView;

public abstract class RoundedCloudinaryBinding extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public final RoundedCloudinaryView roundedImageView;

    /**
     * The image is passed before the label, the reverse of the field declaration order.
     */
    protected RoundedCloudinaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedCloudinaryView roundedImageView
        , AppCompatTextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundedImageView = roundedImageView;
        this.labelText = labelText;
    }
}
