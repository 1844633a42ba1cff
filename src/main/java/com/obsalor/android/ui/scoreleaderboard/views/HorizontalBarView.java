/*
 * Paints horizontal bars that all start at the left edge and fill the view's full height, each as
 * long as its fraction of the width. Bars are painted in list order, so where two bars overlap,
 * the later one covers the earlier one.
 */
package com.obsalor.android.ui.scoreleaderboard.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util2.NumberUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class HorizontalBarView extends View {
    private List<BarItem> bars = new ArrayList<>();

    public HorizontalBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only changes the list, and the new bar shows up on the next onDraw. Bars stay in the list
     * until clearBars is called.
     */
    public final void addBar(BarItem barItem) {
        Intrinsics.checkNotNullParameter(barItem, "item");
        this.bars.add(barItem);
    }

    public final void clearBars() {
        this.bars.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        for (BarItem barItem : this.bars) {
            // A width of 200 and a fraction of 0.25 give right = 50, and a fraction of 1 reaches
            // the right edge.
            float right = (float)this.getWidth() * barItem.getFraction();
            int color = barItem.getColor();
            // The color is set on the paint just before each draw, so several items can share one
            // Paint.
            barItem.getPaint().setColor(color);
            canvas.drawRect(0.0f, 0.0f, right, (float)NumberUtils.toFloat(this.getHeight()), barItem.getPaint());
        }
    }

    public static final class BarItem {
        private final int color;
        private final float fraction;
        private final Paint paint;

        public BarItem(float fraction, int color, Paint paint) {
            Intrinsics.checkNotNullParameter(paint, "paint");
            this.fraction = fraction;
            this.color = color;
            this.paint = paint;
        }

        // bit 4 of the mask selects a new anti-aliased paint
        public BarItem(float fraction, int color, Paint paint, int mask, DefaultConstructorMarker marker) {
            this(fraction, color, (mask & 4) != 0 ? new Paint(1) : paint);
        }

        public final int getColor() {
            return this.color;
        }

        public final Paint getPaint() {
            return this.paint;
        }

        public final float getFraction() {
            return this.fraction;
        }
    }
}
