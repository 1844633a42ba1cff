/*
 * Fills the view with three shapes that split it along a diagonal: a left triangle, a right
 * triangle and a thin slanted band between them. onSizeChanged rebuilds all three paths from the
 * new size and then refreshes the paints. setColors stores new colors and refreshes the paints
 * too. The side shapes use vertical gradients from a start color at the top to an end color at the
 * bottom, and the band uses one flat color.
 */
package com.obsalor.android.ui.gametab.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.util2.NumberUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AngledView extends View {
    private final Paint centerPaint;
    private int centerColor = -16776961;
    private final Path centerPath = new Path();
    private float height;
    private int leftEndColor = -65536;
    private final Paint leftPaint;
    private final Path leftPath = new Path();
    private int leftStartColor = -65536;
    private final Paint rightPaint;
    private final Path rightPath = new Path();
    private int rightEndColor = -16776961;
    private int rightStartColor = -16776961;
    private float width;

    public AngledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the diagonal edges are smoothed.
        this.centerPaint = new Paint(1);
        this.leftPaint = new Paint(1);
        this.rightPaint = new Paint(1);
        this.centerPaint.setColor(this.centerColor);
        this.leftPaint.setColor(this.leftEndColor);
        this.rightPaint.setColor(this.rightEndColor);
    }

    private final void updateShaders() {
        // The gradients span 0..height, so before the first layout the colors are only stored.
        // They are applied when onSizeChanged calls this method.
        if (getHeight() != 0) {
            this.leftPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), this.leftStartColor, this.leftEndColor, Shader.TileMode.CLAMP));
            this.rightPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), this.rightStartColor, this.rightEndColor, Shader.TileMode.CLAMP));
            this.centerPaint.setColor(this.centerColor);
            invalidate();
        }
    }

    /**
     * leftColor and rightColor are the bottom (end) colors of the gradients. The two *Start colors
     * are the top colors.
     */
    public final void setColors(int centerColor, int leftColor, int rightColor, int leftColorStart, int rightColorStart) {
        this.centerColor = centerColor;
        this.leftEndColor = leftColor;
        this.rightEndColor = rightColor;
        this.leftStartColor = leftColorStart;
        this.rightStartColor = rightColorStart;
        this.updateShaders();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The band is drawn first and the triangles over it. All three meet edge to edge, so the
        // order only affects the anti-aliased seams.
        canvas.drawPath(this.centerPath, this.centerPaint);
        canvas.drawPath(this.leftPath, this.leftPaint);
        canvas.drawPath(this.rightPath, this.rightPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = NumberUtils.toFloat(h);
        this.width = NumberUtils.toFloat(w);
        this.leftPath.reset();
        this.rightPath.reset();
        this.centerPath.reset();
        Integer valueOf = Integer.valueOf(3);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The band's horizontal width, in pixels, at both the top and the bottom edge.
        float gap = NumberUtils.toFloat(NumberUtils.toDp(valueOf, context));
        // Left triangle: (0,0), (w-gap,0), (0,h). With w=300, h=100 and gap=9, its top edge stops
        // at x=291.
        this.leftPath.moveTo(0.0f, 0.0f);
        this.leftPath.lineTo(this.width - gap, 0.0f);
        this.leftPath.lineTo(0.0f, this.height);
        this.leftPath.lineTo(0.0f, 0.0f);
        this.leftPath.close();
        // Right triangle: (w,0), (gap,h), (w,h), the mirror of the left one.
        this.rightPath.moveTo(this.width, 0.0f);
        this.rightPath.lineTo(gap, this.height);
        this.rightPath.lineTo(this.width, this.height);
        this.rightPath.lineTo(this.width, 0.0f);
        this.rightPath.close();
        // The band is the parallelogram between the two hypotenuses. With w=300, h=100 and gap=9,
        // its corners are (291,0), (300,0), (9,100) and (0,100).
        this.centerPath.moveTo(this.width - gap, 0.0f);
        this.centerPath.lineTo(this.width, 0.0f);
        this.centerPath.lineTo(gap, this.height);
        this.centerPath.lineTo(0.0f, this.height);
        this.centerPath.lineTo(this.width - gap, 0.0f);
        this.centerPath.close();
        // The gradients depend on the height, so they are rebuilt after every size change.
        this.updateShaders();
    }
}
