/*
 * Gives callers direct access to a button, a progress view and a label from one layout: a concrete
 * subclass looks the three views up and passes them in, and the protected constructor forwards the
 * root and field count to ViewDataBinding before storing the views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ButtonProgressBinding extends ViewDataBinding {

    //field
    public final AppCompatButton actionButton;

    public final StrafeProgressView progressView;

    public final AppCompatTextView labelText;

    //constructor
    protected ButtonProgressBinding(Object object, View root, int localFieldCount,
                                    AppCompatButton actionButton, StrafeProgressView progressView,
                                    AppCompatTextView labelText) {
        // Each view is kept as passed, so a null argument stays null in its field.
        super(object, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressView = progressView;
        this.labelText = labelText;
    }
}
