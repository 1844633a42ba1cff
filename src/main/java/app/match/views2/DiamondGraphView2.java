/*
 * Draws a match's round-by-round score as a diamond. setData turns the model's graph entries into
 * points of (round index, score difference) and caches them in a Game, together with both halves'
 * camps and scores. onDraw sizes a square area, then paints in a fixed order: the rotated half
 * labels, the camp-coloured fills, the outline and axes, the round line with its markers, the camp
 * names with scores, and, for a live half-only view, a fading bottom overlay. Fills and markers
 * both map points to pixels through computePosition: the round index sets the height and the
 * difference sets the sideways offset from the centre line. Selection comes only through
 * setSelectedState and changes several passes at once; a click only reports the requested state to
 * the callback, and the first point's marker is published to a GraphCallback under a key.
 */
package app.match.views2;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;
import com.obsalor.android.ui.match.views.Invertible;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.enums.Outcome;
import com.elrirel.android.enums.Side;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.match.HomeAway;
import com.elrirel.android.models.match.modules.game.Valorant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import callbacks.Callback;
import app.util.AppUtils;
import app.util.Logger;
import app.util2.NumberUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diamond shaped graph showing the round progression of a Valorant game.
 */
public final class DiamondGraphView2 extends LinearLayout {
    /**
     * Receives the selection state a click asks for, the opposite of selected; while null a click
     * does nothing.
     */
    private Callback<Boolean> callback;
    /**
     * Receives attach, detach and indicator updates, each tagged with key; set together with key
     * by setIndicatorListener.
     */
    private GraphCallback listener;
    /**
     * When true, only the upper part of the diamond is drawn and every pass applies its half-mode
     * rules; set only by the five-argument constructor.
     */
    private boolean halfOnly;
    private int pointRadiusDefault;
    private String key;
    private float labelTextSize;
    private float titleTextSize;
    private float bigTextSize;
    /**
     * setTheme replaces these start values when the theme changes; gridColor is what the outline,
     * axes, half labels and overtime marks end up drawn in.
     */
    private int gridColor;
    private int textColor;
    /**
     * Colour of the round line, its markers and the outcome text, and the fallback colour for a
     * winner line without a camp.
     */
    private int highlightColor;
    private float strokeWidth;
    private float triangleSize;
    private float circleRadius;
    private float squareSize;
    private float smallCircleRadius;
    /**
     * These three share one value when read from the layout attribute; onDraw takes the two
     * offsets off the height and columnWidth off the width.
     */
    private float overtimeOffset;
    private float topOffset;
    private float columnWidth;
    /**
     * Last model accepted by setData; an equal model passed again is ignored.
     */
    private Valorant.Diamond diamond;
    private Status status;
    private Side side;
    /**
     * Built by setData; while it is null onDraw draws nothing.
     */
    private Game game;
    /**
     * When true, outline and labels are dimmed, fills are skipped, points line up on the centre
     * line and drawPoints adds outcome marks.
     */
    private boolean selected;
    /**
     * Marker of the first point from the latest draw that showed it as a circle; handed to
     * onAttach, and null until such a draw.
     */
    private Indicator indicator;
    private final Paint overlayPaint;
    private final Paint linePaint;
    private final Paint overtimePaint;
    private final TextPaint overtimeTextPaint;
    private final Paint fillPaint;
    private final Path fillPath;
    private final Paint pointPaint;
    private final Path markerPath;
    private final Paint winnerLinePaint;
    private final Paint outcomeTextPaint;
    private final Paint campTextPaint;
    private final Paint scorePaint;
    private final TextPaint labelPaint;
    /**
     * Starts as Dark, so calling setTheme(Dark) on a new view changes nothing and the colour
     * fields keep their start values.
     */
    private Invertible.Theme theme;

    /**
     * Layout constructor: sets default sizes, replaces the three text sizes with dimension
     * resources, and reads one dimension attribute into all three offsets.
     */
    public DiamondGraphView2(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);

        // Fallback sizes; the three text sizes are overwritten below, and the marker sizes are dp
        // values that are turned into pixels at draw time.
        this.pointRadiusDefault = 31;
        this.labelTextSize = 13.0f;
        this.titleTextSize = 24.0f;
        this.bigTextSize = 36.0f;
        this.gridColor = -3355444;
        this.textColor = -3355444;
        this.highlightColor = -1;
        this.strokeWidth = 1.25f;
        this.triangleSize = 6.0f;
        this.circleRadius = 4.0f;
        this.squareSize = 5.0f;
        this.smallCircleRadius = 2.0f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; fillPaint gets no flags, and drawHalfFills resets it on
        // every step anyway.
        this.overlayPaint = new Paint(1);
        this.linePaint = new Paint(1);
        this.overtimePaint = new Paint(1);
        this.overtimeTextPaint = new TextPaint(1);
        this.fillPaint = new Paint();
        this.pointPaint = new Paint(1);
        this.winnerLinePaint = new Paint(1);
        this.outcomeTextPaint = new Paint(1);
        this.campTextPaint = new Paint(1);
        this.scorePaint = new Paint(1);
        this.labelPaint = new TextPaint(1);

        this.pointPaint.setAntiAlias(true);
        this.markerPath = new Path();
        this.fillPath = new Path();
        this.theme = Invertible.Theme.Dark;
        final Resources res = getResources();
        // getDimensionPixelSize returns whole pixels, so these sizes arrive already converted.
        this.titleTextSize = res.getDimensionPixelSize(2131165370);
        this.bigTextSize = res.getDimensionPixelSize(2131165372);
        this.labelTextSize = res.getDimensionPixelSize(2131165371);

        // A click never changes selected here; notifyClick only asks the callback for the opposite
        // state.
        setOnClickListener(view -> notifyClick(this, view));

        // attrs is null when the five-argument constructor delegates here, so the offsets stay 0
        // until that constructor sets them.
        if (attrs != null) {
            final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                    attrs, R.styleable.DiamondGraph, 0, 0);

