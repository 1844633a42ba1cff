/*
 * Holds a progress view and a label text from one layout as final fields. The protected
 * constructor takes the progress view first and stores both once, while the superclass keeps the
 * root and binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressLabelBinding extends ViewDataBinding {
    public final AppCompatTextView labelText;
    public final StrafeProgressView progressView;

    protected ProgressLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, StrafeProgressView progressView, AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.labelText = labelText;
    }
}
