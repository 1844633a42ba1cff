/*
 * Keeps typed references to a bar of two image buttons and one text button so code can reach them
 * without view lookups; a concrete subclass finds the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public final AppCompatImageButton imageButtonLeft;

    public final AppCompatButton button;

    public final AppCompatImageButton imageButtonRight;

    /**
     * ViewDataBinding receives the component, root and observed-field count first; each view is
     * then stored as passed, null included.
     */
    protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton imageButtonLeft, AppCompatButton button, AppCompatImageButton imageButtonRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButtonLeft = imageButtonLeft;
        this.button = button;
        this.imageButtonRight = imageButtonRight;
    }
}
