/*
 * Draws a themed divider as a strip along the top of each attached RecyclerView child. The strip
 * spans the parent's width inside its padding and is shortened by the inset on both sides.
 * Instances come only from the static factories, which set the skipped adapter position and the
 * inset after construction.
 */
package ui.decoration2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obsalor.android.R;

import app.util.AppUtils;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded once in the constructor; when it is null, onDraw draws nothing.
     */
    private final Drawable divider;
    /**
     * Subtracted from both the left and the right end of every divider.
     */
    private int inset = 0;
    private int skipPosition = 0;

    private DividerDecoration(Context context) {
        divider = AppUtils.getDrawableCompat(context, R.drawable.divider_theme);
    }

    public static DividerDecoration create(Context context) {
        return createWithInsets(context, 0, 0);
    }

    public static DividerDecoration createWithInsets(Context context, int skipPosition,
            int inset) {
        DividerDecoration dividerDecoration = new DividerDecoration(context);
        dividerDecoration.skipPosition = skipPosition;
        dividerDecoration.inset = inset;
        return dividerDecoration;
    }

    // Draws the divider along the top edge of every child except the one at skipPosition
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        final int dividerDrawableHeight = divider.getIntrinsicHeight();

        // Only children currently attached to the parent are visited, not every adapter item.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // skipPosition is compared with the child's adapter position, so the default 0
            // skips the first item of the adapter.
            if (parent.getChildAdapterPosition(child) == skipPosition) {
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();

            // Rounds the child's vertical translation to the nearest pixel (2.6 gives 3), so the
            // divider moves with a child that is being animated.
            final int rightMargin =
                    (int) (child.getTranslationY() + 0.5f);
            // Subtracting the top margin puts the divider at the outer edge of the child's margin.
            // With top 100, margin 8, no translation and a drawable 2 high, the bounds run from 92
            // to 94.
            final int top = child.getTop() - params.topMargin + rightMargin;
            final int bottom = top + dividerDrawableHeight;

            divider.setBounds(left + inset, top, right - inset, bottom);
            divider.draw(c);
        }
    }
}
