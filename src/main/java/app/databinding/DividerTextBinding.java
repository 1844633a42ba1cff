/*
 * Abstract holder that keeps a title text view and a DividerView as public final fields.
 * Subclasses find these two views and pass them in, together with the root and the observed-field
 * count, which go on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.DividerView;

public abstract class DividerTextBinding extends ViewDataBinding {

    public final DividerView divider;
    public final AppCompatTextView titleText;

    protected DividerTextBinding(Object oComponent, View root, int fieldCount, AppCompatTextView titleText, DividerView divider) {
        super(oComponent, root, fieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }
}
