/*
 * Draws a row of slanted, parallelogram-shaped sections, each with a centered text label, and lets
 * the user pick one by tapping. Both setSections and onSizeChanged call buildSections. It turns
 * the current width, height and labels into one Path, one rectangular hit Region and one text
 * point per section, and sizes both text paints to fit. onDraw walks the built paths in insertion
 * order and passes each index to drawSection, which pairs it with its label and point.
 * onTouchEvent marks a section as pressed on down, and on up sets the selection and calls the
 * callback.
 */
package com.obsalor.android.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;

import app.util2.NumberUtils;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.math.MathKt;

public final class SlantedHorizontalSelector extends View {

    private float strokeWidth;
    private final Paint strokePaint;
    private final Paint highlightPaint;
    private final Paint textPaint;
    private final Paint selectedTextPaint;
    /**
     * Insertion-ordered, so iteration order equals section index. Path does not override equals,
     * so every section gets its own entry. The values are the bounding rectangles used for hit
     * testing.
     */
    private final Map<Path, Region> sectionPaths = new LinkedHashMap<>();
    /**
     * One text center per section, in sectionText order, so duplicate labels each keep their own.
     */
    private final List<Point> sectionTextPoints = new ArrayList<>();
    /**
     * -1 means no section is pressed. It is set on ACTION_DOWN and reset on up or cancel.
     */
    private int pressedIndex = -1;
    private List<String> sectionText = new ArrayList<>();
    private int selectedIndex;
    private Function1<? super Integer, Unit> selectionCallback;