            try {
                // Index 0 is read with a default of 0, and the same value is stored in
                // columnWidth, topOffset and overtimeOffset.
                this.overtimeOffset = this.topOffset = this.columnWidth = a.getDimension(0, 0.0f);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading it throws.
                a.recycle();
            }
        }
    }

    /**
     * Static click handler that passes !selected, so the callback gets the state being asked for;
     * for example, selected false gives call(true).
     */
    private static final void notifyClick(DiamondGraphView2 view, View it) {
        Callback<Boolean> cb = view.callback;
        if (cb == null) {
            return;
        }
        cb.call(!view.selected);
    }

    /**
     * Builds the view in code. attrs is null, so the attribute read is skipped; the first argument
     * is then stored as overtimeOffset, followed by topOffset, columnWidth and half mode.
     */
    public DiamondGraphView2(Context ctx, float strokeWidthDp, float top, float column, boolean shouldDrawOnlyHalf) {
        this(ctx, null, 0);

        this.overtimeOffset = strokeWidthDp;
        this.topOffset = top;
        this.columnWidth = column;
        this.halfOnly = shouldDrawOnlyHalf;
    }

    /**
     * Fills the area between the round line and the centre line with one shape per step, tinted
     * with the colour of the camp on that side. It walks from the highest position down to 0,
     * joining the current point to the next one. It is skipped while selected, when either half
     * is missing and when there are no points.
     */
    private final void drawHalfFills(Canvas canvas, Game game, float graphWidth, float graphHeight, float strokeWidth, float offset, float adjustedStart, boolean hasWinner) {
        if (this.selected) {
            return;
        }
        // x of the centre line. onDraw passes columnWidth as strokeWidth and half the adjusted
        // width as adjustedStart, so this equals the centre used by drawOutline and drawPoints.
        float start = strokeWidth / 2 + adjustedStart;
        int totalRounds = game.getTotalRounds();
        // Points with an index up to this value take the first half's camps below; with 24 rounds
        // that is index 12 and below.
        int halfRounds = game.getTotalRounds() / 2;
        Half halfFirst = game.getHalves().get("first");
        Half halfSecond = game.getHalves().get("second");
        ArrayList<ValorantPoint> list = game.getPoints();
        if (halfFirst == null || halfSecond == null || list.isEmpty()) {
            return;
        }
        // In full mode the walk starts at index totalRounds from the first point's position; in
        // half mode it starts at the middle of the list, from that point.
        ValorantPoint fPoint = kotlin.collections.CollectionsKt.first(list);
        int index;
        if (shouldDrawOnlyHalf()) {
            index = list.size() / 2;
            fPoint = list.get(index);
        } else {
            index = totalRounds;
        }
        Position fPosition = computePosition(fPoint, graphWidth, graphHeight, start, offset, totalRounds);
        float currentX = fPosition.getX();
        float currentY = fPosition.getY();
        // Walks down to 0; indices past the end of the list give null from getOrNull and are
        // skipped without moving the current position.
        for (; -1 < index; index--) {
            ValorantPoint point = kotlin.collections.CollectionsKt.getOrNull(list, index);
            if (point == null) {
                continue;
            }
            Position nextPosition = computePosition(point, graphWidth, graphHeight, start, offset, totalRounds);
            // Path and paint are both reset every step, so no shape or shader from the previous
            // segment carries over.
            this.fillPath.reset();
            this.fillPaint.reset();
            // Each shape runs from the current point to the next, then across to the centre line
            // at the next y and back up the centre line; filling closes it, giving a band between
            // the round line and the centre line.
            this.fillPath.moveTo(currentX, NumberUtils.toFloat(NumberUtils.toInt(currentY)));
            // At index 0 of a finished game the shape instead runs flat to the centre line and
            // then up the centre line to offset, the top of the diamond.
            if (index == 0 && hasWinner) {
                this.fillPath.lineTo(start, NumberUtils.toFloat(NumberUtils.toInt(currentY)));
                this.fillPath.lineTo(start, NumberUtils.toFloat(NumberUtils.toInt(offset)));
            } else {
                this.fillPath.lineTo(nextPosition.getX(), NumberUtils.toFloat(NumberUtils.toInt(nextPosition.getY())));
                this.fillPath.lineTo(start, NumberUtils.toFloat(NumberUtils.toInt(nextPosition.getY())));
                this.fillPath.lineTo(start, NumberUtils.toFloat(NumberUtils.toInt(currentY)));
            }
            // The outer end of the gradient is opaque in Light and has alpha 200 in Dark.
            int alpha = this.theme == Invertible.Theme.Light ? 255 : 200;
            int pointIndex = point.getIndex();
            // Uses <=, so the point at exactly half the rounds still takes the first half's camps.
            boolean isFirstHalf = point.getIndex() <= halfRounds;
            Logger.logErrorMessage("Graph", "First half: " + pointIndex + " >= " + halfRounds + " = " + isFirstHalf + ", " + point.getRound());
            // The gradient runs towards the side of the centre line the segment lies on
            float gradientEnd;
            Camp camp;
            // A segment that starts on the centre line is sided by where it goes next; any other
            // segment is sided by where it starts. Left of centre takes the home camp, right takes
            // the away camp, and a segment lying on the line gets no camp.
            if (currentX == start) {
                if (nextPosition.getX() < start) {
                    gradientEnd = adjustedStart - adjustedStart / 2;
                    camp = isFirstHalf ? halfFirst.getHomeCamp() : halfSecond.getHomeCamp();
                } else if (nextPosition.getX() > start) {
                    gradientEnd = adjustedStart + adjustedStart / 2;
                    camp = isFirstHalf ? halfFirst.getAwayCamp() : halfSecond.getAwayCamp();
                } else {
                    gradientEnd = 0.0f;
                    camp = null;
                }
            } else if (currentX < start) {
                gradientEnd = adjustedStart - adjustedStart / 2;
                camp = isFirstHalf ? halfFirst.getHomeCamp() : halfSecond.getHomeCamp();
            } else if (currentX > start) {
                gradientEnd = adjustedStart + adjustedStart / 2;
                camp = isFirstHalf ? halfFirst.getAwayCamp() : halfSecond.getAwayCamp();
            } else {
                gradientEnd = 0.0f;
                camp = null;
            }
            // Without a camp the colour falls back to -1 and the gradient end to 0.
            int bgColor = camp != null ? camp.bgColor(getContext()) : -1;
            int color = Color.argb(50, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));
            int color2 = Color.argb(alpha, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));
            // Dark fades from alpha 50 near the centre to alpha 200 outward, and Light uses one
            // solid colour at both ends; MIRROR repeats the ramp beyond gradientEnd. For example,
            // adjustedStart 200 makes the ramp end at x 100 for a home segment or x 300 for an
            // away segment.
            if (this.theme == Invertible.Theme.Dark) {
                fillPaint.setShader(new LinearGradient(strokeWidth + adjustedStart, 0.0f, gradientEnd, 0.0f, color, color2, Shader.TileMode.MIRROR));
            } else {
                fillPaint.setShader(new LinearGradient(strokeWidth + adjustedStart, 0.0f, gradientEnd, 0.0f, color2, color2, Shader.TileMode.MIRROR));
            }
            canvas.drawPath(this.fillPath, this.fillPaint);
            // The next point becomes the current one, so the walk moves down one step at a time.
            currentX = nextPosition.getX();
            currentY = nextPosition.getY();
        }
    }

    /**
     * Fades the bottom third of the area, plus the small marker radius, from transparent to a
     * fixed colour chosen by theme. onDraw calls it last, and only for live half-only games, so it
     * covers everything beneath it; for example, graphHeight 300 gives a band from y 200 down to
     * 300 plus the radius.
     */
    private final void drawBottomOverlay(Canvas canvas, float graphWidth, float graphHeight) {
        float smallCircleRadiusDp = AppUtils.getCachedDpPixels(getContext(), this.smallCircleRadius);
        // A vertical gradient whose start colour 0 is fully transparent, so only the lower edge of
        // the band is covered.
        this.overlayPaint.setShader(new LinearGradient(0.0f, graphHeight - (graphHeight / 3.0f), 0.0f, graphHeight + smallCircleRadiusDp, 0, Color.parseColor(this.theme == Invertible.Theme.Dark ? "#303030" : "#ffffff"), Shader.TileMode.CLAMP));
        canvas.drawRect(0.0f, graphHeight - (graphHeight / 3.0f), graphWidth, graphHeight + smallCircleRadiusDp, this.overlayPaint);
    }

    /**
     * Draws centred text rotated about its anchor; each flag shifts the anchor by half of ascent
     * plus descent. For example, ascent -10 and descent 3 give -3.5, so xOffsetPostive moves x
     * right by 3.5, xOffset moves it left by 3.5, and each y flag moves y down by 3.5.
     */
    private final void drawRotatedText(Canvas canvas, float x, float y, float rotation, String text, float textSize, boolean xOffset, boolean xOffsetPostive, boolean yOffset, boolean yOffsetPositive) {
        this.labelPaint.setTextSize(textSize);
        this.labelPaint.setColor(this.textColor);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Medium));
        // gridColor is set after textColor, so the labels end up drawn in gridColor.
        this.labelPaint.setColor(this.gridColor);
        // Selected labels drop to alpha 76, which is 255 times 0.3 truncated.
        this.labelPaint.setAlpha((int) (255 * (this.selected ? 0.3f : 1.0f)));
        float yTop = this.labelPaint.ascent();
        float yBottom = this.labelPaint.descent();
        if (xOffsetPostive) {
            x -= (yTop + yBottom) / 2;
        }
        if (xOffset) {
            x += (yTop + yBottom) / 2;
        }
        if (yOffset) {
            y -= (yTop + yBottom) / 2;
        }
        if (yOffsetPositive) {
            y -= (yTop + yBottom) / 2;
        }
        // save and restore keep the rotation from affecting later drawing.
        canvas.save();
        canvas.rotate(rotation, x, y);
        canvas.drawText(text, x, y, this.labelPaint);
        canvas.restore();
    }

    /**
     * Places the half names beside the diamond's four edges, 15 px outward from points a quarter
     * of the width from the centre, rotated 45 degrees to follow the edges. The upper pair reads
     * second half and the lower pair first half, matching computePosition, where later rounds sit
     * higher. onDraw passes the centre x as adjustedStart and overtimeOffset as offset.
     */
    private final void drawHalfLabels(Canvas canvas, float graphWidth, float graphHeight, float adjustedStart, float offset, float strokeWidth, float textSize) {
        float quarter = graphWidth / 4;
        String secondHalfLabel = getContext().getString(R.string.module_half_second);
        String firstHalfLabel = getContext().getString(R.string.module_half_first);
        float halfStroke = strokeWidth / 2;
        // For example, width 200, adjustedStart 220 and stroke 40 give quarter 50 and rightX 220 +
        // 50 + 15 - 20 = 265.
        float rightX = adjustedStart + quarter + 15.0f - halfStroke;
        float topY = offset + quarter - 15.0f;
        drawRotatedText(canvas, rightX, topY, 45.0f, secondHalfLabel, textSize, false, false, false, false);
        float leftX = adjustedStart - quarter - 15.0f - halfStroke;
        drawRotatedText(canvas, leftX, topY, -45.0f, secondHalfLabel, textSize, false, false, false, false);
        float bottomY = offset + graphHeight - quarter + 15.0f;
        // The lower labels set offset flags that push the text outward: right and down on the
        // right side, left and down on the left side.
        drawRotatedText(canvas, rightX, bottomY, -45.0f, firstHalfLabel, textSize, false, true, false, true);
        drawRotatedText(canvas, leftX, bottomY, 45.0f, firstHalfLabel, textSize, true, false, false, true);
    }

    /**
     * Draws the diamond edges and the vertical axis, plus the horizontal axis in full mode; half
     * mode draws only the top two edges and the upper half of the vertical axis. For games with
     * overtime it also draws a rule below the graph, with a rotated overtime caption at each end.
     */
    private final void drawOutline(Canvas canvas, Game game, float graphWidth, float graphHeight, float strokeWidth, float offset, float adjustedStart) {
        this.linePaint.setColor(this.gridColor);
        this.linePaint.setStrokeWidth(AppUtils.getCachedDpPixels(getContext(), this.strokeWidth));
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        Paint paint = this.linePaint;
        float maxAlpha = 255;
        float dimmedAlpha = 0.15f;
        // Selected dims the lines to alpha 38, which is 255 times 0.15 truncated.
        paint.setAlpha((int) ((this.selected ? 0.15f : 1.0f) * maxAlpha));
        // The corners lie half the width and half the height from (start, center). For example,
        // start 220, offset 20 and width and height 380 give left 30, right 410, top 20, center
        // 210 and bottom 400.
        float start = strokeWidth / 2 + adjustedStart;
        float halfHeight = graphHeight / 2;
        float center = offset + halfHeight;
        float halfWidth = graphWidth / 2;
        float left = start - halfWidth;
        float top = center - halfHeight;
        float right = start + halfWidth;
        float bottom = center + halfHeight;
        canvas.drawLine(left, center, start, top, this.linePaint);
        canvas.drawLine(start, top, right, center, this.linePaint);
        if (!shouldDrawOnlyHalf()) {
            canvas.drawLine(right, center, start, bottom, this.linePaint);
            canvas.drawLine(start, bottom, left, center, this.linePaint);
        }
        if (shouldDrawOnlyHalf()) {
            canvas.drawLine(start, top, start, center, this.linePaint);
        } else {
            canvas.drawLine(start, top, start, bottom, this.linePaint);
            canvas.drawLine(left, center, right, center, this.linePaint);
        }
        if (game.getOvertime()) {
            // The rule and the captions sit a fifth of the width in from each side.
            float overtimePadding = graphWidth / 5;
            float overtimePaintWidth = AppUtils.getCachedDpPixels(getContext(), this.strokeWidth);
            int alpha = (int) (maxAlpha * (!this.selected ? 1.0f : dimmedAlpha));
            this.overtimePaint.setColor(this.gridColor);
            this.overtimePaint.setStrokeWidth(overtimePaintWidth);
            this.overtimePaint.setStrokeJoin(Paint.Join.ROUND);
            this.overtimePaint.setAlpha(alpha);
            float fontSize = NumberUtils.toFloat(AppUtils.getCachedDpPixels(getContext(), 13.0f));
            this.overtimeTextPaint.setColor(this.gridColor);
            this.overtimeTextPaint.setAlpha(alpha);
            this.overtimeTextPaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Book));
            this.overtimeTextPaint.setTextSize(fontSize);
            // adjustedStart is half the adjusted width here, so twice it spans the drawing area.
            float fullWidth = adjustedStart * 2;
            // Both offsets are added below the graph, less half the stroke width, so the stroke's
            // lower edge falls on that sum.
            float yLine = graphHeight + this.topOffset + this.overtimeOffset - (overtimePaintWidth / 2);
            canvas.drawLine(overtimePadding, yLine, fullWidth - overtimePadding, yLine, this.overtimePaint);
            String overtimeText = getContext().getString(R.string.module_title_overtime);
            float textWidth = this.overtimeTextPaint.measureText(overtimeText);
            // Captions are centred on half the sum of the height and offsets; shifting by half the
            // text width keeps each rotated caption centred there, the left one read upward at 270
            // degrees and the right one downward at 90.
            float yText = (graphHeight + this.overtimeOffset + this.topOffset) / 2;
            float xText = overtimePadding + fontSize;
            float halfTextWidth = textWidth / 2;
            float yTextLeft = yText + halfTextWidth;
            canvas.save();
            canvas.rotate(270.0f, xText, yTextLeft);
            canvas.drawText(overtimeText, xText, yTextLeft, this.overtimeTextPaint);
            canvas.restore();
            float xText2 = fullWidth - xText;
            float yTextRight = yText - halfTextWidth;
            canvas.save();
            canvas.rotate(90.0f, xText2, yTextRight);
            canvas.drawText(overtimeText, xText2, yTextRight, this.overtimeTextPaint);
            canvas.restore();
        }
    }

    /**
     * Draws the round line point by point, choosing each marker shape by the point's place in the
     * list, and adds outcome lines and text when selected. previousX, previousY and previousDiff
     * carry the last point into each step, and the first point's circle is also published as the
     * Indicator.
     */
    private final void drawPoints(Canvas canvas, Game game, float graphWidth, float graphHeight, float strokeWidth, float adjustedStart, float offset) {
        this.markerPath.reset();
        int totalWeight = game.getTotalRounds();
        int pointsSize = game.getPoints().size();
        // Equals the centre used by drawHalfFills and drawOutline, because onDraw passes
        // graphSpace as adjustedStart.
        float centerX = adjustedStart + graphWidth / 2;
        // Half mode leaves off the last totalRounds/2 points; for example, 20 points and 24 rounds
        // give count 8.
        int count = pointsSize - (shouldDrawOnlyHalf() ? totalWeight / 2 : 0);
        float previousY = offset;
        int previousDiff = 0;
        int pointIndex = 0;
        float previousX = 0.0f;
        while (pointIndex < count) {
            ValorantPoint point = game.getPoints().get(pointIndex);
            // The width is shrunk by twice strokeWidth, which narrows each sideways step compared
            // with the fills.
            Position position = computePosition(point, graphWidth - strokeWidth * 2, graphHeight, centerX, offset, totalWeight);
            // A point at the final index with a nonzero difference is pulled 70 px toward the
            // centre and dropped 70 px. For example, centerX 220 and x 300 give x 230, and y 20
            // becomes 90.
            boolean isLastRound = point.getIndex() == totalWeight && point.getDiff() != 0;
            float currentX;
            // Selected puts every point on the centre line.
            if (this.selected) {
                currentX = centerX;
            } else {
                currentX = isLastRound ? position.getX() > centerX ? position.getX() - 70 : position.getX() + 70 : position.getX();
            }
            float currentY = isLastRound ? position.getY() + 70 : position.getY();
            float lineStartX = this.selected ? currentX : previousX;
            float strokeWidthFloat = AppUtils.getCachedDpPixels(getContext(), this.strokeWidth);
            this.pointPaint.setColor(this.highlightColor);
            // Skipped for the first point, while previousX is still 0 and previousY still offset.
            // The link ends at the unshifted y, but previousY keeps the shifted one.
            if (previousX != 0.0f || previousY != offset) {
                this.pointPaint.setStrokeWidth(strokeWidthFloat);
                this.pointPaint.setColor(this.highlightColor);
                canvas.drawLine(lineStartX, previousY, currentX, position.getY(), this.pointPaint);
            }
            this.pointPaint.setColor(this.highlightColor);
            // The first point gets a circle when the game has no winner and has either not reached
            // the edge or has no more graphs; otherwise it gets a small diamond of squareSize at
            // the shifted y.
            if (pointIndex == 0) {
                if (!game.getHasWinner() && (!game.getHasReachedEdge() || !game.getHasMoreGraphs())) {
                    float radius = AppUtils.getCachedDpPixels(getContext(), this.circleRadius);
                    canvas.drawCircle(currentX, position.getY(), radius, this.pointPaint);
                    // The Indicator's s is the circle radius and its from point repeats x and y;
                    // the listener is told on every such draw.
                    Indicator newIndicator = this.indicator = new Indicator(currentX, position.getY(), radius, currentX, position.getY());
                    GraphCallback graphCallback = this.listener;
                    if (graphCallback != null) {
                        graphCallback.onIndicatorUpdate(this.key, newIndicator);
                    }
                } else {
                    float size = AppUtils.getCachedDpPixels(getContext(), this.squareSize);
                    this.markerPath.moveTo(currentX - size, currentY);
                    this.markerPath.lineTo(currentX, currentY - size);
                    this.markerPath.lineTo(currentX + size, currentY);
                    this.markerPath.lineTo(currentX, currentY + size);
                    this.markerPath.lineTo(currentX - size, currentY);
                    canvas.drawPath(this.markerPath, this.pointPaint);
                }
            } else if (pointIndex != game.getPoints().size() - 1) {
                int radius = AppUtils.getCachedDpPixels(getContext(), this.smallCircleRadius);
                canvas.drawCircle(currentX, position.getY(), radius, this.pointPaint);
            } else {
                float size = AppUtils.getCachedDpPixels(getContext(), this.triangleSize);
                this.markerPath.moveTo(currentX - size, position.getY());
                this.markerPath.lineTo(currentX, position.getY() - size);
                this.markerPath.lineTo(currentX + size, position.getY());
                this.markerPath.lineTo(currentX, position.getY() + size);
                this.markerPath.lineTo(currentX - size, position.getY());
                canvas.drawPath(this.markerPath, this.pointPaint);
            }
            HomeAway<Camp> camps = point.getCamps();
            Valorant.Round round = point.getRound();
            // Outcome marks need selected plus both a round and camps for the point.
            if (this.selected && round != null && camps != null) {
                int smallRadius = AppUtils.getCachedDpPixels(getContext(), this.smallCircleRadius);
                // Whether the round went to the home team, when the winner and camps tell it
                Boolean homeWon;
                // Maps the round winner and the home camp to a home win; any other mix leaves the
                // result undecided.
                switch (round.getWinner()) {
                    case Defender:
                        if (camps.getHome() == Camp.CT) {
                            homeWon = Boolean.TRUE;
                            break;
                        }
                        if (camps.getHome() == Camp.T) {
                            homeWon = Boolean.FALSE;
                            break;
                        }
                        homeWon = null;
                        break;
                    case Attacker:
                        if (camps.getHome() == Camp.T) {
                            homeWon = Boolean.TRUE;
                            break;
                        }
                        if (camps.getHome() == Camp.CT) {
                            homeWon = Boolean.FALSE;
                            break;
                        }
                        homeWon = null;
                        break;
                    default:
                        homeWon = null;
                        break;
                }
                // Undecided rounds fall back to the difference, where a drop from the previous
                // point counts as a home win; for example, previousDiff 2 and diff 1 give true,
                // and previousDiff starts at 0.
                boolean w = homeWon != null ? homeWon : previousDiff > point.getDiff();
                int gap = AppUtils.getCachedDpPixels(getContext(), 4.0f);
                int lineLength = AppUtils.getCachedDpPixels(getContext(), 24.0f);
                float radius = smallRadius;
                // A home win draws the line and label to the left and an away win to the right;
                // the line starts one small radius off the point, and the label sits a 4 dp gap
                // past the 24 dp line.
                float xW = w ? currentX - radius : radius + currentX;
                float xLineEnd = w ? currentX - lineLength : lineLength - smallRadius + currentX;
                float xLabel = w ? currentX - (lineLength + gap) : currentX + lineLength + gap;
                float outcomeTextSize = NumberUtils.toFloat(AppUtils.getCachedDpPixels(getContext(), 9.0f));
                Camp camp = w ? camps.getHome() : camps.getAway();
                Outcome outcome = round.getOutcome();
                String label = outcome.getText(getContext());
                // Text and line are drawn at previousY, the height of the point before this one,
                // with the text centred on it by its ascent and descent.
                float yText = previousY - (this.outcomeTextPaint.descent() + this.outcomeTextPaint.ascent()) / 2;
                Paint paint = this.winnerLinePaint;
                int lineColor;
                // The line takes the winning side's camp colour, or highlightColor when that camp
                // is null.
                if (camp != null) {
                    lineColor = camp.bgColor(getContext());
                } else {
                    lineColor = this.highlightColor;
                }
                paint.setColor(lineColor);
                this.outcomeTextPaint.setColor(this.highlightColor);
                this.outcomeTextPaint.setTextSize(outcomeTextSize);
                this.outcomeTextPaint.setTextAlign(w ? Paint.Align.RIGHT : Paint.Align.LEFT);
                // The winner line is twice as wide as the outline stroke.
                this.winnerLinePaint.setStrokeWidth(strokeWidthFloat * 2);
                canvas.drawText(label, xLabel, yText, this.outcomeTextPaint);
                canvas.drawLine(xW, previousY, xLineEnd, previousY, this.winnerLinePaint);
            }
            // Stored at the end of the step so the next point compares against this one.
            previousDiff = point.getDiff();
            pointIndex++;
            previousY = currentY;
            previousX = currentX;
        }
    }

    /**
     * Writes each camp's name and half score in two columns, second half near the top and first
     * half near the bottom, each name in its camp's colour and each score in bold. Nothing is
     * drawn in half mode or when a half or one of its camps is missing; those cases only log.
     */
    private final void drawCampLabels(Canvas canvas, Game game, float graphHeight, float graphWidth, float offset) {
        Half halfFirst = game.getHalves().get("first");
        Half halfSecond = game.getHalves().get("second");
        // The colour resource is chosen by night mode and theme; only a non-night, non-Dark
        // setting takes the first one.
        int colorId = !AppUtils.isNightMode(getContext()) && this.theme != Invertible.Theme.Dark ? 2131099960 : 2131099959;
        int color = AppUtils.getColorCompat(getContext(), colorId);
        // Overtime scales camp and score text to 0.75.
        this.campTextPaint.setTextSize(this.titleTextSize * (game.getOvertime() ? 0.75f : 1.0f));
        this.campTextPaint.setColor(color);
        this.campTextPaint.setTextAlign(Paint.Align.CENTER);
        this.campTextPaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Medium));
        float textSize = this.campTextPaint.getTextSize();
        this.scorePaint.setTextSize(textSize);
        this.scorePaint.setColor(color);
        this.scorePaint.setTextAlign(Paint.Align.CENTER);
        this.scorePaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Bold));
        // The home column's x is the screen width over 6, or over 3.8 in overtime, and the away
        // column mirrors it from graphWidth; for example, 1080 px gives 180, or about 284 in
        // overtime.
        float widthCamp = AppUtils.getScreenWidth(getContext()) / (!game.getOvertime() ? 6.0f : 3.8f);
        int pad = AppUtils.getCachedDpPixels(getContext(), game.getOvertime() ? 8.0f : 16.0f);
        int scoreTextOff = AppUtils.getCachedDpPixels(getContext(), game.getOvertime() ? 0.0f : 4.0f);
        if (halfSecond == null || shouldDrawOnlyHalf()) {
            Logger.logErrorMessage("Graph", "Second null or shouldDrawOnlyHalf is false");
        } else if (halfSecond.getHomeCamp() == null || halfSecond.getAwayCamp() == null) {
            Logger.logErrorMessage("Graph", "Second camps null");
        } else {
            Paint textPaint = this.campTextPaint;
            Camp homeCamp2 = halfSecond.getHomeCamp();
            textPaint.setColor(homeCamp2.bgColor(getContext()));
            // Top block: the name's baseline is one title size below offset/2 plus pad, and the
            // score sits one text size plus scoreTextOff below that.
            float ySecond = offset / 2 + pad;
            float yHome = this.titleTextSize * (game.getOvertime() ? 0.75f : 1.0f) + ySecond;
            String homeLabel = getContext().getString(halfSecond.getHomeCamp().text());
            canvas.drawText(homeLabel, widthCamp, yHome, this.campTextPaint);
            float scoreOffset = scoreTextOff;
            canvas.drawText(String.valueOf(halfSecond.getHomeScore()), widthCamp, yHome + textSize + scoreOffset, this.scorePaint);
            Paint textPaint2 = this.campTextPaint;
            Camp awayCamp = halfSecond.getAwayCamp();
            textPaint2.setColor(awayCamp.bgColor(getContext()));
            float xAwayCamp = graphWidth - widthCamp;
            float yAway = ySecond + this.titleTextSize * (game.getOvertime() ? 0.75f : 1.0f);
            String awayLabel = getContext().getString(halfSecond.getAwayCamp().text());
            canvas.drawText(awayLabel, xAwayCamp, yAway, this.campTextPaint);
            canvas.drawText(String.valueOf(halfSecond.getAwayScore()), xAwayCamp, yAway + textSize + scoreOffset, this.scorePaint);
        }
        if (halfFirst == null || shouldDrawOnlyHalf()) {
            Logger.logErrorMessage("Graph", "First null or shouldDrawOnlyHalf is false");
        } else if (halfFirst.getHomeCamp() == null || halfFirst.getAwayCamp() == null) {
            Logger.logErrorMessage("Graph", "First camps null");
        } else {
            // In overtime the bottom block rises by a further 0.75 of pad.
            int teamPadding = game.getOvertime() ? NumberUtils.toInt(pad * 0.75f) : 0;
            Paint textPaint3 = this.campTextPaint;
            Camp camp = halfFirst.getHomeCamp();
            textPaint3.setColor(camp.bgColor(getContext()));
            // Bottom block: the score's baseline sits at the diamond's bottom less padding, with
            // the name one text size plus scoreTextOff above it.
            float yFirst = offset + graphHeight - pad - teamPadding;
            String str = getContext().getString(halfFirst.getHomeCamp().text());
            float yLabel = yFirst - textSize - scoreTextOff;
            canvas.drawText(str, widthCamp, yLabel, this.campTextPaint);
            canvas.drawText(String.valueOf(halfFirst.getHomeScore()), widthCamp, yFirst, this.scorePaint);
            Paint textPaint4 = this.campTextPaint;
            Camp awayCamp = halfFirst.getAwayCamp();
            textPaint4.setColor(awayCamp.bgColor(getContext()));
            float xAway2 = graphWidth - widthCamp;
            canvas.drawText(getContext().getString(halfFirst.getAwayCamp().text()), xAway2, yLabel, this.campTextPaint);
            canvas.drawText(String.valueOf(halfFirst.getAwayScore()), xAway2, yFirst, this.scorePaint);
        }
    }

    /**
     * Maps a point into the graph box: each round is one step of toY/totalWeight up from the
     * bottom, and each unit of difference is one step of adjustedSize/totalWeight sideways from
     * btX, negative to the left. For example, totalWeight 24, both sizes 240, btX 100, inY 20,
     * index 6 and diff -2 give x 80 and y 200. Index 0 sits at inY + toY and index totalWeight at
     * inY.
     */
    private final Position computePosition(ValorantPoint point, float adjustedSize, float toY, float btX, float inY, int totalWeight) {
        float weight = totalWeight;
        float width = adjustedSize / weight;
        float height = toY / weight;
        float x = btX + point.getDiff() * width;
        float y = inY + (totalWeight - point.getIndex()) * height;
        return new Position(x, y, width, height);
    }

    private final boolean shouldDrawOnlyHalf() {
        return this.halfOnly;
    }

    /**
     * Only live games in half mode get the bottom fade.
     */
    private final boolean shouldDrawLiveOverlay() {
        if (this.status != Status.Live) {
            return false;
        }
        return shouldDrawOnlyHalf();
    }

    /**
     * Packs each half's camps and scores under the keys "first" and "second", which drawHalfFills
     * and drawCampLabels look up.
     */
    private final HashMap<String, Half> buildHalves(Valorant.Diamond d) {
        HashMap<String, Half> halves = new HashMap<>();
        String firstKey = "first";
        Half firstHalf = new Half(new Path(), new Paint(), d.getFirstHalf().getHome().getCamp(), d.getFirstHalf().getAway().getCamp(), d.getFirstHalf().getHome().getScore(), d.getFirstHalf().getAway().getScore());
        halves.put(firstKey, firstHalf);
        String secondKey = "second";
        Half secondHalf = new Half(new Path(), new Paint(), d.getSecondHalf().getHome().getCamp(), d.getSecondHalf().getAway().getCamp(), d.getSecondHalf().getHome().getScore(), d.getSecondHalf().getAway().getScore());
        halves.put(secondKey, secondHalf);
        return halves;
    }

    /**
     * Rebuilds the cached Game only when diamond2 is non-null and not equal to the stored model,
     * then redraws and returns whether a side has passed half the rounds. Otherwise the other
     * arguments are ignored and the result is recomputed from the stored model, or false when none
     * is stored.
     */
    public final boolean setData(Valorant.Diamond diamond2, Status status, ValorantPoint p, Side side, boolean hasMoreGraphs) {
        boolean result = true;
        if (diamond2 != null && !Intrinsics.areEqual(this.diamond, diamond2)) {
            this.diamond = diamond2;
            this.status = status;
            this.side = side;
            int homeScore = diamond2.getFirstHalf().getHome().getScore() + diamond2.getSecondHalf().getHome().getScore();
            int awayScore = diamond2.getFirstHalf().getAway().getScore() + diamond2.getSecondHalf().getAway().getScore();
            int halfRound = diamond2.getTotalRounds() / 2;
            // For example, 24 rounds make halfRound 12: a total of 13 for either side means a
            // winner, and exactly 12 means the edge is reached.
            boolean hasWinner = homeScore > halfRound || awayScore > halfRound;
            boolean hasReachedEdge = homeScore == halfRound || awayScore == halfRound;
            ArrayList<ValorantPoint> points = new ArrayList<>();
            // Null graph entries are dropped; each remaining entry is read as the index at
            // position 0 and the difference at position 1, so shorter arrays throw.
            Iterable iterable = kotlin.collections.CollectionsKt.filterNotNull(diamond2.getGraph());
            Collection<ValorantPoint> collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (int[] point : (Iterable<int[]>) iterable) {
                int index = point[0];
                int diff = point[1];
                Valorant.Round round = diamond2.getRound(index);
                HomeAway<Camp> camps = diamond2.getCamps(index);
                collection.add(new ValorantPoint(index, diff, round, camps));
            }
            points.addAll(collection);
            Logger.logErrorMessage("Graph", "Last point: " + p + ", side: " + side);
            // The extra point p is appended after the graph points, and only when a side is given
            // too.
            if (p != null && side != null) {
                points.add(p);
            }
            // sizeComparedToScreen is fixed at 1, so onDraw's height ratio is 1 in full mode and 2
            // in half mode.
            this.game = new Game(diamond2.getTotalRounds(), 1.0f, points, buildHalves(diamond2), diamond2.getOvertime(), hasWinner, hasReachedEdge, hasMoreGraphs);
            invalidate();
            return hasWinner;
        }
        Valorant.Diamond current = this.diamond;
        if (current != null) {
            if (current == null) {
                return false;
            }
            int halfRound = current.getTotalRounds() / 2;
            int homeScore = current.getFirstHalf().getHome().getScore() + current.getSecondHalf().getHome().getScore();
            int awayScore = current.getFirstHalf().getAway().getScore() + current.getSecondHalf().getAway().getScore();
            // The same winner test as above, run on the stored model.
            return homeScore <= halfRound && awayScore <= halfRound ? false : result;
        }
        return false;
    }

    /**
     * The key is sent with every listener call; set it before the view attaches so that onAttach
     * carries it.
     */
    public final void setIndicatorListener(GraphCallback callback, String key) {
        this.listener = callback;
        this.key = key;
    }

    /**
     * Hands the listener the last Indicator, which is null if no circle has been drawn yet.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GraphCallback graphCallback = this.listener;
        if (graphCallback != null) {
            graphCallback.onAttach(this.key, this.indicator);
        }
    }

    /**
     * Tells the listener before the view's own detach work runs.
     */
    @Override
    protected void onDetachedFromWindow() {
        GraphCallback graphCallback = this.listener;
        if (graphCallback != null) {
            graphCallback.onDetach(this.key);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Works out a square drawing size and gives each pass the values it needs; nothing is drawn
     * without a Game or while either dimension is 0.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float graphHeight = getHeight();
        float graphWidth = getWidth();
        float adjustedOffset = this.overtimeOffset;
        float adjustedTop = this.topOffset;
        float adjustedStart = this.columnWidth;
        Game game = this.game;
        if (game == null) {
            return;
        }
        if (graphHeight == 0.0f) {
            return;
        }
        if (graphWidth == 0.0f) {
            return;
        }
        float graphWidth2 = graphWidth;
        float graphWidthAdjusted = graphWidth2 - adjustedStart;
        // The usable height leaves out topOffset and overtimeOffset, and the usable width leaves
        // out columnWidth.
        float graphHeight2 = graphHeight - (adjustedTop + adjustedOffset);
        float graphSpaceHalf = graphWidthAdjusted / 2;
        float adjustedStartRight = adjustedStart + graphSpaceHalf;
        float baseSize = game.getSizeComparedToScreen() + 0.0f;
        if (shouldDrawOnlyHalf()) {
            game.getSizeComparedToScreen();
        }
        float size = game.getSizeComparedToScreen();
        // Half mode doubles the height so the upper half alone fills the space; with the fixed
        // size of 1 the ratio is 1 or 2.
        float drawnSize = shouldDrawOnlyHalf() ? size * 2 : size;
        float graphHeightAdjusted = drawnSize / baseSize * graphHeight2;
        // If the square is too tall for the width, it shrinks to the width less half a column. For
        // example, width 440, column 40, height 500 and offsets 30 and 20 give 400 wide and 450
        // tall, cut to 380.
        if (graphHeightAdjusted > graphWidthAdjusted) {
            graphHeightAdjusted -= (adjustedStart / 2 + graphHeightAdjusted) - graphWidthAdjusted;
        }
        // graphOffset centres the square across the usable width. In the same example it is 10 and
        // graphSpace is 30, so drawPoints' centre of 30 + 190 = 220 equals the 20 + 200 used by
        // the fills and outline.
        float graphOffset = (graphWidthAdjusted - graphHeightAdjusted) / 2;
        float graphSpace = graphOffset + (adjustedStart / 2);
        // Overtime shrinks the half labels to 0.6.
        float labelTextSize = this.labelTextSize * (game.getOvertime() ? 0.6f : 1.0f);
        // Order matters: fills go under the outline, markers over both, and the live overlay over
        // everything.
        drawHalfLabels(canvas, graphHeightAdjusted, graphHeightAdjusted, adjustedStartRight, adjustedOffset, adjustedStart, labelTextSize);
        boolean hasWinner = game.getHasWinner();
        drawHalfFills(canvas, game, graphHeightAdjusted, graphHeightAdjusted, adjustedStart, adjustedOffset, graphSpaceHalf, hasWinner);
        drawOutline(canvas, game, graphHeightAdjusted, graphHeightAdjusted, adjustedStart, adjustedOffset, graphSpaceHalf);
        drawPoints(canvas, game, graphHeightAdjusted, graphHeightAdjusted, adjustedStart, graphSpace, adjustedOffset);
        drawCampLabels(canvas, game, graphHeightAdjusted, graphWidthAdjusted, adjustedOffset);
        if (shouldDrawLiveOverlay()) {
            drawBottomOverlay(canvas, graphWidth2, graphHeight2);
        }
    }

    /**
     * Setting the current theme again does nothing. Both themes also set highlightColor; Dark
     * returns it to the default white.
     */
    public final void setTheme(Invertible.Theme theme) {
        int n2;
        if (this.theme != theme) {
            this.theme = theme;
            switch (theme) {
                case Light:
                    this.gridColor = ContextCompat.getColor(getContext(), 2131099958);
                    n2 = ContextCompat.getColor(getContext(), 2131099960);
                    // Light uses one colour for both text and highlight, so the round line and
                    // markers match the text.
                    this.textColor = n2;
                    this.highlightColor = n2;
                    break;
                case Dark:
                    this.gridColor = ContextCompat.getColor(getContext(), 2131099957);
                    n2 = ContextCompat.getColor(getContext(), 2131099959);
                    this.textColor = n2;
                    this.highlightColor = -1;
                    break;
                default:
                    break;
            }
            invalidate();
        }
    }

    public final void setCallback(Callback<Boolean> callback) {
        this.callback = callback;
    }

    /**
     * invalidate redraws the view, and postInvalidate also queues a redraw and may be called off
     * the UI thread.
     */
    public final void setSelectedState(boolean selected) {
        this.selected = selected;
        invalidate();
        postInvalidate();
    }

    /**
     * Value holding a marker's centre, its size s and a from point; equals and hashCode cover all
     * five floats.
     */
    public static final class Indicator {
        private final float x;
        private final float y;
        private final float s;
        private final float fromX;
        private final float fromY;

        public Indicator(float x, float y, float s, float fromX, float fromY) {
            this.x = x;
            this.y = y;
            this.s = s;
            this.fromX = fromX;
            this.fromY = fromY;
        }

        public final float getS() {
            return this.s;
        }

        public final float getX() {
            return this.x;
        }

        public final float getY() {
            return this.y;
        }

        /**
         * Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which matches
         * floatToIntBits in hashCode.
         */
        @Override
        public boolean equals(Object indicator) {
            if (this == indicator) {
                return true;
            }
            if (!(indicator instanceof Indicator)) {
                return false;
            }
            Indicator other = (Indicator) indicator;
            if (Float.compare(other.x, this.x) != 0) {
                return false;
            }
            if (Float.compare(other.y, this.y) != 0) {
                return false;
            }
            if (Float.compare(other.s, this.s) != 0) {
                return false;
            }
            if (Float.compare(other.fromX, this.fromX) != 0) {
                return false;
            }
            return Float.compare(other.fromY, this.fromY) == 0;
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.x);
            result = (result * 31) + Float.floatToIntBits(this.y);
            result = (result * 31) + Float.floatToIntBits(this.s);
            result = (result * 31) + Float.floatToIntBits(this.fromX);
            return (result * 31) + Float.floatToIntBits(this.fromY);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Indicator(x=");
            sb.append(this.x).append(", y=").append(this.y).append(", s=").append(this.s).append(", fromX=").append(this.fromX).append(", fromY=").append(this.fromY).append(')');
            return sb.toString();
        }
    }

    /**
     * One half's home and away camps and scores, built by buildHalves.
     */
    public static final class Half {
        private final Path path;
        private final Paint paint;
        private final Camp homeCamp;
        private final Camp awayCamp;
        private final int homeScore;
        private final int awayScore;

        public Half(Path path, Paint paint, Camp homeCamp, Camp awayCamp, int homeScore, int awayScore) {
            this.path = path;
            this.paint = paint;
            this.homeCamp = homeCamp;
            this.awayCamp = awayCamp;
            this.homeScore = homeScore;
            this.awayScore = awayScore;
        }

        public final Camp getAwayCamp() {
            return this.awayCamp;
        }

        public final int getAwayScore() {
            return this.awayScore;
        }

        public final Camp getHomeCamp() {
            return this.homeCamp;
        }

        public final int getHomeScore() {
            return this.homeScore;
        }
    }

    /**
     * One graph step: the round index, the score difference, and the round and camps looked up for
     * that index, either of which may be null.
     */
    public static final class ValorantPoint {
        private final int index;
        private final int diff;
        private final Valorant.Round round;
        private final HomeAway<Camp> camps;

        /**
         * The unchecked cast lets a HomeAway of any Camp subtype be stored and returned as
         * HomeAway<Camp>.
         */
        @SuppressWarnings("unchecked")
        public ValorantPoint(int index, int diff, Valorant.Round round, HomeAway<? extends Camp> camps) {
            this.index = index;
            this.diff = diff;
            this.round = round;
            this.camps = (HomeAway<Camp>) camps;
        }

        public final HomeAway<Camp> getCamps() {
            return this.camps;
        }

        public final int getDiff() {
            return this.diff;
        }

        public final int getIndex() {
            return this.index;
        }

        public final Valorant.Round getRound() {
            return this.round;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValorantPoint)) {
                return false;
            }
            ValorantPoint that = (ValorantPoint) other;
            if (this.index != that.index) {
                return false;
            }
            if (this.diff != that.diff) {
                return false;
            }
            if (!Intrinsics.areEqual(this.round, that.round)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.camps, that.camps)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.index;
            result = (result * 31) + this.diff;
            result = (result * 31) + (this.round == null ? 0 : round.hashCode());
            return (result * 31) + (this.camps != null ? camps.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ValorantPoint(index=" + this.index + ", diff=" + this.diff + ", round=" + this.round + ", camps=" + this.camps + ')';
        }
    }

    /**
     * Pixel point from computePosition plus the per-round step sizes; only x and y have getters,
     * but equality covers all four.
     */
    public static final class Position {
        private final float x;
        private final float y;
        private final float width;
        private final float height;

        public Position(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        public final float getX() {
            return this.x;
        }

        public final float getY() {
            return this.y;
        }

        @Override
        public boolean equals(Object position) {
            if (this == position) {
                return true;
            }
            if (!(position instanceof Position)) {
                return false;
            }
            Position other = (Position) position;
            if (Float.compare(other.x, this.x) != 0) {
                return false;
            }
            if (Float.compare(other.y, this.y) != 0) {
                return false;
            }
            if (Float.compare(other.width, this.width) != 0) {
                return false;
            }
            return Float.compare(other.height, this.height) == 0;
        }

        @Override
        public int hashCode() {
            int result = Float.floatToIntBits(this.x);
            result = (result * 31) + Float.floatToIntBits(this.y);
            result = (result * 31) + Float.floatToIntBits(this.width);
            return (result * 31) + Float.floatToIntBits(this.height);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Position(x=");
            sb.append(this.x).append(", y=").append(this.y).append(", w=").append(this.width).append(", h=").append(this.height).append(')');
            return sb.toString();
        }
    }

    /**
     * Everything onDraw needs, built once per new model by setData; the list and map are stored as
     * given, not copied.
     */
    public static final class Game {
        private final int totalRounds;
        private final float sizeComparedToScreen;
        private final ArrayList<ValorantPoint> points;
        private final HashMap<String, Half> halves;
        private final boolean overtime;
        private final boolean hasWinner;
        private final boolean hasReachedEdge;
        private final boolean hasMoreGraphs;

        public Game(int totalRounds, float sizeComparedToScreen, ArrayList<ValorantPoint> points, HashMap<String, Half> halves, boolean overtime, boolean hasWinner, boolean hasReachedEdge, boolean hasMoreGraphs) {
            this.totalRounds = totalRounds;
            this.sizeComparedToScreen = sizeComparedToScreen;
            this.points = points;
            this.halves = halves;
            this.overtime = overtime;
            this.hasWinner = hasWinner;
            this.hasReachedEdge = hasReachedEdge;
            this.hasMoreGraphs = hasMoreGraphs;
        }

        public final HashMap<String, Half> getHalves() {
            return this.halves;
        }

        public final boolean getHasMoreGraphs() {
            return this.hasMoreGraphs;
        }

        public final boolean getHasReachedEdge() {
            return this.hasReachedEdge;
        }

        public final boolean getHasWinner() {
            return this.hasWinner;
        }

        public final boolean getOvertime() {
            return this.overtime;
        }

        public final ArrayList<ValorantPoint> getPoints() {
            return this.points;
        }

        public final float getSizeComparedToScreen() {
            return this.sizeComparedToScreen;
        }

        public final int getTotalRounds() {
            return this.totalRounds;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Game)) {
                return false;
            }
            Game that = (Game) other;
            if (this.totalRounds != that.totalRounds) {
                return false;
            }
            if (Float.compare(this.sizeComparedToScreen, that.sizeComparedToScreen) != 0) {
                return false;
            }
            // Intrinsics.areEqual compares the lists and maps with equals, so games built from
            // equal data compare equal.
            if (!Intrinsics.areEqual(this.points, that.points)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.halves, that.halves)) {
                return false;
            }
            if (this.overtime != that.overtime) {
                return false;
            }
            if (this.hasWinner != that.hasWinner) {
                return false;
            }
            if (this.hasReachedEdge != that.hasReachedEdge) {
                return false;
            }
            if (this.hasMoreGraphs != that.hasMoreGraphs) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.totalRounds;
            result = (result * 31) + Float.floatToIntBits(this.sizeComparedToScreen);
            result = (result * 31) + this.points.hashCode();
            result = (result * 31) + halves.hashCode();
            result = (result * 31) + (this.overtime ? 1 : 0);
            result = (result * 31) + (this.hasWinner ? 1 : 0);
            result = (result * 31) + (this.hasReachedEdge ? 1 : 0);
            return (result * 31) + (this.hasMoreGraphs ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Game(totalRounds=" + this.totalRounds + ", sizeComparedToScreen=" + this.sizeComparedToScreen + ", points=" + this.points + ", halves=" + this.halves + ", overtime=" + this.overtime + ", hasWinner=" + this.hasWinner + ", hasReachedEdge=" + this.hasReachedEdge + ", hasMoreGraphs=" + this.hasMoreGraphs + ')';
        }
    }

    /**
     * Listener for the first-point indicator: onAttach and onDetach follow the window lifecycle,
     * and onIndicatorUpdate fires from drawPoints each time the circle is drawn.
     */
    public interface GraphCallback {
        void onAttach(String key, Indicator indicator);

        void onDetach(String key);

        void onIndicatorUpdate(String key, Indicator indicator);
    }
}
