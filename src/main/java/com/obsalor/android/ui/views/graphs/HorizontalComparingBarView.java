/*
 * Draws one horizontal bar split into slanted segments whose widths are proportional to their
 * values, with an end cap on each side. setVotes builds two segments from home and away vote
 * counts and colours each through pickColor, while setGold takes two ready segments. Both clear
 * the list, skip null or non-positive values and invalidate; onDraw then paints the left cap in
 * the first segment's colour, the right cap in the last's, and the segments in order. Styled
 * attributes can switch off the end insets and the slant.
 */
package com.obsalor.android.ui.views.graphs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;
import app.util.Logger;

import com.obsalor.android.R;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.models.match.HomeAway;

import app.util2.NumberUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class HorizontalComparingBarView extends View {
    public static final HorizontalComparingBarView.Companion Companion = new HorizontalComparingBarView.Companion();
    private final Path leftPath;
    private final Path rightPath;
    private final Paint paint;
    private boolean slanted;
    private boolean insetEnds;
    /**
     * Segments in left-to-right drawing order; each keeps its own Paint and Path, which are reset
     * and reused on every draw.
     */
    private final ArrayList<HorizontalComparingBarView.BarSegment> points;

    public HorizontalComparingBarView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public HorizontalComparingBarView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        this.slanted = true;
        this.insetEnds = true;
        this.leftPath = new Path();
        this.rightPath = new Path();
        this.paint = new Paint();
        this.points = new ArrayList<>();
        if (attrs != null) {
            // Attribute indexes 0 and 1 are read into insetEnds and slanted, both defaulting to
            // true, and the array is recycled even if a read throws.
            TypedArray att = this.getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.HorizontalComparingBarView, 0, 0);

            try {
                this.insetEnds = att.getBoolean(0, true);
                this.slanted = att.getBoolean(1, true);
            } finally {
                att.recycle();
            }
        }

    }

    /**
     * Null, zero and negative values add no segment, so with one side empty the single segment
     * spans the bar and both caps take its colour.
     */
    private final void addPoint(Integer val, int color) {
        if (val != null && val > 0) {
            this.points.add(new HorizontalComparingBarView.BarSegment(val, color, new Paint(), new Path()));
        }

    }

    /**
     * Starts from a faded fallback, the fixed #f3f3f3 colour when forceBeGrey is set or else
     * baseColor at 25% alpha, and returns baseColor made fully opaque when the choice wins.
     * Without a user vote, the choice wins only if it equals actualResult and has strictly the
     * most votes.
     */
    private final int pickColor(int baseColor, int homeVotes, int tieVotes, int awayVotes, UserVoteResultObject.Choice userChoice, UserVoteResultObject.Choice actualResult, boolean forceBeGrey, boolean userVoted) {
        int rgb;
        if (forceBeGrey) {
            rgb = Color.parseColor("#f3f3f3");
        } else {
            rgb = AppUtils.withAlpha(baseColor, 0.25F);
        }

        int primaryColor = Color.argb(255, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        // With a user vote: a choice equal to the result is opaque, a Tie choice gets a fixed
        // colour, a different choice with a known result is faded, and with no result yet the
        // ambiguous colour resource is used.
        if (userVoted) {
            int colorAmbig;
            if (userChoice == actualResult) {
                return primaryColor;
            } else if (userChoice == UserVoteResultObject.Choice.Tie) {
                return -16777216;
            } else if (actualResult != null) {
                return rgb;
            } else {
                colorAmbig = AppUtils.getColorCompat(this.getContext(), 2131099885);
                // The recursive call has choice equal to result, no user vote and the same counts,
                // so it returns colorAmbig made opaque when the user's choice leads strictly;
                // otherwise the faded base colour is returned.
                if (homeVotes > tieVotes && homeVotes > awayVotes && userChoice == UserVoteResultObject.Choice.Home) {
                    return this.pickColor(colorAmbig, homeVotes, tieVotes, awayVotes, UserVoteResultObject.Choice.Home, UserVoteResultObject.Choice.Home, true, false);
                } else {
                    if (tieVotes > homeVotes && tieVotes > awayVotes && userChoice == UserVoteResultObject.Choice.Tie || awayVotes > homeVotes && awayVotes > tieVotes && userChoice == UserVoteResultObject.Choice.Away) {
                        rgb = this.pickColor(colorAmbig, homeVotes, tieVotes, awayVotes, userChoice, userChoice, true, false);
                    }

                    return rgb;
                }
            }
        } else {
            if (homeVotes > awayVotes && homeVotes > tieVotes && userChoice == actualResult && userChoice == UserVoteResultObject.Choice.Home
                    || awayVotes > homeVotes && awayVotes > tieVotes && userChoice == actualResult && userChoice == UserVoteResultObject.Choice.Away
                    || tieVotes > homeVotes && tieVotes > awayVotes && userChoice == actualResult && userChoice == UserVoteResultObject.Choice.Tie) {
                return primaryColor;
            }

            return rgb;
        }
    }

    public final void setVotes(HomeAway<Integer> values, int color) {
        this.points.clear();
        // tieVotes is 0 and choice equals result, so a side is opaque only when it has strictly
        // more votes than the other: home 30 and away 10 give an opaque home and a faded away,
        // while 20 and 20 fade both.
        this.addPoint(values.getHome(), this.pickColor(color, values.getHome(), 0, values.getAway(), UserVoteResultObject.Choice.Home, UserVoteResultObject.Choice.Home, false, false));
        this.addPoint(values.getAway(), this.pickColor(color, values.getHome(), 0, values.getAway(), UserVoteResultObject.Choice.Away, UserVoteResultObject.Choice.Away, false, false));
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.points.size() > 0) {
            float height = (float) canvas.getHeight();
            float width = (float) canvas.getWidth();
            float rightInset = 0.0F;

            // x is the running left edge of the next bar
            float x;
            // With insetEnds each cap is 16 dp wide and neighbouring segments are pulled apart by
            // 8 dp each; without it x is 0, leaving only the slant area of each cap, and there are
            // no gaps.
            if (this.insetEnds) {
                x = AppUtils.getCachedDpPixels(this.getContext(), 16.0F);
            } else {
                x = 0.0F;
            }

            float gap;
            if (this.insetEnds) {
                gap = AppUtils.getCachedDpPixels(this.getContext(), 8.0F);
            } else {
                gap = 0.0F;
            }

            float stem;
            // Each edge is shifted right by stem at the top and left by stem at the bottom, so
            // with a slant every edge leans across the full height.
            if (this.slanted) {
                stem = height / (float) 2;
            } else {
                stem = 0.0F;
            }

            // points is non-empty in this branch, so first and last both return a segment.
            this.paint.setColor(CollectionsKt.first(this.points).getColor());
            this.leftPath.reset();
            this.leftPath.moveTo(0.0F, 0.0F);
            this.leftPath.lineTo(x + stem, 0.0F);
            this.leftPath.lineTo(x - stem, height);
            this.leftPath.lineTo(0.0F, height);
            this.leftPath.close();
            canvas.drawPath(this.leftPath, this.paint);
            float rightStart = width - x;
            this.paint.setColor(CollectionsKt.last(this.points).getColor());
            this.rightPath.reset();
            this.rightPath.moveTo(rightStart + stem, 0.0F);
            this.rightPath.lineTo(width, 0.0F);
            this.rightPath.lineTo(width, height);
            this.rightPath.lineTo(rightStart - stem, height);
            this.rightPath.close();
            canvas.drawPath(this.rightPath, this.paint);
            Iterator<HorizontalComparingBarView.BarSegment> iterator = this.points.iterator();

            int totalVotes = 0;
            while (iterator.hasNext()) {
                totalVotes += iterator.next().getValue();
            }

            // The segments share the width between the two caps; totalVotes is above 0 here
            // because only positive values are added.
            float barsWidth = width - (float) 2 * x;

            for (int i = 0, size = this.points.size(); i < size; ++i) {
                HorizontalComparingBarView.BarSegment point = this.points.get(i);
                boolean isMultiple = this.points.size() > 1;
                boolean hasPrevious = i > 0;
                boolean hasNext = i < this.points.size() - 1;
                // A gap is taken from the left of every segment but the first and from the right
                // of every segment but the last; rightInset is reset after each segment.
                float leftInset = isMultiple && hasPrevious ? gap : 0.0F;
                if (isMultiple && hasNext) {
                    rightInset = gap;
                }
                Logger.logNotice("HorizontalComparingBar", "Adding point (" + hasNext + ' ' + isMultiple + ' ' + hasPrevious + ") = " + leftInset + " & " + rightInset + " =  " + point);
                int color = point.getColor();
                Path path = point.getPath();
                Paint paint = point.getPaint();
                // Example: width 300, x 40, gap 20, values 30 and 10: barsWidth is 220, the first
                // segment runs from 40 to 185 and x becomes 205, and the second runs from 225 to
                // 260, where the right cap starts.
                float barWidth = point.getValue() / NumberUtils.toFloat(totalVotes) * barsWidth;
                float leftPoint = leftInset + x;
                float rightPoint = x + barWidth - rightInset;
                paint.setColor(color);
                path.reset();
                path.moveTo(leftPoint + stem, 0.0F);
                path.lineTo(rightPoint + stem, 0.0F);
                path.lineTo(rightPoint - stem, height);
                path.lineTo(leftPoint - stem, height);
                path.close();
                canvas.drawPath(path, paint);
                // Advancing by the full barWidth rather than to rightPoint keeps each gap inside
                // its segment's share, so gaps never push later segments past the right cap.
                x = rightPoint + rightInset;
                rightInset = 0.0F;
            }
        } else {
            // With no segments the whole view is filled with one fixed colour.
            this.paint.setColor(-3355444);
            canvas.drawRect(0.0F, 0.0F, (float) canvas.getWidth(), (float) canvas.getHeight(), this.paint);
        }

        canvas.save();
    }

    /**
     * Works like setVotes but keeps the caller's colours; each side's value must be positive for
     * it to be drawn.
     */
    public final void setGold(HomeAway<HorizontalComparingBarView.BarSegment> values) {
        this.points.clear();
        this.addPoint(values.getHome().getValue(), values.getHome().getColor());
        this.addPoint(values.getAway().getValue(), values.getAway().getColor());
        this.invalidate();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class BarSegment {
        private final int value;
        private final int color;
        private final Paint paint;
        private final Path path;

        public BarSegment(int value, int color, Paint paint, Path path) {
            this.value = value;
            this.color = color;
            this.paint = paint;
            this.path = path;
        }

        public final int getColor() {
            return this.color;
        }

        public final Paint getPaint() {
            return this.paint;
        }

        public final Path getPath() {
            return this.path;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Equal only when value, colour, Paint and Path all match, the last two through
         * Objects.equals; hashCode combines the same four fields with multiplier 31.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof HorizontalComparingBarView.BarSegment) {
                    HorizontalComparingBarView.BarSegment segment = (HorizontalComparingBarView.BarSegment) other;
                    if (this.value == segment.value && this.color == segment.color && Objects.equals(this.paint, segment.paint) && Objects.equals(this.path, segment.path)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = this.value * 31 + this.color;
            result = result * 31 + this.paint.hashCode();
            return result * 31 + this.path.hashCode();
        }

        @Override
        public String toString() {
            return "Value(value=" + this.value + ", color=" + this.color + ", paint=" + this.paint + ", path=" + this.path + ")";
        }
    }
}
