/*
 * Holds a progress view and a text view, which a subclass passes in once after ViewDataBinding
 * receives the component, root and observed-field count; both are stored as given, null included.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.views.StrafeProgressView;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public final StrafeProgressView progressView;

    public final AppCompatTextView textView;

    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, StrafeProgressView progressView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.textView = textView;
    }
}
