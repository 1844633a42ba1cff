/*
 * Binds a label text view and a LinearLayout container, both kept as final references that a
 * subclass provides through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledTextBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final AppCompatTextView labelText;

    /**
     * Container comes before label, matching the field order.
     */
    protected LabeledTextBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout container,
            AppCompatTextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.labelText = labelText;
    }
}
