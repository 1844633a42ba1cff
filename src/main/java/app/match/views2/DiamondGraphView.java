/*
 * Renders a match's round-by-round score difference as a diamond-shaped graph inside a
 * LinearLayout. updateGame turns a CSGO.Diamond into an immutable Game and invalidates. The Game
 * holds points from the graph's index/diff pairs, per-half camps and scores under "first" and
 * "second", and winner and edge flags. onDraw sizes the graph, then paints half labels, tinted
 * bands, the outline, points and camp names in that order. The drawOnlyHalf flag limits drawing to
 * the upper half, and the selected flag dims lines, hides bands and adds per-round outcome labels.
 * A GraphListener hears about the start indicator on attach, on detach and whenever it is redrawn.
 */
package app.match.views2;

import android.content.Context;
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
import com.elrirel.android.models.match.modules.game.CSGO;

import app.util.AppUtils;
import app.util.Logger;
import app.util2.NumberUtils;
import callbacks.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * All paints and paths are fields reused from frame to frame, so a setting left on one paint
 * carries into later frames unless a helper sets it again.
 */
public final class DiamondGraphView extends LinearLayout {

    /**
     * Immutable snapshot that updateGame builds and onDraw reads; the field named halves holds the
     * total round count given as totalRounds, and getHalves returns the half-data map instead.
     */
    public static final class Game {
        private final int halves;
        /**
         * onDraw divides this value by itself when sizing the graph, so there it only has to be
         * non-zero; updateGame passes 1.0f.
         */
        private final float sizeComparedToScreen;
        private final ArrayList<CSGOPoint> points;
        /**
         * Keyed "first" and "second" by buildHalves; drawAreas and drawCampNames look up those
         * exact keys and skip their work when one is absent.
         */
        private final HashMap<String, HalfData> halfData;
        private final boolean overtime;
        /**
         * Set by updateGame when either side's summed score is above half the total rounds;
         * hasReachedEdge when either equals it. Both steer the start marker in drawPoints, and
         * hasWinner also changes the band at index 0 in drawAreas.
         */
        private final boolean hasWinner;
        private final boolean hasReachedEdge;
        /**
         * Passed through from updateGame's caller; for a game at the edge, drawPoints draws the
         * start circle only when this is false.
         */
        private final boolean hasMoreGraphs;

        public Game(int totalRounds, float sizeComparedToScreen, ArrayList<CSGOPoint> points, HashMap<String, HalfData> halves, boolean overtime, boolean hasWinner, boolean hasReachedEdge, boolean hasMoreGraphs) {
            this.halves = totalRounds;
            this.sizeComparedToScreen = sizeComparedToScreen;
            this.points = points;
            this.halfData = halves;
            this.overtime = overtime;
            this.hasWinner = hasWinner;
            this.hasReachedEdge = hasReachedEdge;
            this.hasMoreGraphs = hasMoreGraphs;
        }

        public final HashMap<String, HalfData> getHalves() {
            return this.halfData;
        }

        public final boolean hasMoreGraphs() {
            return this.hasMoreGraphs;
        }

        public final boolean hasReachedEdge() {
            return this.hasReachedEdge;
        }

        public final boolean hasWinner() {
            return this.hasWinner;
        }

