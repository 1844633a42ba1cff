/*
 * Holds references to two CardViews, three RelativeLayout rows and two labels of one layout,
 * filled once by the protected constructor after ViewDataBinding gets the component, root and
 * observed-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowsBinding extends ViewDataBinding
{
    public final CardView card1;
    public final RelativeLayout row1;
    public final CardView card2;
    public final RelativeLayout row2;
    public final RelativeLayout row3;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;


    /**
     * The two cards, three rows and two labels share types within each group, so argument order is
     * the only thing tying a field to its view; a swapped caller argument compiles and touches the
     * wrong row.
     */
    protected CardRowsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card1, RelativeLayout row1, CardView card2, RelativeLayout row2, RelativeLayout row3, AppCompatTextView label1, AppCompatTextView label2)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.card1 = card1;
        this.row1 = row1;
        this.card2 = card2;
        this.row2 = row2;
        this.row3 = row3;
        this.label1 = label1;
        this.label2 = label2;
    }
}
