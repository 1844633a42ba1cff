package ui.mapoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import hj.i_2;
import hj.j_2;

import collectionsutil.k_2;

/**
 * Layout with a left and a right text row.
 */
public final class MapOverviewView2 extends ConstraintLayout {
    private final i_2 mapOverviewViewRowLeft;
    private final i_2 mapOverviewViewRowRight;

    public MapOverviewView2(Context context) {
        this(context, (AttributeSet)null, 0);
    }

    public MapOverviewView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        k_2.f(context, "context");
        // The finders search by id only when invoked. Both rows exist only after the inflate
        // below, so neither finder may run earlier.
        this.mapOverviewViewRowLeft = j_2.b(new LeftRowFinder(this));
        this.mapOverviewViewRowRight = j_2.b(new RightRowFinder(this));
        View.inflate(context, 2131558767, this);
    }

    private final AppCompatTextView getMapOverviewViewRowLeft() {
        Object value = this.mapOverviewViewRowLeft.getValue();
        k_2.e(value, "<get-mapOverviewViewRowLeft>(...)");
        return (AppCompatTextView)value;
    }

    private final AppCompatTextView getMapOverviewViewRowRight() {
        Object value = this.mapOverviewViewRowRight.getValue();
        k_2.e(value, "<get-mapOverviewViewRowRight>(...)");
        return (AppCompatTextView)value;
    }

    public final void setRows(String rowLeft, String rowRight) {
        // Null clears a row to empty text instead of leaving the previous text in place.
        this.getMapOverviewViewRowLeft().setText((CharSequence)(rowLeft == null ? "" : rowLeft));
        this.getMapOverviewViewRowRight().setText((CharSequence)(rowRight == null ? "" : rowRight));
    }
}
