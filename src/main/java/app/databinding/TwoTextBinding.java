/*
 * Holds two text views, primary and secondary, stored once by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;

    public final AppCompatTextView secondaryText;

    /**
     * Primary comes first, matching the fields; both are stored without checks.
     */
    protected TwoTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatTextView primaryText,
            AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
