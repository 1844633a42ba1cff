/*
 * Base type exposing a single AppCompatTextView as a public final field, set by the protected
 * constructor after ViewDataBinding is initialised with the root.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final AppCompatTextView text;

    protected SingleTextBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }
}
