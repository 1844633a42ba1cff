/*
 * A ConstraintLayout that inflates its own layout in the constructor and shows two strings in two
 * text views found by id. The views are resolved lazily through LeftRowFinder and RightRowFinder
 * on first use, which is always after the inflate call, so setRows works any time after
 * construction. Later calls reuse the cached views instead of searching again.
 */
package ui.mapoverview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class MapOverviewRowView extends ConstraintLayout {
    private final Lazy mapOverviewViewRowLeft;
    private final Lazy mapOverviewViewRowRight;

    public MapOverviewRowView(Context context) {
        this(context, null, 0);
    }

    public MapOverviewRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Creating the lazies before inflating does no harm, because their finders only run when a
        // getter is first called.
        this.mapOverviewViewRowLeft = LazyKt.lazy(new LeftRowFinder(this));
        this.mapOverviewViewRowRight = LazyKt.lazy(new RightRowFinder(this));
        View.inflate(context, 2131558767, this);
    }

    private final AppCompatTextView getMapOverviewViewRowLeft() {
        Object value = this.mapOverviewViewRowLeft.getValue();
        // Fails here if the inflated layout has no view with the finder's id, because the lookup
        // then returns null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-mapOverviewViewRowLeft>(...)");
        return (AppCompatTextView)value;
    }

    private final AppCompatTextView getMapOverviewViewRowRight() {
        Object value = this.mapOverviewViewRowRight.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mapOverviewViewRowRight>(...)");
        return (AppCompatTextView)value;
    }

    public final void setRows(String rowLeft, String rowRight) {
        // The first setRows call triggers both one-time lookups. A null argument is shown as an
        // empty string.
        this.getMapOverviewViewRowLeft().setText(rowLeft == null ? "" : rowLeft);
        this.getMapOverviewViewRowRight().setText(rowRight == null ? "" : rowRight);
    }
}
