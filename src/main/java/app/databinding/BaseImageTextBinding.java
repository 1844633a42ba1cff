/*
 * Holds the two views of a small layout, an image and a text, as final fields that a subclass sets
 * once through the constructor, which forwards its first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView title;

    protected BaseImageTextBinding(Object bindingComp, View root, int localFieldCount
            , @NonNull AppCompatImageView icon
            , @NonNull AppCompatTextView title) {
        super(bindingComp, root, localFieldCount);
        this.icon = icon;
        this.title = title;
    }

}
