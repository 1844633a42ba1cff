/*
 * Base type exposing a divider, a LinearLayout row and two InvertibleTextView views as public
 * final fields, set by the protected constructor once ViewDataBinding has been initialised with
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obsalor.android.ui.match.views.InvertibleTextView;

public abstract class InvertibleTextBinding extends ViewDataBinding {

    public final View divider;
    public final LinearLayout row;
    public final InvertibleTextView firstText;
    public final InvertibleTextView secondText;

    protected InvertibleTextBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , LinearLayout row
        , InvertibleTextView firstText
        , InvertibleTextView secondText
    ) {
        // The two text views share a type, so argument order alone decides which is first.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.row = row;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
