/*
 * Holds final references to two text views, set once by a subclass through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding4 extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * Both parameters share a type, so only position decides which view becomes firstText and
     * which becomes secondText.
     */
    protected TwoTextBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstText
        , AppCompatTextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
