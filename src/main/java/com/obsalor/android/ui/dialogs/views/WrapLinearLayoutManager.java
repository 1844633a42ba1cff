package com.obsalor.android.ui.dialogs.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Logger;

/**
 * Wraps its content by measuring children one at a time.
 */
public class WrapLinearLayoutManager extends LinearLayoutManager
{
    /**
     * Scratch output for measureChild, reused for every child. Each call overwrites both slots or
     * leaves them as they were.
     */
    private final int[] measuredSize = new int[2];

    public WrapLinearLayoutManager(Context context)
    {
        super(context);
    }

    @Override
    public boolean supportsPredictiveItemAnimations()
    {
        return false;
    }

    /*
    ** Measures the children one by one so the list wraps its content
    ** unless the spec asks for an exact size.
    */
    @Override
    public void onMeasure(
            RecyclerView.Recycler recycler, RecyclerView.State state,
            int widthSpec, int heightSpec)
    {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getItemCount(); i++)
        {
            measureChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredSize);
            // With getOrientation() at 0, widths add up and the height comes from the first child. Otherwise
            // heights add up and the width comes from the first child.
            if (getOrientation() == 0)
            {
                width += measuredSize[0]; // child width
                if (i == 0)
                    height = measuredSize[1]; // child height
            }
            else
            {
                height += measuredSize[1]; // child height
                if (i == 0)
                    width = measuredSize[0];
            }
        }

        // Only EXACTLY keeps the spec size. AT_MOST and UNSPECIFIED take the summed size, so
        // children 100 and 120 wide give 220 even under an AT_MOST of 200.
        setMeasuredDimension
                (
                        widthMode == View.MeasureSpec.EXACTLY ? widthSize : width,
                        heightMode == View.MeasureSpec.EXACTLY ? heightSize : height
                );

    }

    private void measureChild(
            RecyclerView.Recycler recycler, int position,
            int widthSpec, int heightSpec, int[] dimensions
    )
    {
        try
        {
            // A spec that is not positive returns before anything is written to dimensions.
            if (widthSpec <= 0)
                return;

            // Only measure while the recycler's list is not empty
            if (recycler.getScrapList().size() > 0)
            {
                final View view = recycler.getViewForPosition(position);
                if (view != null)
                {
                    final RecyclerView.LayoutParams layoutParams =
                            (RecyclerView.LayoutParams) view.getLayoutParams();

                    final int wSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() +
                            getPaddingRight(), layoutParams.width);

                    final int hSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() +
                            getPaddingBottom(), layoutParams.height);

                    // Child specs subtract this manager's padding and margins are added
                    // afterwards, so an 80 px child with 8 px margins on each side stores 96.
                    view.measure(wSpec, hSpec);

                    // Measured size plus margins
                    dimensions[0] = view.getMeasuredWidth()
                            + layoutParams.leftMargin + layoutParams.rightMargin;
                    dimensions[1] = view.getMeasuredHeight()
                            + layoutParams.bottomMargin + layoutParams.topMargin;

                    // Hand the measured view back to the recycler
                    recycler.recycleView(view);
                }
            }
        } catch (Exception e)
        {
            // Any failure is logged and swallowed, and dimensions keeps whatever it held before.
            Logger.logException(e);
        }
    }
}
