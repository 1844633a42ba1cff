/*
 * Holds typed references to two text views, primaryText and secondaryText, set once by a subclass
 * through the protected constructor; both share a type, so argument order alone decides which is
 * which.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    protected TwoTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
