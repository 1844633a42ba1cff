/*
 * Draws tower, barracks and hero markers at positions given as fractions of the view's size.
 * setTowers turns per-camp TowerSpec lists into TowerMarkers, gives each its own fill and stroke
 * Paint coloured by camp and alive state, starts Glide preloads for hero portraits, and redraws.
 * On every frame, onDraw walks the markers and draws squares or circles; for hero markers it draws
 * the cached portrait inside the circle, greyed when the spec is not alive. Glide callbacks fill
 * bitmapCache and invalidate, so portraits appear on a later draw.
 */
package com.obsalor.android.ui.match.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.elrirel.android.enums.Camp;
import com.elrirel.android.models.Hero;

import app.util.AppUtils;
import app.util.CloudinaryUtils;
import app.util.Logger;
import app.util2.NumberUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class MapPositionsView extends View {

    private float markerRadius;

    private float markerSize;

    private float strokeWidth;

    /**
     * Outline width for circle markers that carry a hero, twice strokeWidth.
     */
    private float heroStrokeWidth;
    /**
     * Rebuilt by each setTowers call and drawn in insertion order, so later markers paint over
     * earlier ones.
     */
    private final ArrayList<TowerMarker> markers = new ArrayList<>();
    /**
     * Portraits stay for the view's life, so onDraw finds each one loaded by setTowers.
     */
    private final HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    /**
     * Shared by every portrait draw; onDraw swaps its colour filter per marker before drawing.
     */
    private final Paint bitmapPaint = new Paint();
    // Saturation 1 leaves portrait colours unchanged; saturation 0 turns them grey.
    private final ColorMatrixColorFilter colorFilter;
    private final ColorMatrixColorFilter grayFilter;

    /**
     * The fill Paint is one object owned by this marker alone. Alpha is set on it in onDraw
     * before each draw.
     */
    public final class TowerMarker {

        private final TowerSpec tower;

        private final Paint paint;

        private final Paint strokePaint;

        public TowerMarker(TowerSpec towerSpec, Paint paint, Paint strokePaint) {
            Intrinsics.checkNotNullParameter(towerSpec, "value");
            Intrinsics.checkNotNullParameter(paint, "paint");
            Intrinsics.checkNotNullParameter(strokePaint, "strokePaint");
            this.tower = towerSpec;
            this.paint = paint;
            this.strokePaint = strokePaint;
        }

        public final Paint getPaint() {
            return this.paint;
        }

        public final Paint getStrokePaint() {
            return this.strokePaint;
        }

        public final TowerSpec getTower() {
            return this.tower;
        }
    }

    /**
     * Describes one marker: alive state, centre as fractions of the view's width and height, size
     * in pixels, shape, and an optional hero whose portrait is drawn inside a circle.
     */
    public static final class TowerSpec {

        private final boolean alive;

        private final double x;

        private final double y;

        /**
         * Used as the side length for squares but as the radius for circles, so the same value
         * draws a circle twice as wide as a square.
         */
        private final float size;

        private final boolean square;

        private final Hero hero;

        /**
         * Default-argument constructor: when bit 32 of mask is set, hero becomes null whatever is
         * passed. The marker argument is not used.
         */
        public TowerSpec(boolean alive, double x, double y, float size, boolean square, Hero hero, int mask, DefaultConstructorMarker marker) {
            this(alive, x, y, size, square, (mask & 32) != 0 ? null : hero);
        }

        public final Hero getHero() {
            return this.hero;
        }

        public final boolean getSquare() {
            return this.square;
        }

        public final float getSize() {
            return this.size;
        }

        public final double getX() {
            return this.x;
        }

        public final double getY() {
            return this.y;
        }

        public final boolean isAlive() {
            return this.alive;
        }

        public TowerSpec(boolean alive, double x, double y, float size, boolean square, Hero hero) {
            this.alive = alive;
            this.x = x;
            this.y = y;
            this.size = size;
            this.square = square;
            this.hero = hero;
        }
    }

    public MapPositionsView(Context ctx, AttributeSet attributeSet) {
        this(ctx, attributeSet, 0);
    }

    /**
     * Static accessor that the anonymous Glide listener in setTowers uses to reach the private
     * cache.
     */
    public static final HashMap getBitmapCache(MapPositionsView view) {
        return view.bitmapCache;
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Positions scale by the canvas size, so x 0.095 on a 1000 px wide canvas puts the centre
        // at 95 px.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        for (TowerMarker next : this.markers) {
            float relativeX = NumberUtils.toFloat(next.getTower().getX());
            float relativeY = NumberUtils.toFloat(next.getTower().getY());
            float size = next.getTower().getSize();
            boolean square = next.getTower().getSquare();
            Paint fillPaint = next.getPaint();
            // The black paint is the outline only for markers that are not alive and carry a hero;
            // every other marker keeps its own stroke paint.
            Paint outlinePaint = AppUtils.getPaint(Color.BLACK);
            Intrinsics.checkNotNullExpressionValue(outlinePaint, "paint(Color.BLACK)");
            if (next.getTower().isAlive() || next.getTower().getHero() == null) {
                outlinePaint = next.getStrokePaint();
            }
            Hero hero = next.getTower().getHero();
            // Alpha 0 hides the fill of markers that are not alive, leaving only the outline;
            // alive markers fill at 250.
            fillPaint.setAlpha(!next.getTower().isAlive() ? 0 : 250);
            float centerX = width * relativeX;
            float centerY = height * relativeY;
            // A square spans size around the centre: with size 26 the rect runs from centre minus
            // 13 to centre plus 13. Squares never get a portrait, and continue skips the circle
            // steps.
            if (square) {
                float half = size / 2;
                float left = centerX - half;
                float top = centerY - half;
                float right = centerX + half;
                float bottom = centerY + half;
                canvas.drawRect(left, top, right, bottom, fillPaint);
                canvas.drawRect(left, top, right, bottom, outlinePaint);
                continue;
            }
            // Circles draw fill, then portrait, then outline, so the outline covers the portrait's
            // edge.
            canvas.drawCircle(centerX, centerY, size, fillPaint);
            if (hero != null) {
                // This sets the width on whichever outline paint was chosen. When that is the
                // marker's own stroke paint, the wider width stays on it for later frames.
                outlinePaint.setStrokeWidth(this.heroStrokeWidth);
                // The key matches the avatarUrl string setTowers caches under. With no bitmap yet,
                // or a failed load, the marker is drawn without a portrait.
                Bitmap bitmap = this.bitmapCache.get(CloudinaryUtils.avatarUrl(hero.getImgUrl()));
                if (bitmap != null) {
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    // the portrait is centred on the marker and inset by twice the stroke width
                    float inset = NumberUtils.toInt(this.heroStrokeWidth);
                    float halfWidth = bitmapWidth / 2;
                    float halfHeight = bitmapHeight / 2;
                    // For a 100 by 100 bitmap centred at (200, 300) with inset 6: left = 200 + 12
                    // - 50 = 162 and right = 200 - 12 + 50 = 238, a 76 px destination the bitmap
                    // is scaled into. halfWidth uses integer division, so a 101 px bitmap gives
                    // 50.
                    Rect rect = new Rect(NumberUtils.toInt(centerX + inset + inset - halfWidth), NumberUtils.toInt(centerY + inset + inset - halfHeight), NumberUtils.toInt(centerX - inset - inset + halfWidth), NumberUtils.toInt(centerY - inset - inset + halfHeight));
                    Rect rect2 = new Rect(0, 0, bitmapWidth, bitmapHeight);
                    // Alive heroes keep full colour; all others get the saturation 0 filter.
                    this.bitmapPaint.setColorFilter(next.getTower().isAlive() ? this.colorFilter : this.grayFilter);
                    canvas.drawBitmap(bitmap, rect2, rect, this.bitmapPaint);
                }
            }
            canvas.drawCircle(centerX, centerY, size, outlinePaint);
        }
    }

    /**
     * Replaces all markers with one per spec, grouped by camp. HashMap iteration order decides
     * which camp's markers are added first and so drawn underneath.
     */
    public final void setTowers(HashMap<Camp, ArrayList<TowerSpec>> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.markers.clear();
        for (Map.Entry<Camp, ArrayList<TowerSpec>> entry : map.entrySet()) {
            Camp key = entry.getKey();
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // One background colour per camp, used for every alive spec in that camp's list.
            int bgColor = key.bgColor(context);
            for (TowerSpec towerSpec : entry.getValue()) {
                // Each marker gets fresh Paint objects because onDraw changes alpha and stroke
                // width on them in place.
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                Paint strokePaint = new Paint();
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setAlpha(!towerSpec.isAlive() ? 100 : 255);
                strokePaint.setStrokeWidth(this.strokeWidth);
                strokePaint.setAntiAlias(true);
                // Alive specs get the camp colour scaled by 0.75 for the fill and by 1.0 for the
                // outline; the others get the same grey for both.
                paint.setColor(!towerSpec.isAlive() ? Color.parseColor("#a1a1a1") : AppUtils.scaleColor(bgColor, 0.75f));
                strokePaint.setColor(!towerSpec.isAlive() ? Color.parseColor("#a1a1a1") : AppUtils.scaleColor(bgColor, 1.0f));
                Intrinsics.checkNotNullExpressionValue(towerSpec, "value");
                this.markers.add(new TowerMarker(towerSpec, paint, strokePaint));
                Hero hero = towerSpec.getHero();
                String imgUrl = hero != null ? hero.getImgUrl() : null;
                Logger.logDebug("MapPositionsView", "download image: " + imgUrl);
                if (imgUrl != null) {
                    String avatarUrl = CloudinaryUtils.avatarUrl(imgUrl);
                    // A preload starts only when no non-null bitmap is cached. A failed load
                    // stores null, so the next setTowers tries that URL again.
                    if (this.bitmapCache.get(avatarUrl) == null) {
                        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Logger.logDebug("MapPositionsView", "onLoadFailed: " + model);
                                // model is the avatarUrl string passed to load, so toString gives
                                // the key onDraw looks up. Returning false lets Glide go on with
                                // its own handling.
                                MapPositionsView.getBitmapCache(MapPositionsView.this).put(model == null ? null : model.toString(), null);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                Logger.logDebug("MapPositionsView", "onResourceReady: " + model + ' ' + drawable);
                                // The Drawable becomes a Bitmap for drawBitmap, and invalidate
                                // schedules a draw that can now show the portrait.
                                MapPositionsView.getBitmapCache(MapPositionsView.this).put(model == null ? null : model.toString(), AppUtils.toBitmap(drawable));
                                MapPositionsView.this.invalidate();
                                return false;
                            }
                        };
                        Glide.with(getContext()).load(avatarUrl).listener(listener).preload();
                    }
                }
            }
        }
        // Redraws with the new markers; portraits still loading appear after their own invalidate.
        invalidate();
    }

    /**
     * Widths are in pixels. Both saturation filters are built once here and reused on every draw.
     */
    public MapPositionsView(Context ctx, AttributeSet attributeSet, int defStyle) {
        super(ctx, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.markerRadius = 12.0f;
        this.markerSize = 12.0f;
        this.strokeWidth = 3.0f;
        this.heroStrokeWidth = 6.0f;
        ColorMatrix allColor = new ColorMatrix();
        allColor.setSaturation(1.0f);
        this.colorFilter = new ColorMatrixColorFilter(allColor);
        ColorMatrix allGrey = new ColorMatrix();
        allGrey.setSaturation(0.0f);
        this.grayFilter = new ColorMatrixColorFilter(allGrey);
    }
}
