/*
 * Binds a layout with two buttons and two text views and exposes each as a final field. bind finds
 * or creates the binding for an already inflated root by calling bindWithComponent with the
 * default binding component, and bindWithComponent asks ViewDataBinding for the binding and casts
 * it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {

    public final AppCompatButton positiveButton;
    public final AppCompatButton negativeButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    protected ButtonPairBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatButton positiveButton
            , AppCompatButton negativeButton
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ButtonPairBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonPairBinding bindWithComponent(View root, Object bindingComponent) {
        // The cast throws ClassCastException if the binding that ViewDataBinding returns for this
        // root and integer is of any other type.
        return (ButtonPairBinding) ViewDataBinding.bind(bindingComponent, root, 2131558662);
    }
}