    public SlantedHorizontalSelector(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedHorizontalSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint = new Paint();
        highlightPaint = new Paint();
        textPaint = new Paint();
        selectedTextPaint = new Paint();
        // The 2dp stroke in pixels. It also drives the half-stroke vertical offsets and the
        // horizontal inset in buildSections.
        strokeWidth = NumberUtils.toDp(2, getContext());
        strokePaint.setColor(getContext().getResources().getColor(R.color.divider_1));
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);
        highlightPaint.setColor(getContext().getResources().getColor(R.color.background_5));
        highlightPaint.setAntiAlias(true);
        textPaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Medium));
        textPaint.setColor(getContext().getResources().getColor(R.color.background_6));
        textPaint.setAntiAlias(true);
        selectedTextPaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Medium));
        selectedTextPaint.setColor(getContext().getResources().getColor(R.color.background_7));
        selectedTextPaint.setAntiAlias(true);
    }

    public final void setSections(List<String> sectionText, int selectedIndex, Function1<? super Integer, Unit> callback) {
        this.sectionText.clear();
        this.sectionText.addAll(sectionText);
        selectionCallback = callback;
        this.selectedIndex = selectedIndex;
        // The geometry depends on getWidth and getHeight, which are 0 before layout. onSizeChanged
        // rebuilds everything once a real size is known.
        buildSections();
        invalidate();
    }

    private void drawSection(Canvas canvas, int pos) {
        // elementAt walks the key set in insertion order, so pos selects the path that
        // buildSections made for label pos.
        Path shapeToDraw = CollectionsKt.elementAt(sectionPaths.keySet(), pos);
        String text = sectionText.get(pos);
        Point point = sectionTextPoints.get(pos);
        Paint usePaint;
        if (pos == selectedIndex) {
            usePaint = selectedTextPaint;
            // strokePaint is shared by all sections, so its style has to be set on every call
            // before drawing. A selected section is drawn filled; the others are drawn as
            // outlines.
            strokePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            usePaint = textPaint;
            strokePaint.setStyle(Paint.Style.STROKE);
        }
        // A pressed section gets the highlight fill under its outline and the selected text color,
        // even when it is not the selected one.
        if (pos == pressedIndex) {
            if (canvas != null) {
                canvas.drawPath(shapeToDraw, highlightPaint);
            }
            usePaint = selectedTextPaint;
        }
        if (canvas != null) {
            canvas.drawPath(shapeToDraw, strokePaint);
        }
        // The text is drawn last so it sits above the highlight and the fill.
        if (canvas != null) {
            canvas.drawText(text, point.x, point.y, usePaint);
        }
    }

    /**
     * Grows each label's text size in 0.2 steps until its bounds reach 65% of the section width or
     * 80% of its height. It returns the smallest size over all non-blank labels, or
     * Float.MAX_VALUE when there are none.
     */
    private float computeMaxTextSize(float width, float height) {
        float maxTextSize = Float.MAX_VALUE;
        Paint paint = new Paint();
        Rect bounds = new Rect();
        for (String str : sectionText) {
            if (str.trim().isEmpty()) {
                continue;
            }
            // Each label starts from the smallest positive float and grows in 0.2 steps.
            paint.setTextSize(Float.MIN_VALUE);
            while (true) {
                paint.getTextBounds(str, 0, str.length(), bounds);
                // The bounds tested below were measured before this step, so the size kept is one
                // step past the last size measured inside the limit. For example, with a section
                // width of 200, the limit is a width of 130 pixels.
                paint.setTextSize(paint.getTextSize() + 0.2f);
                if (bounds.width() >= 0.65f * width || bounds.height() >= 0.8f * height) {
                    break;
                }
            }
            // Keeping the smallest size makes the widest or tallest label fit, and all labels
            // share that one size.
            if (paint.getTextSize() < maxTextSize) {
                maxTextSize = paint.getTextSize();
            }
        }
        return maxTextSize;
    }

    private Point measureTextCenter(String str, Rect section) {
        Rect bounds = new Rect();
        textPaint.getTextBounds(str, 0, str.length(), bounds);
        float textWidth = textPaint.measureText(str);
        // ascent is negative, so this sum is usually negative. With ascent -30 and descent 8, the
        // sum is -22 and the baseline lands at centerY + 11, which centers the glyph box
        // vertically.
        float textHeight = textPaint.ascent() + textPaint.descent();
        // Shifting left by half the advance width centers the label horizontally.
        float tX = section.centerX() - textWidth / 2;
        float tY = section.centerY() - textHeight / 2;
        return new Point(MathKt.roundToInt(tX), MathKt.roundToInt(tY));
    }

    private void buildSections() {
        int sections = sectionText.size();
        // The horizontal slant of each section, for example 20 pixels for a 720-pixel-wide view.
        float cornerWidth = getWidth() / 36f;
        float inset = 1.25F * (strokeWidth / 2);
        // The slant and both insets are taken off once for the whole row. For example, width 720
        // and stroke 4 give (720 - 20 - 5) / 3 ≈ 231.7 for three sections.
        float maxWidth = (float) (getWidth() - cornerWidth - (2 * inset)) / sections;
        float height = getHeight();
        sectionPaths.clear();
        sectionTextPoints.clear();
        float textSize = computeMaxTextSize(maxWidth, height);
        textPaint.setTextSize(textSize);
        selectedTextPaint.setTextSize(textSize);
        for (int i = 0; i < sectionText.size(); i++) {
            float startX = 0;
            String str = sectionText.get(i);
            float leftInset = (i == 0) ? inset : 0;
            float rightInset = (i == sections) ? inset : 0;
            Path shape = new Path();
            // The bottom edge sits at height minus half the stroke and the top edge at half the
            // stroke, so the stroke stays inside the view.
            shape.moveTo(startX + i * maxWidth + leftInset, height - (strokeWidth / 2));
            shape.lineTo(startX + maxWidth + i * maxWidth - rightInset, height - (strokeWidth / 2));
            // The top edge is shifted right by cornerWidth, which gives the slant. Neighboring
            // sections share the same slanted line.
            shape.lineTo(startX + maxWidth + i * maxWidth + cornerWidth - rightInset, strokeWidth / 2);
            shape.lineTo(startX + cornerWidth + i * maxWidth + leftInset, strokeWidth / 2);
            shape.lineTo(startX + i * maxWidth + leftInset, height - (strokeWidth / 2));
            shape.close();
            Region clickRegion = new Region();
            RectF bounds = new RectF();
            Rect area;
            shape.computeBounds(bounds, true);
            // The hit area is the rounded bounding box of the parallelogram, so neighboring
            // regions overlap by about cornerWidth. Because onTouchEvent checks regions in order,
            // the left section wins inside an overlap.
            clickRegion.set(area = new Rect(MathKt.roundToInt(bounds.left), MathKt.roundToInt(bounds.top), MathKt.roundToInt(bounds.right), MathKt.roundToInt(bounds.bottom)));
            sectionPaths.put(shape, clickRegion);
            // The text is centered in the bounding box, which includes the slant.
            sectionTextPoints.add(measureTextCenter(str, area));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = 0;

        for (Path shape : sectionPaths.keySet()) {
            count++;
            // count - 1 is the zero-based index of shape, which matches the order of sectionText
            // and sectionTextPoints.
            drawSection(canvas, count - 1);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildSections();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            for (Map.Entry<Path, Region> entry : sectionPaths.entrySet()) {
                // Region.contains takes ints, so the touch coordinates are rounded first.
                if (entry.getValue().contains(MathKt.roundToInt(event.getX()), MathKt.roundToInt(event.getY()))) {
                    pressedIndex = CollectionsKt.indexOf(sectionPaths.keySet(), entry.getKey());
                    invalidate();
                    // Returning true on down is what makes the view receive the matching up or
                    // cancel.
                    return true;
                }
            }
        } else if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
            for (Map.Entry<Path, Region> entry : sectionPaths.entrySet()) {
                if (entry.getValue().contains(MathKt.roundToInt(event.getX()), MathKt.roundToInt(event.getY()))) {
                    selectedIndex = CollectionsKt.indexOf(sectionPaths.keySet(), entry.getKey());
                    pressedIndex = -1;
                    invalidate();
                    Function1<? super Integer, Unit> callback = selectionCallback;
                    if (callback != null) {
                        // The callback gets the new index after the redraw has been requested.
                        callback.invoke(selectedIndex);
                    }
                    return true;
                }
            }
            // A release outside every region clears the press without changing the selection, then
            // falls through to super.
            pressedIndex = -1;
            invalidate();
        } else if (event != null && event.getAction() == MotionEvent.ACTION_CANCEL) {
            pressedIndex = -1;
            invalidate();
        }
        return super.onTouchEvent(event);

    }
}
