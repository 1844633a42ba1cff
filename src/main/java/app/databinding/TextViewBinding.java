/*
 * Base binding with one public final AppCompatTextView, stored by the constructor once
 * ViewDataBinding is initialised; subclasses locate the view and pass it in.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextViewBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    protected TextViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
