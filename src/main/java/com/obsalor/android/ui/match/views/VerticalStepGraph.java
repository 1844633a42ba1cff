/*
 * Draws a vertical step graph of a signed home/away difference over time. Time runs upward from
 * the bottom edge, and each difference is plotted left of the centre line when positive (home) and
 * right of it when negative (away). setData converts Dota2.GraphItem values into Points and passes
 * them to setPoints, which splits zero-crossing segments and records the largest magnitude and the
 * time span. onDraw scales against those fields: it paints the grid first, then a shaded area and
 * a coloured line for each pair of consecutive points, and finally the marker, the time label and
 * the empty-state overlay. setCamps must come before setData, because both the colours and the
 * data check read the camps; the inherited theme picks light or dark colours at draw time.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import app.util.TimeUtils;
import app.util2.NumberUtils;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.match.views.Invertible.Theme;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Dota2;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Vertical graph of the home/away difference over game time.
 */
public final class VerticalStepGraph extends InvertibleView {

    /**
     * Points in time order, including the zero-crossing points that setPoints inserts; only
     * setData clears this list, so setPoints and addPoint append to whatever it already holds.
     */
    private final ArrayList<Point> points = new ArrayList<>();
    // A magnitude is actually the biggest single value from this list.
    // For instance all of these points...
    //   new Point(2500, 15000),
    //   new Point(3000, 9000),
    //   new Point(3500, 3000),
    //   new Point(4000, 2000)
    // ...mean that max(15000,9000,3000,2000) = 15000 is actually the magnitude here.
    private float maxMagnitude = 10000;

    /**
     * Seconds of the last point after scaleLimit; onDraw and drawGrid treat the larger of this and
     * minRange as the number of seconds the full height represents.
     */
    private float maxValue;
    /**
     * Floor for the time span so that short games are not stretched over the whole height; for
     * example, a last point at 120 s still maps the height onto 300 s.
     */
    private float minRange = 300; // 5 minutes
    /**
     * Seconds of the last point passed to setPoints, shown as text by drawValueLabel.
     */
    private Float totalValue = 0f;

    private float lineWidth = 1;
    private float segmentWidth = 1;
    private float textSize = 10;
    private float gridWidth = 1;
    private float labelTextSize = 16;
    /**
     * Horizontal centre of the left time labels, mirrored from the right edge; a third of it also
     * insets the grid rules.
     */
    private float labelMargin;

    private int labelColor = Color.BLACK;
    private int lightLabelColor = Color.WHITE;
    private int darkLabelColor = Color.BLACK;
    private int gridColor = Color.BLACK;
    private int lightGridColor = Color.WHITE;
    private int darkGridColor = Color.BLACK;

    private float measuredHeight;

    private final Paint gridPaint = AppUtils.getCachedPaint(Color.BLACK, true);
    private final Paint labelPaint = AppUtils.getCachedPaint(Color.BLACK, true);
    private final Paint whitePaint = AppUtils.getCachedPaint(Color.WHITE, true);

    private final Paint markerPaint = AppUtils.getCachedPaint(Color.WHITE, true);
    private final Paint homeLinePaint = AppUtils.getCachedPaint(Color.BLACK, true);
    private final Paint awayLinePaint = AppUtils.getCachedPaint(Color.GRAY, true);

    private final Paint homeAreaPaint = AppUtils.getCachedPaint(Color.GRAY, true);
    private final Paint awayAreaPaint = AppUtils.getCachedPaint(Color.GRAY, true);
    private final Path homeAreaPath = new Path();
    private final Path awayAreaPath = new Path();
    private final Path markerPath = new Path();

    /**
     * Set by setData when there is nothing to plot; onDraw then covers the graph with the
     * empty-state text if showEmptyText is on.
     */
    private boolean hasNoData;
    private boolean showTimeLines;
    private boolean showMarker;
    private boolean showEmptyText;
    private boolean showValue;
    /**
     * doubleScale makes setPoints double maxMagnitude, so the largest difference reaches only
     * halfway from the centre to the edge; boostScale adds 20% to the time span, so the last point
     * sits below the top.
     */
    private boolean doubleScale;
    private boolean boostScale;

    /**
     * Source of the home and away colours; while it is null, areas, light-theme lines and
     * side-coloured markers are skipped.
     */
    private HomeAway<? extends Camp> camps;

