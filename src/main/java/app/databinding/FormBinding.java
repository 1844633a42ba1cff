/*
 * Abstract holder that keeps one FormView as a public final field, set once by a subclass
 * constructor along with the root and observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.FormView;

public abstract class FormBinding extends ViewDataBinding {

    public final FormView formView;

    protected FormBinding(Object oComponent, View root, int fieldCount, FormView formView) {
        super(oComponent, root, fieldCount);
        this.formView = formView;
    }
}
