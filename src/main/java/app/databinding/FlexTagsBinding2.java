/*
 * Holds references to a divider, a flexbox layout, a relative layout and a text view, which a
 * subclass sets once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obsalor.android.ui.match.views.DividerView;

public abstract class FlexTagsBinding2 extends ViewDataBinding {

    public final DividerView divider;

    /**
     * Typed as FlexboxLayout from the flexbox library, so callers can add child views and set its
     * flex options directly.
     */
    public final FlexboxLayout flexLayout;

    public final RelativeLayout relativeLayout;

    public final AppCompatTextView textView;

    protected FlexTagsBinding2(Object _bindingComponent, View _root, int _localFieldCount, DividerView divider, FlexboxLayout flexLayout, RelativeLayout relativeLayout, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.flexLayout = flexLayout;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }
}