    public VerticalStepGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalStepGraph(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);

        // Each attribute is read by index from the VerticalStepGraph styleable and falls back to
        // the default given beside it; recycling in finally releases the TypedArray even if a read
        // throws.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.VerticalStepGraph, 0, 0);

            try {
                lineWidth = a.getDimensionPixelSize(
                        13, AppUtils.getCachedDpPixels(ctx, 1));
                segmentWidth = a.getDimensionPixelSize(
                        13, AppUtils.getCachedDpPixels(ctx, 2));
                labelTextSize = a.getDimensionPixelSize(
                        11,
                        AppUtils.getCachedSpPixels(getContext(), 14));
                textSize = a.getDimensionPixelSize(
                        14,
                        AppUtils.getCachedDpPixels(getContext(), 24));

                lightLabelColor = a.getColor(8, Color.parseColor("#f3f3f3"));
                darkLabelColor = a.getColor(9, Color.parseColor("#a3a3a3"));

                lightGridColor = a.getColor(8, Color.parseColor("#f3f3f3"));
                darkGridColor = a.getColor(9, Color.parseColor("#a3a3a3"));

                labelMargin = a.getDimensionPixelSize(
                        10, AppUtils.getCachedDpPixels(getContext(), 24));

                showTimeLines = a.getBoolean(4, true);
                showMarker = a.getBoolean(2, true);
                showEmptyText = a.getBoolean(3, true);
                showValue = a.getBoolean(5, true);
                doubleScale = a.getBoolean(0, true);
                boostScale = a.getBoolean(1, true);
            } finally {
                a.recycle();
            }
        }

        // isInEditMode is true inside the layout editor, so previews show a sample curve that
        // crosses zero twice.
        if (isInEditMode()) {
            setPoints(new ArrayList<>(Arrays.asList(
                    new Point(5, 5),
                    new Point(10, 100),
                    new Point(20, 220),
                    new Point(30, 330),
                    new Point(40, 442),
                    new Point(50, 660),
                    new Point(60, 450),
                    new Point(70, 150),
                    new Point(80, 80),
                    new Point(90, -10),

                    new Point(120, -100),

                    new Point(130, -10),
                    new Point(140, 320),

                    new Point(170, 630),
                    new Point(200, 740)
            )));
        }
    }

    /**
     * Fills the trapezoid between the centre axis and one segment with a horizontal gradient that
     * goes from faint at the centre to full camp colour halfway to the edge; CLAMP keeps full
     * colour beyond that point. fromPos and toPos are the raw differences at the two ends: both at
     * or above zero use the home colour, both at or below use the away colour, and mixed signs
     * draw nothing. Segments built by setPoints never mix signs.
     */
    private void drawArea(
            Canvas canvas, float fromX, float fromY, float toX, float toY, float centerX, float fromPos, float toPos) {

        if (fromX == centerX && toX == centerX)
            return;

        Camp home = camps != null ? camps.getHome() : null;
        Camp away = camps != null ? camps.getAway() : null;

        if (home == null || away == null)
            return;

        Paint usePaint;
        Path usePath;
        if (fromPos >= 0 && toPos >= 0) {
            int color = home.bgColor(getContext());
            int startColor = Color.argb(NumberUtils.toInt(25.5f), Color.red(color), Color.green(color), Color.blue(color));
            int endColor = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
            homeAreaPaint.setShader(new LinearGradient(
                    centerX, 0, centerX - (centerX / 2), 0, startColor, endColor, Shader.TileMode.CLAMP));

            homeAreaPath.reset();
            // Y values are rounded to whole pixels, so consecutive trapezoids meet on the same
            // pixel rows.
            homeAreaPath.moveTo(centerX, NumberUtils.toFloat(NumberUtils.toInt(fromY)));
            homeAreaPath.lineTo(fromX, NumberUtils.toFloat(NumberUtils.toInt(fromY)));
            homeAreaPath.lineTo(toX, NumberUtils.toFloat(NumberUtils.toInt(toY)));
            homeAreaPath.lineTo(centerX, NumberUtils.toFloat(NumberUtils.toInt(toY)));
            homeAreaPath.lineTo(centerX, NumberUtils.toFloat(NumberUtils.toInt(fromY)));
            homeAreaPath.close();

            usePath = homeAreaPath;
            usePaint = homeAreaPaint;
        } else if (fromPos <= 0 && toPos <= 0) {
            int color = away.bgColor(getContext());
            int startColor = Color.argb(NumberUtils.toInt(25.5f), Color.red(color), Color.green(color), Color.blue(color));
            int endColor = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
            awayAreaPaint.setShader(new LinearGradient(
                    centerX, 0, centerX + (centerX / 2), 0, startColor, endColor, Shader.TileMode.CLAMP));

            awayAreaPath.reset();
            awayAreaPath.moveTo(centerX, NumberUtils.toFloat(NumberUtils.toInt(fromY)));
            awayAreaPath.lineTo(fromX, NumberUtils.toFloat(NumberUtils.toInt(fromY)));
            awayAreaPath.lineTo(toX, NumberUtils.toFloat(NumberUtils.toInt(toY)));
            awayAreaPath.lineTo(centerX, NumberUtils.toFloat(NumberUtils.toInt(toY)));
            awayAreaPath.lineTo(centerX, NumberUtils.toFloat(NumberUtils.toInt(fromY)));
            awayAreaPath.close();

            usePath = awayAreaPath;
            usePaint = awayAreaPaint;
        } else {
            return;
        }

        canvas.drawPath(usePath, usePaint);
    }

    /**
     * Draws a diamond on the last point. In the dark theme it is white with a 4dp radius.
     * Otherwise it is 6dp, in the home colour left of centre and the away colour right of it, and
     * black when exactly on the centre or when the camps are missing.
     */
    private void drawMarker(Canvas canvas, float x, float y, float centerX) {
        float radius;
        if (theme == Theme.Dark) {
            markerPaint.setColor(Color.WHITE);
            radius = 4; // 4dp
        } else {
            Camp home = camps != null ? camps.getHome() : null;
            Camp away = camps != null ? camps.getAway() : null;

            if (x < centerX && home != null) {
                markerPaint.setColor(home.bgColor(getContext()));
            } else if (x > centerX && away != null) {
                markerPaint.setColor(away.bgColor(getContext()));
            } else {
                markerPaint.setColor(Color.BLACK);
            }

            radius = 6; // 6dp
        }

        int pixelRadius = AppUtils.getCachedDpPixels(getContext(), radius);

        markerPath.reset();
        // The vertices run left, top, right and bottom, then back to left, each pixelRadius away
        // from (x, y).
        markerPath.moveTo(x - pixelRadius, y);
        markerPath.lineTo(x, y - pixelRadius);
        markerPath.lineTo(x + pixelRadius, y);
        markerPath.lineTo(x, y + pixelRadius);
        markerPath.lineTo(x - pixelRadius, y);

        canvas.drawPath(markerPath, markerPaint);
    }

    /**
     * Covers the whole view with a translucent rectangle in the theme colour and centres the
     * empty-graph string horizontally; the text baseline, not its middle, sits at half height.
     */
    private void drawEmptyState(Canvas canvas, float width, float height) {
        int bgColor = theme == Theme.Dark ? Color.parseColor("#cc303030") : Color.parseColor("#ccffffff");
        int textColor = theme == Theme.Dark ? Color.parseColor("#ffffff") : Color.parseColor("#303030");

        Paint bgPaint = AppUtils.getCachedPaint(bgColor, false);
        canvas.drawRect(0, 0, width, height, bgPaint);

        Paint textPaint = AppUtils.getTextPaint(
                textColor, AppUtils.getCachedDpPixels(getContext(), 14), Font.loadTypeface(getContext(), Font.Style.Book));
        String drawString = getContext().getString(R.string.dota_networth_graph_empty);
        float textWidth = textPaint.measureText(drawString);
        canvas.drawText(drawString, (width / 2) - (textWidth / 2), height / 2, textPaint);
    }

    /**
     * Draws the centre axis and, when showTimeLines is on, horizontal time rules with minute
     * labels on both sides, counted upward from the bottom edge.
     */
    private void drawGrid(Canvas canvas, float width, float height, float centerX) {
        // horizontal dividers
        gridPaint.setColor(gridColor);
        labelPaint.setColor(labelColor);
        float leftAlign = labelMargin;
        float rightAlign = width - labelMargin;

        // 50% line
        canvas.drawLine(centerX, 0, centerX, height, gridPaint);

        if (showTimeLines) {
            // dynamic scale, based on dota time length
            float scale = maxValue < minRange ? minRange : maxValue;
            // For example, a scale of 1800 s gives 1800/60/10 = 3, so the labels read 3, 6, 9 min;
            // any scale under 600 s gives 0, which becomes a 1-minute step.
            int vPoints = (int) (scale / 60 / 10); // label step in minutes, a tenth of the time span
            if (vPoints == 0)
                vPoints = 1;

            int maxLen = 0;
            // Pixels per label step: with a height of 1000 and a scale of 1800, 1000/1800*60*3 =
            // 100 px, so ten steps fit inside the view.
            float dividerHeight = height / scale * 60.0f * vPoints;
            Rect bounds = new Rect();
            // Time label vertical dividers
            for (int i = 1; i < 15; i++) {
                float y = height - (i * dividerHeight);
                String time = vPoints * i + " min";

                labelPaint.getTextBounds(time, 0, time.length(), bounds);

                // right
                float textY = y - ((labelPaint.descent() + labelPaint.ascent()) / 2);
                canvas.drawText(time, rightAlign, textY, labelPaint);
                // left
                canvas.drawText(time, leftAlign, textY, labelPaint);

                // The widest label over all steps must be known before any rule is drawn, which is
                // why the rules are drawn in a second loop.
                if (bounds.width() > maxLen)
                    maxLen = bounds.width();
            }

            for (int i = 1; i < 15; i++) {
               float y = height - (i * dividerHeight);
                // line
                canvas.drawLine(
                        (labelMargin / 3) + maxLen, y, width - (maxLen + labelMargin / 3), y, gridPaint);
            }
        }
    }

    /**
     * In the light theme the line takes the colour of its side: home when both ends are at or left
     * of centre, away when both are at or right of it. A segment that crosses the centre, or any
     * segment while the camps are missing, is not drawn. In the dark theme every segment is drawn
     * white at lineWidth.
     */
    private void drawSegment(Canvas canvas, float fromX, float fromY, float toX, float toY, float centerX) {
        if (theme == Theme.Light) {
            Camp home = camps != null ? camps.getHome() : null;
            Camp away = camps != null ? camps.getAway() : null;

            if (home == null || away == null)
                return;

            if (fromX <= centerX && toX <= centerX) {
                homeLinePaint.setColor(home.bgColor(getContext()));
                canvas.drawLine(fromX, fromY, toX, toY, homeLinePaint);
            } else if (fromX >= centerX && toX >= centerX) {
                awayLinePaint.setColor(away.bgColor(getContext()));
                canvas.drawLine(fromX, fromY, toX, toY, awayLinePaint);
            }
        } else {
            canvas.drawLine(fromX, fromY, toX, toY, whitePaint);
        }
    }

    /**
     * Formats totalValue with TimeUtils.formatMillis and draws it centred on x, 8dp above the
     * marker, at half of textSize; a null result draws nothing.
     */
    private void drawValueLabel(Canvas canvas, float x, float y) {
        // Current game time above the marker
        Paint usePaint = AppUtils.getCachedPaint(Color.WHITE, true);
        usePaint.setColor(theme == Theme.Dark ? Color.WHITE :
                ContextCompat.getColor(getContext(), 2131099887));
        usePaint.setTextSize(textSize / 2);
        usePaint.setTextAlign(Paint.Align.CENTER);
        String vText = TimeUtils.formatMillis((long)(totalValue != null ? totalValue : 0), true);
        if (vText != null) {
            canvas.drawText(vText, x, y - (AppUtils.getCachedDpPixels(getContext(), 8)), usePaint);
        }
    }

    /**
     * Only an actual change of theme resets the background to transparent and redraws; label, grid
     * and marker colours are picked again in onDraw.
     */
    @Override
    public void setTheme(Theme theme) {
        if (this.theme != theme) {
            this.theme = theme;
            setBackgroundColor(Color.TRANSPARENT);
            invalidate();
        }
    }

    /**
     * Appends without updating maxMagnitude, maxValue or totalValue; only setPoints computes
     * those.
     */
    public void addPoint(Point point) {
        points.add(point);
    }

    /**
     * Needs a non-empty list, and alters the caller's list when it inserts the leading (0, 0). It
     * walks the points in order, inserts a zero-difference point wherever the sign flips, and
     * tracks the largest absolute difference. The last point's seconds end up in totalValue, and
     * the same value after scaleLimit in maxValue.
     */
    public void setPoints(ArrayList<Point> array) {
        // Set first point to 0,0 if it is not already
        if (array.get(0).getSeconds() != 0)
            array.add(0, new Point(0, 0));

        // Reset before the scan; if every difference is zero it stays at 0, and onDraw avoids
        // dividing by it because it maps a zero difference to an amount of 0.
        maxMagnitude = 0;
        Float prevDota = null;
        Float prevNetworth = null;
        for (Point point : array) {
            if (prevDota != null && prevNetworth != null) {
                // Segments with only one end above 0
                // need to be 'split' at the y=0 axis
                // for coloring each side
                if ((prevNetworth > 0 && point.getDifference() < 0) ||
                        (prevNetworth < 0 && point.getDifference() > 0)) {
                    float segWidth = point.getSeconds() - prevDota;
                    // Fraction of the segment before the zero crossing. A previous value of 300 at
                    // 60 s followed by -100 at 120 s gives 300/400 = 0.75 and segAdd = 60*0.75 =
                    // 45, so (105, 0) is inserted. A negative previous value gives a negative
                    // ratio, hence the abs.
                    float unbalancedScale = prevNetworth / (Math.abs(prevNetworth) + Math.abs(point.getDifference()));
                    float segAdd = unbalancedScale < 1.0f ? segWidth * Math.abs(unbalancedScale) : segWidth / unbalancedScale;
                    addPoint(new Point(prevDota + segAdd, 0));
                }
            }

            addPoint(point);
            // Look for the biggest single magnitude across graph
            if (point.getDifference() > maxMagnitude)
                maxMagnitude = point.getDifference();
            else if (-point.getDifference() > maxMagnitude)
                maxMagnitude = -point.getDifference();

            prevDota = point.getSeconds();
            prevNetworth = point.getDifference();
        }

        // For example, a largest difference of 15000 becomes 30000, so that point is drawn halfway
        // between the centre and the edge.
        float scale = doubleScale ? 2 : 1;
        maxMagnitude *= scale;

        maxValue = scaleLimit(prevDota);
        totalValue = prevDota;
    }

    /**
     * Returns 0 for null; otherwise returns pos, raised by 20% when boostScale is on, so 1500 s
     * becomes 1800 s.
     */
    public float scaleLimit(Float pos) {
        return pos != null ?
                (boostScale ? pos * 1.2f : pos) : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();
        float height = getHeight();
        float centerX = width / 2.0f;
        // Colours are chosen on every draw, so a theme change needs nothing more than a redraw.
        labelColor = theme == Theme.Dark ? lightLabelColor : darkLabelColor;
        gridColor = theme == Theme.Dark ? lightGridColor : darkGridColor;

        whitePaint.setStrokeWidth(lineWidth);

        gridPaint.setStrokeWidth(gridWidth);
        gridPaint.setColor(gridColor);

        labelPaint.setTextSize(labelTextSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(labelColor);

        homeLinePaint.setStrokeWidth(segmentWidth);
        awayLinePaint.setStrokeWidth(segmentWidth);

        homeLinePaint.setStrokeCap(Paint.Cap.ROUND);
        awayLinePaint.setStrokeCap(Paint.Cap.ROUND);

        homeLinePaint.setStrokeJoin(Paint.Join.ROUND);
        awayLinePaint.setStrokeJoin(Paint.Join.ROUND);

        int tmpMaxPoints = points.size();
        if (tmpMaxPoints < 10)
            tmpMaxPoints = 10;

        drawGrid(canvas, width, height, centerX);

        // dynamic scale, based on dota time length
        float scale = maxValue < minRange ? minRange : maxValue;

        // state carried over from the previous point
        float lastFillY = 0;
        // The walk starts at the bottom centre: lastFillX holds the previous point's pixel y
        // (starting at height), lastFillY its seconds, lastX its pixel x and lastNetworth its
        // difference.
        float lastNetworth = 0;
        float lastFillX = height;
        float lastX = centerX;
        for (int i = 0; i < tmpMaxPoints; i++) {
            if (i < points.size()) {
                Point point = points.get(i);
                // Positive differences move left and negative ones right; with maxMagnitude 30000,
                // a difference of 15000 gives an amount of 0.5 and x = centerX/2.
                float amount = point.getDifference() != 0 ? point.getDifference() / maxMagnitude : 0;
                // Only the time since the previous point is turned into pixels and subtracted from
                // the previous y, so the curve climbs from the bottom.
                float y = (point.getSeconds() - lastFillY) * (height / scale);
                float x = centerX - (amount * centerX); // Change dota values to width

                float fromX = lastX;
                float toX = x;
                float toY = lastFillX - y;

                // A segment shorter than one whole pixel vertically, such as the one ending at the
                // leading (0, 0), is skipped, but the state below still advances, so the next
                // segment starts from this point.
                if (NumberUtils.toInt(lastFillX) != NumberUtils.toInt(toY)) {
                    drawArea(canvas, fromX, lastFillX, toX, toY, centerX, lastNetworth, point.getDifference());
                    drawSegment(canvas, fromX, lastFillX, toX, toY, centerX);
                }

                lastFillX = toY;
                lastFillY = point.getSeconds();
                lastX = toX;
                lastNetworth = point.getDifference();
            }
        }

        // The marker and the value label use the final pixel position, which is the bottom centre
        // when there are no points.
        if (showMarker)
            drawMarker(canvas, lastX, lastFillX, centerX);

        if (showValue)
            drawValueLabel(canvas, lastX, lastFillX);

        // When there is no data, any points set earlier are still drawn under this overlay.
        if (hasNoData && showEmptyText) {
            drawEmptyState(canvas, width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    /**
     * Must be called before setData; it does not redraw by itself.
     */
    public void setCamps(HomeAway<? extends Camp> camps) {
        this.camps = camps;
    }

    /**
     * Null or empty input, or unset camps, only set hasNoData and keep the old points; otherwise
     * the points are replaced with the converted seconds and values. Both paths redraw.
     */
    public void setData(ArrayList<Dota2.GraphItem> dataPoints) {
        HomeAway<? extends Camp> camps = this.camps;
        if (dataPoints == null || dataPoints.isEmpty() || camps == null) {
            hasNoData = true;
        } else {
            hasNoData = false;

            homeLinePaint.setColor(camps.getHome().bgColor(getContext()));
            awayLinePaint.setColor(camps.getAway().bgColor(getContext()));

            // Cleared here because setPoints appends rather than replacing.
            points.clear();
            ArrayList<Point> newPoints = new ArrayList<>();
            for (Dota2.GraphItem point : dataPoints) {
                newPoints.add(new Point(NumberUtils.toFloat(point.getSeconds()), NumberUtils.toFloat(point.getValue())));
            }
            // sample data, not used
            new ArrayList<>(Arrays.asList(
                    new Point(0, 0),
                    new Point(60, 500),
                    new Point(120, 200),
                    new Point(180, 100),
                    new Point(240, 400),
                    new Point(300, 500),
                    new Point(360, 400),

                    new Point(420, -100),

                    new Point(480, 800),

                    new Point(540, 400),
                    new Point(600, 300),

                    new Point(900, 1400),
                    new Point(1200, 900)
            ));
            setPoints(newPoints);
        }
        invalidate();
    }

    /**
     * Immutable pair of a time in seconds and a signed home/away difference; equals uses
     * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which matches hashCode's use of
     * floatToIntBits.
     */
    public static final class Point {
        private final float seconds;
        private final float difference;

        public Point(float seconds, float difference) {
            this.seconds = seconds;
            this.difference = difference;
        }

        public float getDifference() {
            return difference;
        }

        public float getSeconds() {
            return seconds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Point)) return false;

            Point point = (Point) o;

            //noinspection SimplifiableIfStatement
            if (Float.compare(point.seconds, seconds) != 0) return false;
            return Float.compare(point.difference, difference) == 0;

        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(seconds);
            result = 31 * result + Float.floatToIntBits(difference);
            return result;
        }

        @Override
        public String toString() {
            return "Point(" +
                    "seconds=" + seconds +
                    ", difference=" + difference +
                    ')';
        }
    }
}