        public final boolean isOvertime() {
            return this.overtime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Game)) {
                return false;
            }
            Game game = (Game)other;
            // Float.compare rather than ==, so two NaN sizes count as equal while 0.0f and -0.0f
            // do not; Intrinsics.areEqual compares the list and the map with null-safe equals.
            return this.halves == game.halves && Float.compare(this.sizeComparedToScreen, game.sizeComparedToScreen) == 0 && Intrinsics.areEqual(this.points, game.points) && Intrinsics.areEqual(this.halfData, game.halfData) && this.overtime == game.overtime && this.hasWinner == game.hasWinner && this.hasReachedEdge == game.hasReachedEdge && this.hasMoreGraphs == game.hasMoreGraphs;
        }

        public final ArrayList<CSGOPoint> getPoints() {
            return this.points;
        }

        public final float getSizeComparedToScreen() {
            return this.sizeComparedToScreen;
        }

        public final int getTotalRounds() {
            return this.halves;
        }

        @Override
        public int hashCode() {
            // Combines the same eight fields equals compares, with the usual 31 multiplier and 1
            // or 0 for booleans; floatToIntBits agrees with Float.compare on NaN and signed zero,
            // so equal games hash alike.
            int hashCode = (((((this.halves * 31 + Float.floatToIntBits(this.sizeComparedToScreen)) * 31 + this.points.hashCode()) * 31 + this.halfData.hashCode()) * 31 + ((this.overtime)?1:0)) * 31 + ((this.hasWinner)?1:0)) * 31 + ((this.hasReachedEdge)?1:0);
            return hashCode * 31 + ((this.hasMoreGraphs) ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Game(totalRounds=" + this.halves + ", sizeComparedToScreen=" + this.sizeComparedToScreen + ", points=" + this.points + ", halves=" + this.halfData + ", overtime=" + this.overtime + ", hasWinner=" + this.hasWinner + ", hasReachedEdge=" + this.hasReachedEdge + ", hasMoreGraphs=" + this.hasMoreGraphs + ")";
        }
    }

    /**
     * Camps and scores for one half, created by buildHalves; the home camp colours left-hand bands
     * and the left name column, the away camp the right-hand ones.
     */
    public static final class HalfData {
        private final Camp awayCamp;
        private final int awayScore;
        private final Camp homeCamp;
        private final int homeScore;
        private final Path path;
        private final Paint paint;

        public HalfData(Path path, Paint paint, Camp homeCamp, Camp awayCamp, int homeScore, int awayScore) {
            this.path = path;
            this.paint = paint;
            this.homeCamp = homeCamp;
            this.awayCamp = awayCamp;
            this.homeScore = homeScore;
            this.awayScore = awayScore;
        }

        public final Camp getAwayCamp() {
            return awayCamp;
        }

        public final int getHomeScore() {
            return homeScore;
        }

        public final Camp getHomeCamp() {
            return homeCamp;
        }

        public final int getAwayScore() {
            return awayScore;
        }
    }

    /**
     * One graph vertex: index is the round number, which computePosition maps to height with 0 at
     * the bottom, and diff is the horizontal offset from the centre line in round-width steps,
     * negative to the left. round and camps may be null; hashCode allows for that and drawPoints
     * then draws no outcome label.
     */
    public static final class CSGOPoint {
        private final int index;
        private final int diff;
        private final CSGO.Round round;
        private final HomeAway<Camp> camps;

        public CSGOPoint(int index, int diff, CSGO.Round round, HomeAway<? extends Camp> camps) {
            this.index = index;
            this.diff = diff;
            this.round = round;
            // Unchecked cast: generic types are erased, so nothing is checked at run time and the
            // same object is stored.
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

        public final CSGO.Round getRound() {
            return this.round;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CSGOPoint)) {
                return false;
            }
            CSGOPoint point = (CSGOPoint) other;
            return this.index == point.index && this.diff == point.diff && Intrinsics.areEqual(this.round, point.round) && Intrinsics.areEqual(this.camps, point.camps);
        }

        @Override
        public int hashCode() {
            // A null round or camps contributes 0, in line with the null-safe comparison in
            // equals.
            int i = ((this.index * 31) + this.diff) * 31;
            CSGO.Round round = this.round;
            int hashCode = 0;
            int hashCode2 = (i + (round == null ? 0 : round.hashCode())) * 31;
            HomeAway<Camp> camps = this.camps;
            if (camps != null) {
                hashCode = camps.hashCode();
            }
            return hashCode2 + hashCode;
        }

        @Override
        public String toString() {
            int i = this.index;
            int i2 = this.diff;
            CSGO.Round round = this.round;
            return "CSGOPoint(index=" + i + ", diff=" + i2 + ", round=" + round + ", camps=" + this.camps + ")";
        }
    }

    /**
     * Result of computePosition: x and y are the canvas coordinates of a point, width and height
     * the size of one round step.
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
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Position)) {
                return false;
            }
            Position position = (Position)other;
            return Float.compare(this.x, position.x) == 0 && Float.compare(this.y, position.y) == 0 && Float.compare(this.width, position.width) == 0 && Float.compare(this.height, position.height) == 0;
        }

        @Override
        public int hashCode() {
            return (((Float.floatToIntBits(this.x) * 31 + Float.floatToIntBits(this.y)) * 31 + Float.floatToIntBits(this.width)) * 31) + Float.floatToIntBits(this.height);
        }

        @Override
        public String toString() {
            return "Position(x=" + this.x + ", y=" + this.y + ", w=" + this.width + ", h=" + this.height + ")";
        }
    }

    /**
     * Start-marker circle handed to the GraphListener; drawPoints builds it with fromX and fromY
     * equal to x and y, and size equal to the drawn radius in pixels.
     */
    public static final class Indicator {
        private final float size;
        private final float x;
        private final float y;
        private final float fromX;
        private final float fromY;

        public Indicator(float x, float y, float size, float fromX, float fromY) {
            this.x = x;
            this.y = y;
            this.size = size;
            this.fromX = fromX;
            this.fromY = fromY;
        }

        public final float getSize() {
            return this.size;
        }

        public final float getX() {
            return this.x;
        }

        public final float getY() {
            return this.y;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Indicator)) {
                return false;
            }
            Indicator indicator = (Indicator) other;
            return Float.compare(this.x, indicator.x) == 0
                    && Float.compare(this.y, indicator.y) == 0
                    && Float.compare(this.size, indicator.size) == 0
                    && Float.compare(this.fromX, indicator.fromX) == 0
                    && Float.compare(this.fromY, indicator.fromY) == 0;
        }

        @Override
        public int hashCode() {
            return (((((((Float.floatToIntBits(this.x) * 31) + Float.floatToIntBits(this.y)) * 31) + Float.floatToIntBits(
                    this.size
            )) * 31) + Float.floatToIntBits(this.fromX)) * 31) + Float.floatToIntBits(this.fromY);
        }

        @Override
        public String toString() {
            return "Indicator(x=" + this.x + ", y=" + this.y + ", s=" + this.size + ", fromX=" + this.fromX + ", fromY=" + this.fromY + ")";
        }
    }

    /**
     * Callbacks keyed by the string given to setListener: addIndicator on attach, removeIndicator
     * on detach, and updateIndicator each time drawPoints draws the start circle.
     */
    public interface GraphListener {
        void removeIndicator(String key);

        void addIndicator(String key, Indicator indicator);

        void updateIndicator(String key, Indicator indicator);
    }

    private int defaultSize = 31;
    /**
     * Defaults only: the three-argument constructor replaces textSize, smallSpacing and
     * labelTextSize with pixel sizes from dimension resources.
     */
    private float labelTextSize = 13.0f;
    private float textSize = 24.0f;
    private float smallSpacing = 36.0f;
    /**
     * Scratch path for the diamond-shaped start and end markers, reset once at the top of
     * drawPoints.
     */
    private final Path trianglePath;
    /**
     * Padding in pixels, set by the five-argument constructor or from one styled attribute.
     * Helpers place the centre line at half of padSide plus halfWidth, and padTop is the graph's
     * top edge.
     */
    private float padSide;
    private float padTop;
    private float padBottom;
    private boolean drawOnlyHalf;
    /**
     * Colours for dimmed outlines and labels, for text, and for points, connecting lines and round
     * text; setTheme replaces them when the theme changes.
     */
    private int dimColor = -3355444;
    private int textColor = -3355444;
    private int accentColor = -1;
    /**
     * Each of these goes through AppUtils.getCachedDpPixels before use: stroke width, end and
     * start diamond half-sizes, start circle radius, and the ordinary point radius, which also
     * sets the fade overhang in drawSelectedBackground.
     */
    private float strokeWidth = 1.25f;
    private float endMarkerSize = 6.0f;
    private float startRadius = 4.0f;
    private float startMarkerSize = 5.0f;
    private float pointRadius = 2.0f;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; areaPaint alone is built without it.
     */
    private final Paint gradientPaint = new Paint(1);
    private final Paint linePaint = new Paint(1);
    private final Paint overtimeLinePaint = new Paint(1);
    private final TextPaint overtimeTextPaint = new TextPaint(1);
    private final Paint areaPaint = new Paint();
    private final Paint pointPaint = new Paint(1);
    private final Paint roundBgPaint = new Paint(1);
    private final Paint roundTextPaint = new Paint(1);
    private final Paint namePaint = new Paint(1);

    private final Paint scorePaint = new Paint(1);
    private final TextPaint labelPaint = new TextPaint(1);
    /**
     * Scratch path for each filled band in drawAreas, reset before every band.
     */
    private final Path areaPath;
    private Invertible.Theme theme;
    /**
     * Last start indicator drawn; it stays null until drawPoints draws a start circle, so
     * onAttachedToWindow can hand the listener null.
     */
    private Indicator indicator;
    private GraphListener listener;
    private String listenerKey;
    /**
     * Changed only through setSelectedState; a click reports the opposite value to callback
     * instead of changing it here.
     */
    private boolean selected;
    /**
     * Stored by updateGame only when the diamond changes; isLive reads it.
     */
    private Status status;
    private Side side;
    /**
     * Last diamond accepted by updateGame; an equal diamond on a later call skips the rebuild.
     */
    private CSGO.Diamond diamond;
    private Game game;
    private Callback<Boolean> callback;

    /**
     * Delegates with null attributes, so no styled padding is read, then sets the three paddings
     * and the half-graph flag; drawOnlyHalf can be set in no other way.
     */
    public DiamondGraphView(Context context, float pTop, float pBottom, float pSide, boolean drawHalfGraph) {
        this(context, null, 0);
        this.padTop = pTop;
        this.padBottom = pBottom;
        this.padSide = pSide;
        this.drawOnlyHalf = drawHalfGraph;
    }

    public DiamondGraphView(final Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        pointPaint.setAntiAlias(true);
        trianglePath = new Path();
        areaPath = new Path();
        theme = Invertible.Theme.Dark;

        // These resource dimensions override the field defaults; getDimensionPixelSize converts
        // them to whole pixels.
        textSize = (float) getResources().getDimensionPixelSize(R.dimen.text_size_main);
        smallSpacing = (float) getResources().getDimensionPixelSize(R.dimen.diamond_small_spacing);
        labelTextSize = (float) getResources().getDimensionPixelSize(R.dimen.text_size_small);

        // A click doesn't change selection: notifyClick passes the negated current state to the
        // callback, and the owner must call setSelectedState to apply it.
        setOnClickListener(v -> notifyClick(this, v));

        if (attrs != null) {
            TypedArray attributes =
                    getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DiamondGraph, 0, 0);

            try {
                // Reads attribute index 0 of the DiamondGraph styleable, defaulting to 0, and uses
                // that one value for top, bottom and side padding.
                padTop = attributes.getDimension(0, 0f);
                padBottom = padTop;
                padSide = padBottom;
            } finally {
                // A TypedArray must be recycled after use; the finally block does it even when
                // reading throws.
                attributes.recycle();
            }
        }
    }

    /**
     * Does nothing when no callback is set; otherwise it requests the opposite of the current
     * selection.
     */
    private static final void notifyClick(DiamondGraphView diamondGraphView, View view) {
        Callback<Boolean> onDataBind = diamondGraphView.callback;
        if (onDataBind != null) {
            onDataBind.call(!diamondGraphView.selected);
        }
    }

    /**
     * Fills the band between each pair of consecutive points and the centre line, tinted by the
     * camp on that side for that half. Nothing is filled while the view is selected, when there
     * are no points, or when either the "first" or the "second" half data is missing; those keys
     * come from buildHalves.
     */
    private final void drawAreas(
            Canvas canvas,
            Game game,
            float width,
            float height,
            float sidePad,
            float top,
            float halfWidth,
            boolean hasWinner) {
        int retFirstHalfPointsCount;
        Paint paint;
        LinearGradient linearGradient;
        Path path;
        if (this.selected) {
            return;
        }
        // Centre line of the diamond, at half the side padding plus half the content width;
        // drawConnectors computes the same x.
        float startX = (sidePad / 2f) + halfWidth;
        int totalRounds = game.getTotalRounds();
        // Rounds whose index is at most this count take first-half camps and the rest take
        // second-half camps; with 30 rounds, index 15 is first half and 16 second.
        int halvesCount = game.getTotalRounds() / 2;
        HalfData firstHalfData = game.getHalves().get("first");
        HalfData secondHalfData = game.getHalves().get("second");
        ArrayList<CSGOPoint> points = game.getPoints();
        if (firstHalfData == null || secondHalfData == null || points.isEmpty()) {
            return;
        }
        // Bands are built from the start index down to 0, each joining the previous (ghost) point
        // to the current one. The start index is totalRounds, or points.size() / 2 in half mode;
        // getOrNull skips indexes past the end of the list, and entries above the start index get
        // no band.
        CSGOPoint lastPoint = CollectionsKt.last(
                points
        );
        int retPointsSize = totalRounds;
        if (shouldDrawOnlyHalf()) {
            retPointsSize = (points.size()) / 2;
            // In half mode the ghost starts at the middle entry of the list instead of its last
            // one.
            lastPoint = points.get(retPointsSize);
        }
        Position lastPos = computePosition(lastPoint, width, height, startX, top, totalRounds);
        float ghostPosX = lastPos.getX();
        float lastPosY = lastPos.getY();
        for (int i = retPointsSize; -1 < i; i += -1) {
            CSGOPoint curPoint = CollectionsKt.getOrNull(points, i);
            if (curPoint != null) {
                Position curPos = computePosition(curPoint, width, height, startX, top, totalRounds);
                areaPath.reset();
                areaPaint.reset();
                // Each band is the outline ghost → current point → centre at current y → centre at
                // ghost y, closed by the fill; the y values pass through NumberUtils.toInt and
                // back to float.
                areaPath.moveTo(ghostPosX, NumberUtils.toFloat(NumberUtils.toInt(lastPosY)));
                // With a winner, the band reaching index 0 instead runs from the ghost to the
                // centre at the ghost's y and then to top, filling a triangle.
                if (i == 0 && hasWinner) {
                    areaPath.lineTo(startX, NumberUtils.toFloat(NumberUtils.toInt(lastPosY)));
                    path = areaPath;
                    retFirstHalfPointsCount = NumberUtils.toInt(top);
                } else {
                    areaPath.lineTo(curPos.getX(), NumberUtils.toFloat(NumberUtils.toInt(curPos.getY())));
                    areaPath.lineTo(startX, NumberUtils.toFloat(NumberUtils.toInt(curPos.getY())));
                    path = areaPath;
                    retFirstHalfPointsCount = NumberUtils.toInt(lastPosY);
                }
                path.lineTo(startX, NumberUtils.toFloat(retFirstHalfPointsCount));
                // Band opacity: fully opaque on the light theme, 200 of 255 on the dark one.
                int alpha = this.theme == Invertible.Theme.Light ? 255 : 200;
                int index = curPoint.getIndex();
                boolean isFirstHalf = false;
                if (index <= halvesCount) {
                    isFirstHalf = true;
                }
                Integer color = null;
                Logger.logErrorMessage(
                        "Graph",
                        "First half: " + index + " >= " + halvesCount + " = "
                                + isFirstHalf + ", " + curPoint.getRound()
                );
                // The ghost point's side picks the colour unless it sits on the centre line, in
                // which case the current point decides. Left of centre takes the half's home camp
                // and right takes its away camp. If both sit on the centre, color stays null, the
                // band falls back to white, and gradientEndX stays 0.
                boolean onCenter = ghostPosX == startX;
                float gradientEndX = 0.0f;
                if (onCenter) {
                    if (curPos.getX() < startX) {
                        gradientEndX = halfWidth - (halfWidth / 2f);
                        if (isFirstHalf) {
                            Camp homeCamp = firstHalfData.getHomeCamp();
                            if (homeCamp != null) {
                                Context context = getContext();
                                color = homeCamp.bgColor(context);
                            }
                        } else {
                            Camp awayCamp = secondHalfData.getHomeCamp();
                            if (awayCamp != null) {
                                color = awayCamp.bgColor(getContext());
                            }
                        }
                    } else if (curPos.getX() > startX) {
                        gradientEndX = halfWidth + (halfWidth / 2f);
                        if (isFirstHalf) {
                            Camp homeCamp2 = firstHalfData.getAwayCamp();
                            if (homeCamp2 != null) {
                                color = homeCamp2.bgColor(getContext());
                            }
                        } else {
                            Camp awayCamp2 = secondHalfData.getAwayCamp();
                            if (awayCamp2 != null) {
                                color = awayCamp2.bgColor(getContext());
                            }
                        }
                    }
                } else if (ghostPosX < startX) {
                    gradientEndX = halfWidth - (halfWidth / 2f);
                    if (isFirstHalf) {
                        Camp homeCamp3 = firstHalfData.getHomeCamp();
                        if (homeCamp3 != null) {
                            color = homeCamp3.bgColor(getContext());
                        }
                    } else {
                        Camp awayCamp3 = secondHalfData.getHomeCamp();
                        if (awayCamp3 != null) {
                            color = awayCamp3.bgColor(getContext());
                        }
                    }
                } else if (ghostPosX > startX) {
                    gradientEndX = halfWidth + (halfWidth / 2f);
                    if (isFirstHalf) {
                        Camp homeCamp4 = firstHalfData.getAwayCamp();
                        if (homeCamp4 != null) {
                            color = homeCamp4.bgColor(getContext());
                        }
                    } else {
                        Camp awayCamp4 = secondHalfData.getAwayCamp();
                        if (awayCamp4 != null) {
                            color = awayCamp4.bgColor(getContext());
                        }
                    }
                }
                if (color == null) {
                    color = -1;
                }
                // The dark theme fades from alpha 50 at x = sidePad + halfWidth to the band alpha
                // at gradientEndX, mirrored beyond it. The light theme uses the opaque colour at
                // both ends, so its fill is flat.
                int argb = Color.argb(
                        50,
                        Color.red(color.intValue()),
                        Color.green(color.intValue()),
                        Color.blue(color.intValue())
                );
                int solidArgb = Color.argb(
                        alpha,
                        Color.red(color.intValue()),
                        Color.green(color.intValue()),
                        Color.blue(color.intValue())
                );
                if (this.theme == Invertible.Theme.Dark) {
                    paint = this.areaPaint;
                    linearGradient = new LinearGradient(
                            sidePad + halfWidth,
                            0.0f,
                            gradientEndX,
                            0.0f,
                            argb,
                            solidArgb,
                            Shader.TileMode.MIRROR
                    );
                } else {
                    paint = this.areaPaint;
                    linearGradient = new LinearGradient(
                            sidePad + halfWidth,
                            0.0f,
                            gradientEndX,
                            0.0f,
                            solidArgb,
                            solidArgb,
                            Shader.TileMode.MIRROR
                    );
                }
                paint.setShader(linearGradient);
                canvas.drawPath(this.areaPath, this.areaPaint);
                // The current point becomes the ghost for the next, lower-index band.
                ghostPosX = curPos.getX();
                lastPosY = curPos.getY();
            }
        }
    }

    /**
     * Fades the bottom third of the given height from transparent to the theme background (#303030
     * dark, white light), extending pointRadius pixels below it; onDraw calls it only when isLive
     * holds, passing the content height.
     */
    private final void drawSelectedBackground(Canvas canvas, float width, float height) {
        int offset = AppUtils.getCachedDpPixels(getContext(), this.pointRadius);
        float fadeHeight = height / 3.0f;
        int parseColor = Color.parseColor(this.theme == Invertible.Theme.Dark ? "#303030" : "#ffffff");
        this.gradientPaint.setShader(
                new LinearGradient(
                        0.0f,
                        height - fadeHeight,
                        0.0f,
                        height + ((float) offset),
                        0,
                        parseColor,
                        Shader.TileMode.CLAMP
                )
        );
        canvas.drawRect(0.0f, height - fadeHeight, width, height + ((float) offset), this.gradientPaint);
    }

    /**
     * Draws one label rotated about its anchor; the label ends up in dimColor, at 30% alpha while
     * selected.
     */
    private final void drawRotatedText(
            Canvas canvas,
            float x,
            float y,
            float degrees,
            String text,
            float size,
            boolean shiftLeft,
            boolean shiftRight,
            boolean shiftDown,
            boolean shiftDownMore) {
        this.labelPaint.setTextSize(size);
        this.labelPaint.setColor(this.textColor);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Medium));
        this.labelPaint.setColor(this.dimColor);
        this.labelPaint.setAlpha((int) ((this.selected ? 0.3f : 1.0f) * 255.0f));
        // ascent is negative and descent positive, so this sum is usually negative: ascent -20 and
        // descent 5 give -15, so shiftRight adds 7.5 to x, shiftLeft subtracts 7.5, and shiftDown
        // and shiftDownMore each add 7.5 to y.
        float centerOffset = this.labelPaint.ascent() + this.labelPaint.descent();
        if (shiftRight) {
            x -= centerOffset / 2;
        }
        if (shiftLeft) {
            x = (centerOffset / 2) + x;
        }
        if (shiftDown) {
            y -= centerOffset / 2;
        }
        if (shiftDownMore) {
            y -= centerOffset / 2;
        }
        // The rotation pivots on the shifted anchor; save and restore keep it from affecting later
        // draws.
        canvas.save();
        canvas.rotate(degrees, x, y);
        canvas.drawText(text, x, y, this.labelPaint);
        canvas.restore();
    }

    /**
     * Places four rotated labels along the diamond's edges, a quarter of the graph size from the
     * centre and top or bottom, pushed 15 px outward. The upper edges read second half and the
     * lower first half, matching computePosition, which puts early rounds at the bottom. For
     * example, width 400, centerX 220, sidePad 40 and top 0 give rightX 315, leftX 85, upperY 85
     * and lowerY 315.
     */
    private final void drawHalfLabels(Canvas canvas, float width, float height, float centerX, float top, float sidePad, float labelSize) {
        float quarter = width / 4.0f;
        String secondHalfLabel = getContext().getString(R.string.module_half_second);
        String firstHalfLabel = getContext().getString(R.string.module_half_first);
        float rightX = (((centerX + quarter) + 15.0f) - (sidePad / 2f));
        float upperY = (top + quarter) - 15.0f;
        drawRotatedText(canvas, rightX, upperY, 45.0f, secondHalfLabel, labelSize, false, false, false, false);
        float leftX = (((centerX - quarter) - 15.0f) - (sidePad / 2f));
        drawRotatedText(canvas, leftX, upperY, -45.0f, secondHalfLabel, labelSize, false, false, false, false);
        float lowerY = ((top + height) - quarter) + 15.0f;
        // The lower labels move outward and down by half of -(ascent + descent), so their text
        // clears the lower edges.
        drawRotatedText(canvas, rightX, lowerY, -45.0f, firstHalfLabel, labelSize, false, true, false, true);
        drawRotatedText(canvas, leftX, lowerY, 45.0f, firstHalfLabel, labelSize, true, false, false, true);
    }

    private final void drawConnectors(Canvas canvas, Game game, float width, float height, float sidePad, float top, float halfWidth) {
        float alphaFactor;
        this.linePaint.setColor(this.dimColor);
        this.linePaint.setStrokeWidth((float) AppUtils.getCachedDpPixels(getContext(), this.strokeWidth));
        this.linePaint.setStrokeJoin(Paint.Join.ROUND);
        float overtimeAlphaFactor = 1.0f;
        Paint paint = this.linePaint;
        if (!this.selected) {
            alphaFactor = 1.0f;
        } else {
            alphaFactor = 0.15f;
        }
        // Outline alpha drops to 15% while selected.
        paint.setAlpha((int) (alphaFactor * 255.0f));
        // Same centre x as drawAreas; the outline spans width across and height down from top,
        // both the graph size passed by onDraw.
        float centerX = (sidePad / 2.0f) + halfWidth;
        float halfHeight = height / 2.0f;
        float midY = top + halfHeight;
        float halfSize = width / 2.0f;
        float leftX = centerX - halfSize;
        float topY = midY - halfHeight;
        float rightX = centerX + halfSize;
        float bottomY = midY + halfHeight;
        canvas.drawLine(leftX, midY, centerX, topY, this.linePaint);
        canvas.drawLine(centerX, topY, rightX, midY, this.linePaint);
        // Half mode leaves out the two lower edges.
        if (!shouldDrawOnlyHalf()) {
            canvas.drawLine(rightX, midY, centerX, bottomY, this.linePaint);
            canvas.drawLine(centerX, bottomY, leftX, midY, this.linePaint);
        }

        // a half diamond gets a line from the top to the middle, a full one a line across the middle
        float lineX = centerX;
        float lineY = topY;
        float lineEndX = rightX;
        if (shouldDrawOnlyHalf()) {
            lineEndX = centerX;
        } else {
            canvas.drawLine(centerX, topY, centerX, bottomY, this.linePaint);
            lineX = leftX;
            lineY = midY;
        }
        canvas.drawLine(lineX, lineY, lineEndX, midY, this.linePaint);
        // Overtime adds a horizontal rule at the bottom of the padded graph area and the overtime
        // title rotated along both sides, dimmed like the outline when selected.
        if (game.isOvertime()) {
            float inset = width / 5.0f;
            float cachedDpPixels = (float) AppUtils.getCachedDpPixels(getContext(), this.strokeWidth);
            if (this.selected) {
                overtimeAlphaFactor = 0.15f;
            }
            int alpha = (int) (255.0f * overtimeAlphaFactor);
            this.overtimeLinePaint.setColor(this.dimColor);
            this.overtimeLinePaint.setStrokeWidth(cachedDpPixels);
            this.overtimeLinePaint.setStrokeJoin(Paint.Join.ROUND);
            this.overtimeLinePaint.setAlpha(alpha);
            float overtimeTextSize = NumberUtils.toFloat(
                    AppUtils.getCachedDpPixels(
                            getContext(),
                            13.0f
                    )
            );
            this.overtimeTextPaint.setColor(this.dimColor);
            this.overtimeTextPaint.setAlpha(alpha);
            this.overtimeTextPaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Book));
            this.overtimeTextPaint.setTextSize(overtimeTextSize);
            // The rule spans the content width (twice halfWidth) minus a fifth of the graph size
            // at each end.
            float areaWidth = halfWidth * 2.0f;
            // Subtracting half the stroke width keeps the whole stroke above y = height + padTop +
            // padBottom.
            float overtimeLineY = ((height + this.padBottom) + this.padTop) - (cachedDpPixels / 2.0f);
            canvas.drawLine(inset, overtimeLineY, areaWidth - inset, overtimeLineY, this.overtimeLinePaint);
            String string = getContext().getString(R.string.module_title_overtime);
            float measureText = this.overtimeTextPaint.measureText(string);
            float textCenterY = ((height + this.padTop) + this.padBottom) / 2.0f;
            float leftTextX = inset + overtimeTextSize;
            // Rotated 270 degrees, the text reads upward from its anchor, so starting half its
            // length below the centre centres it. The right copy is rotated 90 degrees, reads
            // downward, and starts half its length above.
            float leftTextY = textCenterY + (measureText / 2.0f);
            canvas.save();
            canvas.rotate(270.0f, leftTextX, leftTextY);
            canvas.drawText(string, leftTextX, leftTextY, this.overtimeTextPaint);
            canvas.restore();
            float rightTextX = areaWidth - leftTextX;
            float rightTextY = textCenterY - (measureText / 2.0f);
            canvas.save();
            canvas.rotate(90.0f, rightTextX, rightTextY);
            canvas.drawText(string, rightTextX, rightTextY, this.overtimeTextPaint);
            canvas.restore();
        }
    }

    /**
     * Draws the path of points with connecting lines and markers, publishes the start indicator,
     * and while selected labels each round's outcome beside the line.
     */
    private final void drawPoints(Canvas canvas, Game game, float width, float height, float sidePad, float left, float top) {
        int skipped;
        this.trianglePath.reset();
        int totalRounds = game.getTotalRounds();
        int pointsSize = game.getPoints().size();
        float centerX = left + (width / 2.0f);
        if (shouldDrawOnlyHalf()) {
            // In half mode the last totalRounds / 2 entries of the list are not drawn; 31 points
            // over 30 rounds draws the first 16.
            skipped = totalRounds / 2;
        } else {
            skipped = 0;
        }
        int pointsToDraw = pointsSize - skipped;
        float previousY = top;
        int previousDiff = 0;
        int pointIndex = 0;
        float previousX = 0.0f;
        while (pointIndex < pointsToDraw) {
            CSGOPoint point = game.getPoints().get(pointIndex);
            // The x scale here uses width minus twice sidePad, centred at left + width / 2.
            Position position = computePosition(point, width - (sidePad * 2.0f), height, centerX, top, totalRounds);
            float pointX;
            // Selection collapses every point onto the centre line; a final-round point off the
            // centre is pulled 50 px toward the centre.
            if (this.selected) {
                pointX = centerX;
            } else if (point.getIndex() == totalRounds && point.getDiff() != 0) {
                pointX = position.getX() > centerX ? position.getX() - 50 : position.getX() + 50;
            } else {
                pointX = position.getX();
            }
            float pointY;
            // The 50 px drop of a final-round point reaches only the start diamond and previousY
            // for the next segment; circles, end markers and the incoming line use the unshifted
            // y.
            if (point.getIndex() != totalRounds || point.getDiff() == 0) {
                pointY = position.getY();
            } else {
                pointY = position.getY() + 50;
            }
            float lineStartX = this.selected ? pointX : previousX;
            float cachedDpPixels = (float) AppUtils.getCachedDpPixels(getContext(), this.strokeWidth);
            this.pointPaint.setColor(this.accentColor);
            // nothing to connect before the first point
            if (previousX != 0.0f || previousY != top) {
                this.pointPaint.setStrokeWidth(cachedDpPixels);
                this.pointPaint.setColor(this.accentColor);
                canvas.drawLine(lineStartX, previousY, pointX, position.getY(), this.pointPaint);
            }
            this.pointPaint.setColor(this.accentColor);
            // The first point draws a circle and publishes its Indicator through updateIndicator.
            // If the game has a winner, or has reached the edge with more graphs to follow, it
            // draws a diamond marker instead.
            if (pointIndex == 0) {
                if (!game.hasWinner() && (!game.hasReachedEdge() || !game.hasMoreGraphs())) {
                    float radius = (float) AppUtils.getCachedDpPixels(getContext(), this.startRadius);
                    canvas.drawCircle(pointX, position.getY(), radius, this.pointPaint);
                    Indicator startIndicator = new Indicator(pointX, position.getY(), radius, pointX, position.getY());
                    this.indicator = startIndicator;
                    GraphListener graphListener = this.listener;
                    if (graphListener != null) {
                        graphListener.updateIndicator(this.listenerKey, startIndicator);
                    }
                } else {
                    float markerSize = (float) AppUtils.getCachedDpPixels(getContext(), this.startMarkerSize);
                    // These five path points trace a diamond of half-size markerSize around the
                    // point; trianglePath is reset only at the top of this method, so the end
                    // marker's drawPath also paints this shape again.
                    this.trianglePath.moveTo(pointX - markerSize, pointY);
                    this.trianglePath.lineTo(pointX, pointY - markerSize);
                    this.trianglePath.lineTo(pointX + markerSize, pointY);
                    this.trianglePath.lineTo(pointX, pointY + markerSize);
                    this.trianglePath.lineTo(pointX - markerSize, pointY);
                    canvas.drawPath(this.trianglePath, this.pointPaint);
                }
            } else if (pointIndex != game.getPoints().size() - 1) {
                float radius = (float) AppUtils.getCachedDpPixels(getContext(), this.pointRadius);
                canvas.drawCircle(pointX, position.getY(), radius, this.pointPaint);
            } else {
                float markerSize = (float) AppUtils.getCachedDpPixels(getContext(), this.endMarkerSize);
                this.trianglePath.moveTo(pointX - markerSize, position.getY());
                this.trianglePath.lineTo(pointX, position.getY() - markerSize);
                this.trianglePath.lineTo(pointX + markerSize, position.getY());
                this.trianglePath.lineTo(pointX, position.getY() + markerSize);
                this.trianglePath.lineTo(pointX - markerSize, position.getY());
                canvas.drawPath(this.trianglePath, this.pointPaint);
            }

            HomeAway<Camp> camps = point.getCamps();
            CSGO.Round round = point.getRound();

            // Round labels appear only while selected and only when both round and camps are
            // known.
            if (this.selected && round != null && camps != null) {
                int markerRadius = AppUtils.getCachedDpPixels(getContext(), this.pointRadius);
                CSGO.Round.Winner winner = round.getWinner();
                Boolean homeWon;
                // homeWon is true when the round's winning camp is the home camp, false when home
                // holds the other camp, and null otherwise.
                switch (winner) {
                    case CT:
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
                    case T:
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
                boolean isHomeRound;
                if (homeWon != null) {
                    isHomeRound = homeWon;
                } else {
                    // Without a known winner, a falling diff counts as a home round, such as
                    // previous 2 and current 1, since home bands sit left of centre.
                    isHomeRound = previousDiff > point.getDiff();
                }

                int textGap = AppUtils.getCachedDpPixels(getContext(), 4.0f);
                int lineLength = AppUtils.getCachedDpPixels(getContext(), 24.0f);
                float radius = markerRadius;
                // Home rounds put a bar and right-aligned outcome text to the left of the point,
                // and away rounds put them to the right with left-aligned text; the text sits a
                // 4-unit gap beyond the 24-unit bar, and both sit at previousY, the previous
                // point's height.
                float lineFromX = isHomeRound ? pointX - radius : radius + pointX;
                float lineToX = isHomeRound ? pointX - lineLength : lineLength - markerRadius + pointX;
                float textX = isHomeRound ? pointX - (lineLength + textGap) : pointX + lineLength + textGap;
                float roundTextSize = NumberUtils.toFloat(AppUtils.getCachedDpPixels(getContext(), 9f));
                Camp camp = isHomeRound ? camps.getHome() : camps.getAway();
                Outcome outcome = round.getOutcome();
                Context context = getContext();
                String text = outcome.getText(context);
                // Subtracting half of (descent + ascent) centres the text vertically on the bar's
                // y.
                float textY = previousY - ((this.roundTextPaint.descent() + this.roundTextPaint.ascent()) / 2.0f);
                int bgColor;
                if (camp != null) {
                    bgColor = camp.bgColor(getContext());
                } else {
                    bgColor = this.accentColor;
                }
                this.roundBgPaint.setColor(bgColor);
                this.roundTextPaint.setColor(this.accentColor);
                this.roundTextPaint.setTextSize(roundTextSize);
                this.roundTextPaint.setTextAlign(isHomeRound ? Paint.Align.RIGHT : Paint.Align.LEFT);
                this.roundBgPaint.setStrokeWidth(cachedDpPixels * 2.0f);
                canvas.drawText(text, textX, textY, this.roundTextPaint);
                canvas.drawLine(lineFromX, previousY, lineToX, previousY, this.roundBgPaint);
            }

            // Carries this point's diff and coordinates into the next iteration's line and label.
            previousDiff = point.getDiff();
            pointIndex++;
            previousY = pointY;
            previousX = pointX;
        }
    }

    private final void drawCampNames(Canvas canvas, Game game, float graphSize, float contentWidth, float top) {
        HashMap<String, HalfData> retHalves = game.getHalves();

        HalfData secHalf = retHalves.get("second");

        HalfData firstHalf = retHalves.get("first");
        // Name and score colour starts as the inverted text colour in night mode or on the dark
        // theme; names are then recoloured with each camp's colour, while scores keep this one.
        int color = AppUtils.getColorCompat(
                getContext(),
                AppUtils.isNightMode(getContext())
                        || this.theme == Invertible.Theme.Dark ? R.color.text_lines_inverted : R.color.text_lines
        );
        this.namePaint.setTextSize(this.textSize * (game.isOvertime() ? 0.75f : 1.0f));
        this.namePaint.setColor(color);
        this.namePaint.setTextAlign(Paint.Align.CENTER);
        this.namePaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Medium));
        float nameTextSize = this.namePaint.getTextSize();
        this.scorePaint.setTextSize(nameTextSize);
        this.scorePaint.setColor(color);
        this.scorePaint.setTextAlign(Paint.Align.CENTER);
        this.scorePaint.setTypeface(Font.loadTypeface(getContext(), Font.Style.Bold));
        // The home column x is the screen width divided by 6, or by 3.8 in overtime, and the away
        // column mirrors it from contentWidth; a 1080 px screen gives 180 and, with contentWidth
        // 1040, 860.
        float screenWidthDivider = AppUtils.getScreenWidth(getContext()) / (game.isOvertime() ? 3.8f : 6.0f);
        int scoreMargin = AppUtils.getCachedDpPixels(getContext(), game.isOvertime() ? 8f : 16f);
        // Overtime shrinks the text to three quarters, halves the margin and removes the gap
        // between name and score.
        int scoreGap = AppUtils.getCachedDpPixels(getContext(), game.isOvertime() ? 0f : 4f);

        // second half
        if (secHalf == null || shouldDrawOnlyHalf()) {
            Logger.logErrorMessage("Graph", "Second null or shouldDrawOnlyHalf is false");
        } else if (secHalf.getHomeCamp() == null || secHalf.getAwayCamp() == null) {
            Logger.logErrorMessage("Graph", "Second camps null");
        } else {
            // Reached only outside half mode with both second-half camps set; these names go at
            // the top, each score one text line plus scoreGap below its name.
            Camp secHomeCamp = secHalf.getHomeCamp();
            Context homeContext = getContext();
            this.namePaint.setColor(secHomeCamp.bgColor(homeContext));
            // The name baseline is half of top plus scoreMargin plus one text size; top 40,
            // scoreMargin 48 and text size 60 give 128.
            float nameTop = (top / 2.0f) + scoreMargin;
            float homeNameY = (this.textSize * (game.isOvertime() ? 0.75f : 1.0f)) + nameTop;
            canvas.drawText(getContext().getString(secHalf.getHomeCamp().text()), screenWidthDivider, homeNameY, this.namePaint);
            canvas.drawText(String.valueOf(secHalf.getHomeScore()), screenWidthDivider, homeNameY + nameTextSize + scoreGap, this.scorePaint);
            Camp secAwayCamp = secHalf.getAwayCamp();
            Context awayContext = getContext();
            this.namePaint.setColor(secAwayCamp.bgColor(awayContext));
            float awayX = contentWidth - screenWidthDivider;
            float awayNameY = nameTop + (this.textSize * (game.isOvertime() ? 0.75f : 1.0f));
            canvas.drawText(getContext().getString(secHalf.getAwayCamp().text()), awayX, awayNameY, this.namePaint);
            canvas.drawText(String.valueOf(secHalf.getAwayScore()), awayX, awayNameY + nameTextSize + scoreGap, this.scorePaint);
        }

        // first half
        if (firstHalf == null || shouldDrawOnlyHalf()) {
            Logger.logErrorMessage("Graph", "First null or shouldDrawOnlyHalf is false");
        } else if (firstHalf.getHomeCamp() == null || firstHalf.getAwayCamp() == null) {
            Logger.logErrorMessage("Graph", "First camps null");
        } else {
            // In overtime the first-half block moves up by three quarters of scoreMargin.
            int retClockWidth = game.isOvertime() ? NumberUtils.toInt(scoreMargin * 0.75f) : 0;

            Camp homeCamp = firstHalf.getHomeCamp();
            Context homeContext = getContext();
            this.namePaint.setColor(homeCamp.bgColor(homeContext));
            // First-half scores sit scoreMargin above the graph's bottom, with names one line plus
            // scoreGap above them; top 40, graphSize 600, scoreMargin 48, gap 12 and text 60 give
            // scoreY 592 and nameY 520.
            float scoreY = ((top + graphSize) - scoreMargin) - retClockWidth;
            float nameY = (scoreY - nameTextSize) - scoreGap;
            canvas.drawText(getContext().getString(firstHalf.getHomeCamp().text()), screenWidthDivider, nameY, this.namePaint);
            canvas.drawText(String.valueOf(firstHalf.getHomeScore()), screenWidthDivider, scoreY, this.scorePaint);

            Camp awayCamp = firstHalf.getAwayCamp();
            Context awayContext = getContext();
            this.namePaint.setColor(awayCamp.bgColor(awayContext));

            float awayX = contentWidth - screenWidthDivider;
            canvas.drawText(getContext().getString(firstHalf.getAwayCamp().text()), awayX, nameY, this.namePaint);
            canvas.drawText(String.valueOf(firstHalf.getAwayScore()), awayX, scoreY, this.scorePaint);
        }
    }

    /**
     * Maps a point to x = startX + diff * width / totalRounds and y = top + (totalRounds - index)
     * * height / totalRounds, so index 0 lands at top + height and index totalRounds at top. With
     * 30 rounds, width and height 300, startX 160, top 20, index 10 and diff -3, the step is 10, x
     * 130 and y 220. Float division by a zero totalRounds gives infinities or NaN, not an
     * exception.
     */
    private final Position computePosition(
            CSGOPoint point,
            float width,
            float height,
            float startX,
            float top,
            int totalRounds) {
        float stepX = width / ((float) totalRounds);
        return new Position(
                startX + ((float) point.getDiff()) * stepX,
                top + (((float) (totalRounds - point.getIndex())) * (height / ((float) totalRounds))),
                stepX,
                height / ((float) totalRounds)
        );
    }

    private final boolean shouldDrawOnlyHalf() {
        return this.drawOnlyHalf;
    }

    /**
     * Both must hold: status Live and the half-graph flag; onDraw uses this to add the bottom
     * fade.
     */
    private final boolean isLive() {
        if (this.status != Status.Live) {
            return false;
        }
        return shouldDrawOnlyHalf();
    }

    /**
     * Returns a new map holding the two keys the draw helpers look up, with a new Path and Paint
     * per half.
     */
    private final HashMap<String, HalfData> buildHalves(CSGO.Diamond diamond) {
        HashMap<String, HalfData> hashMap = new HashMap<>();
        HalfData firstHalf = new HalfData(
                new Path(),
                new Paint(),
                (diamond.getFirstHalf().getHome()).getCamp(),
                (diamond.getFirstHalf().getAway()).getCamp(),
                (diamond.getFirstHalf().getHome()).getScore(),
                (diamond.getFirstHalf().getAway()).getScore()
        );
        hashMap.put("first", firstHalf);
        HalfData secondHalf = new HalfData(
                new Path(),
                new Paint(),
                (diamond.getSecondHalf().getHome()).getCamp(),
                (diamond.getSecondHalf().getAway()).getCamp(),
                (diamond.getSecondHalf().getHome()).getScore(),
                (diamond.getSecondHalf().getAway()).getScore()
        );
        hashMap.put("second", secondHalf);
        return hashMap;
    }

    /**
     * Rebuilds the Game only for a non-null diamond that differs from the stored one. Otherwise it
     * leaves every field alone, including status, side and lastPoint. It then just reports whether
     * the stored diamond has a winner, or false when none is stored.
     */
    public final boolean updateGame(CSGO.Diamond diamond, Status matchStatus, CSGOPoint lastPoint, Side side, boolean hasMoreGraphs) {
        if (diamond == null || Intrinsics.areEqual(this.diamond, diamond)) {
            CSGO.Diamond diamond2 = this.diamond;
            if (diamond2 != null) {
                if (diamond2 == null) {
                    return false;
                }
                // A winner needs more than half the total rounds: with 30 rounds, 16 wins and 15
                // does not.
                int totalRounds = diamond2.getTotalRounds() / 2;
                int homeScore = (diamond2.getFirstHalf().getHome()).getScore()
                        + (diamond2.getSecondHalf().getHome()).getScore();
                int awayScore = (diamond2.getFirstHalf().getAway()).getScore()
                        + (diamond2.getSecondHalf().getAway()).getScore();
                return homeScore <= totalRounds && awayScore <= totalRounds ? false : true;
            }
        } else {
            this.diamond = diamond;
            this.status = matchStatus;
            this.side = side;
            int score4 = (diamond.getFirstHalf().getHome()).getScore();
            int score5 = (diamond.getSecondHalf().getHome()).getScore();
            int score6 = (diamond.getFirstHalf().getAway()).getScore();
            int score7 = score4 + score5;
            int score8 = score6 + (diamond.getSecondHalf().getAway()).getScore();
            int totalRounds2 = diamond.getTotalRounds() / 2;
            // Same winner rule as above; hasReachedEdge means exactly half, such as 15 of 30.
            boolean hasWinnerBool = score7 > totalRounds2 || score8 > totalRounds2;
            boolean hasReachedEdge = score7 == totalRounds2 || score8 == totalRounds2;
            ArrayList<CSGOPoint> arrayList = new ArrayList<>();
            Iterable graph = CollectionsKt.toList(diamond.getGraph());
            Collection<CSGOPoint> arrayList2 = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(graph, 10)
            );
            // Each graph entry is an int array read as [round index, diff]; the diamond supplies
            // the round and camps for that index, which may be null.
            for (int[] entry : (Iterable<int[]>) graph) {
                int roundIndex = entry[0];
                int diff = entry[1];
                CSGOPoint graphPoint = new CSGOPoint(roundIndex, diff, diamond.getRound(roundIndex), diamond.getCamps(roundIndex));
                arrayList2.add(graphPoint);
            }
            arrayList.addAll(arrayList2);
            Logger.logErrorMessage("Graph", "Last point: " + lastPoint + ", side: " + side);
            // lastPoint is appended after the graph points only when side is known as well.
            if (!(lastPoint == null || side == null)) {
                arrayList.add(lastPoint);
            }
            // A size ratio of 1.0f gives a full-height graph in onDraw, and invalidate schedules
            // the redraw.
            this.game = new Game(
                    diamond.getTotalRounds(),
                    1.0f,
                    arrayList,
                    buildHalves(diamond),
                    diamond.getOvertime(),
                    hasWinnerBool,
                    hasReachedEdge,
                    hasMoreGraphs
            );
            invalidate();
            return hasWinnerBool;
        }
        return false;
    }

    /**
     * Only stores the listener and key; addIndicator runs on the next attach, so the listener
     * hears nothing until then.
     */
    public final void setListener(GraphListener listener, String key) {
        this.listener = listener;
        this.listenerKey = key;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hands over the current indicator, which is null before the first start circle.
        GraphListener graphListener = this.listener;
        if (graphListener != null) {
            graphListener.addIndicator(this.listenerKey, this.indicator);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        GraphListener graphListener = this.listener;
        if (graphListener != null) {
            graphListener.removeIndicator(this.listenerKey);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = (float) getHeight();
        float width = (float) getWidth();
        float topPad = this.padTop;
        float bottomPad = this.padBottom;
        float sidePad = this.padSide;
        Game game = this.game;
        // Nothing is drawn until updateGame has built a Game, nor while the view has zero width or
        // height.
        if (game == null) {
            return;
        }

        if (!(height == 0.0f)) {
            if (!(width == 0.0f)) {
                // The content area is the view minus the full side padding horizontally and both
                // vertical paddings; halfWidth is half the content width.
                float contentWidth = width - sidePad;
                float verticalPad = bottomPad + topPad;
                float contentHeight = height - verticalPad;
                float halfWidth = (contentWidth / 2.0f);
                float centerX = (contentWidth / 2.0f) + sidePad;
                float sizeComparedToScreen = 0.0f + game.getSizeComparedToScreen();
                if (shouldDrawOnlyHalf()) {
                    game.getSizeComparedToScreen();
                }
                // The size ratio divided by itself gives a factor of 2 in half mode and 1
                // otherwise, so the half graph is twice the content height and its upper half
                // fills it.
                float graphSize = (shouldDrawOnlyHalf() ? game.getSizeComparedToScreen() * 2.0f : game.getSizeComparedToScreen()) / sizeComparedToScreen * contentHeight;
                // A graph wider than the content ends up at contentWidth - sidePad / 2;
                // contentWidth 600, sidePad 40 and contentHeight 700 give 580.
                if (graphSize > contentWidth) {
                    graphSize -= (graphSize + (sidePad / 2.0f)) - contentWidth;
                }
                // This left edge centres the graph in the content width, shifted by half the side
                // padding; drawPoints derives its centre from it.
                float graphLeft = ((contentWidth - graphSize) / 2.0f) + (sidePad / 2.0f);
                // Order matters: bands are painted before the outline and points so those draw
                // over them, and the live fade comes last over the bottom third; label size
                // shrinks to 0.6 in overtime.
                drawHalfLabels(canvas, graphSize, graphSize, centerX, topPad, sidePad, this.labelTextSize * (game.isOvertime() ? 0.6f : 1.0f));
                drawAreas(canvas, game, graphSize, graphSize, sidePad, topPad, halfWidth, game.hasWinner());
                drawConnectors(canvas, game, graphSize, graphSize, sidePad, topPad, halfWidth);
                drawPoints(canvas, game, graphSize, graphSize, sidePad, graphLeft, topPad);
                drawCampNames(canvas, game, graphSize, contentWidth, topPad);
                if (isLive()) {
                    drawSelectedBackground(canvas, width, contentHeight);
                }
                return;
            }
        }
    }

    /**
     * The view starts on the dark theme, so passing Dark first changes nothing and the default
     * colours stay. Light sets the accent to the text colour; Dark returns it to the default white.
     */
    public final void setTheme(Invertible.Theme theme) {
        // An unchanged theme returns without touching the colours or invalidating.
        if (this.theme != theme) {
            this.theme = theme;
            switch (theme) {
                case Light:
                    this.dimColor = ContextCompat.getColor(getContext(), R.color.line_dim_light);
                    int color = ContextCompat.getColor(getContext(), R.color.text_lines);
                    this.textColor = color;
                    this.accentColor = color;
                    break;
                case Dark:
                    this.dimColor = ContextCompat.getColor(getContext(), R.color.line_dim);
                    this.textColor = ContextCompat.getColor(getContext(), R.color.text_lines_inverted);
                    this.accentColor = -1;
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
     * invalidate requests a redraw from the UI thread and postInvalidate queues one through the
     * message loop; the next onDraw shows the dimming, hidden bands, collapsed points and round
     * labels.
     */
    public final void setSelectedState(boolean selected) {
        this.selected = selected;

        invalidate();
        postInvalidate();
    }
}
