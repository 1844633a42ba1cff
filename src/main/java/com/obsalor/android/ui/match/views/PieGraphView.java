/*
 * Draws a ring chart in which each Slice's value is its share of a full turn, drawn as a wedge in
 * list order. The centre is clipped away so only an outer band 12.5 dp wide shows. setData
 * replaces the slices and redraws; in the layout editor one full slice is shown as a preview.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import app.util2.NumberUtils;

import java.util.ArrayList;

public final class PieGraphView extends View {
  private final ArrayList<Slice> slices = new ArrayList();
  private final Paint fillPaint = new Paint(1);
  private final Path circlePath = new Path();

  @Override
  protected void onDraw(Canvas canvas) {
    float w = NumberUtils.toFloat(this.getWidth());
    float h = NumberUtils.toFloat(this.getHeight());
    float cX = w / 2.0F;
    float cY = h / 2.0F;
    Double ringWidthDp = 12.5D;
    Context context = this.getContext();
    float borderWidth = NumberUtils.toFloat(NumberUtils.toDp(ringWidthDp, context));
    RectF bounds = new RectF(0.0F, 0.0F, w, h);

    for(Slice slice : this.slices) {
      slice.getValue();
    }

    this.circlePath.reset();
    // The clip circle's radius is half the width minus the band width; DIFFERENCE keeps only what
    // lies outside it, turning the wedges into a ring.
    this.circlePath.addCircle(cX, cY, cX - borderWidth, Path.Direction.CW);
    canvas.clipPath(this.circlePath, Region.Op.DIFFERENCE);
    // Canvas angles run clockwise from the positive x axis, so 90 starts the first wedge at the
    // bottom.
    float accumulatedDegree = 90.0F;

    for(Slice it : this.slices) {
      this.fillPaint.setColor(it.getColor());
      // Values are fractions of 1: slices 0.25 and 0.75 give sweeps of 90 and 270, covering 90 to
      // 180 and 180 to 450 degrees.
      double slice = it.getValue() * 360.0D;
      // Start and sweep pass through NumberUtils.toInt, so drawn angles are whole degrees while
      // accumulatedDegree keeps the fraction.
      canvas.drawArc(bounds, NumberUtils.toFloat(NumberUtils.toInt(accumulatedDegree)), NumberUtils.toFloat(NumberUtils.toInt(slice)), true, this.fillPaint);
      accumulatedDegree += NumberUtils.toFloat(slice);
    }

  }

  public final void setData(ArrayList<Slice> points) {
    this.slices.clear();
    this.slices.addAll(points);
    this.invalidate();
  }

  public PieGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.fillPaint.setAntiAlias(true);
    this.fillPaint.setStyle(Paint.Style.STROKE);
    this.fillPaint.setStrokeWidth(1.0F);
    this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    if(this.isInEditMode()) {
      this.slices.add(new PieGraphView.Slice(1.0D, -3355444));
      this.invalidate();
    }

  }

  public PieGraphView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public static final class Slice {
    private final double value;
    private final int color;

    public final int getColor() {
      return this.color;
    }

    public final double getValue() {
      return this.value;
    }

    public Slice(double value, int color) {
      this.value = value;
      this.color = color;
    }

    @Override
    public String toString() {
      return "Point(value=" + this.value + ", color=" + this.color + ")";
    }

    @Override
    public int hashCode() {
      return Double.hashCode(this.value) * 31 + Integer.hashCode(this.color);
    }

    @Override
    public boolean equals(Object other) {
      if(this != other) {
        if(other instanceof PieGraphView.Slice) {
          PieGraphView.Slice slice = (PieGraphView.Slice)other;
          // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
          // Double.hashCode.
          if(Double.compare(this.value, slice.value) == 0 && this.color == slice.color) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }
  }
}
