/*
 * Draws a horizontally scrolling row of square tab icons centred on a fractional position, and
 * turns taps on them into selection callbacks. setTabs rasterises one icon bitmap, with its own
 * Paint, for each list index into tabIcons. onDraw places each tab at a fixed pitch around the
 * view centre, shrinks and tints icons toward a neutral colour as they move away from
 * currentPosition, and writes each tab's left edge back into its TabItem. onTouch then hit-tests
 * an ACTION_UP against those stored edges, so it sees the layout of the most recent draw.
 * setCurrentPosition only stores the value; the row moves on the next redraw.
 */
package com.obsalor.android.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;

import app.extensions.ObjectExtensionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

import app.util2.NumberUtils;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.util.AppUtils;
import app.util.Logger;

/**
 * The view registers itself as its own touch listener in the constructor, so onTouch sees each
 * event before onTouchEvent would.
 */
public final class IconCarouselTabLayout extends View implements View.OnTouchListener {
    /**
     * May stay null; onTouch checks it before each call.
     */
    private TabSelectionListener callback;
    private final Paint tabPaint;
    /**
     * Keyed by position in the tabs list, not by TabItem.getIndex. Each entry pairs a Paint, whose
     * colour filter and alpha onDraw rewrites on every frame, with the icon bitmap. setTabs writes
     * keys 0 to n-1 and removes none.
     */
    private final HashMap<Integer, Pair<Paint, Bitmap>> tabIcons;
    /**
     * Fractional tab index shown at the view centre; 1.5 puts the centre halfway between tabs 1
     * and 2.
     */
    private float currentPosition;
    /**
     * Pitch of one tab in pixels: 52 dp, converted once when the view is built.
     */
    private final float tabWidth;
    private final ArrayList<TabItem> tabs;
    /**
     * Set on ACTION_DOWN only while still null, to the scroll offset in pixels (currentPosition
     * times tabWidth) plus the tap x.
     */
    private Integer touchOffset;

    public IconCarouselTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCarouselTabLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.tabIcons = new HashMap<>();
        this.tabs = new ArrayList<>();
        this.tabPaint = new Paint();
        this.invalidate();
        this.setOnTouchListener(this);
        this.tabWidth = NumberUtils.toFloat(NumberUtils.toDp(52, context));
    }

    /**
     * Vector or compat drawables are rendered onto a fresh w by h canvas. When getDrawableCompat
     * returns null, the resource is decoded as a raster image instead, and w and h are not used.
     */
    private final Bitmap createTabBitmap(final int drawable, final int w, final int h) {
        Bitmap bitmap;
        final Drawable vectorDrawable = AppUtils.getDrawableCompat(this.getContext(), drawable);
        if (vectorDrawable != null) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            final Bitmap bit = BitmapFactory.decodeResource(this.getResources(), drawable);
            // The copy yields a mutable ARGB_8888 bitmap whatever config the decoder picked.
            bitmap = bit.copy(Bitmap.Config.ARGB_8888, true);
        }
        return bitmap;
    }

    /**
     * Logs each event, then lets the default dispatch deliver it to the listener, onTouch.
     */
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        final String logMessage = "dispatchTouchEvent: diff: " + ev;
        Logger.logDebug("Carousel", logMessage);
        return super.dispatchTouchEvent(ev);
    }

    public final float getCurrentPosition() {
        return this.currentPosition;
    }

    /**
     * A RectF, a Rect and a colour filter are allocated for every visible tab on each frame, and
     * the lint warning about this is suppressed.
     */
    @SuppressLint({"DrawAllocation"})
    protected void onDraw(final Canvas canvas) {
        final Context context = this.getContext();
        if (context != null) {
            final float width = NumberUtils.toFloat(this.getWidth());
            final float height = NumberUtils.toFloat(this.getHeight());
            final float center = width / 2.0f;
            final float baseIconPadding = NumberUtils.toFloat(NumberUtils.toDp(8, context));
            final float maxIconPadding = NumberUtils.toFloat(NumberUtils.toDp(16, context));
            final int iconFadeColor = AppUtils.getColorCompat(context, R.color.n900);
            int i = 0;
            for (final Object element : this.tabs) {
                final int index = i++;
                // The counter goes negative only if it overflows past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                final TabItem item = (TabItem)element;
                // offset is position minus index; the branch below takes its absolute value.
                final float offset = this.currentPosition - NumberUtils.toFloat(index);
                float distanceFromCenter;
                if (this.currentPosition - NumberUtils.toFloat(index) < 0.0f) {
                    distanceFromCenter = -offset;
                } else {
                    distanceFromCenter = this.currentPosition - NumberUtils.toFloat(index);
                }
                // fade is 0 for the centred tab and saturates at 1 for any tab one or more steps
                // away; for position 1.5, tabs 1 and 2 both get 0.5.
                final float fade = NumberUtils.clamp(distanceFromCenter, 0.0f, 1.0f);
                final float spacing = this.tabWidth;
                // Tab at index equal to currentPosition has its left edge at center - spacing/2,
                // so it sits centred. Example: width 400, spacing 104, position 1.5, index 2 gives
                // 200 - 52 - 156 + 208 = 200.
                final float translateX = center - spacing / 2 - this.currentPosition * spacing + index * spacing;
                // onTouch hit-tests against this position, so taps use the layout of the last
                // draw, off-screen tabs included.
                this.tabs.get(index).setXPos(NumberUtils.toInt(translateX));
                // Padding grows from 8 dp at the centre to 24 dp at one tab away, which shrinks
                // the icon.
                final float iconPadding = baseIconPadding + maxIconPadding * fade;
                // Skips tabs entirely off either edge, but only after their xPos has been
                // recorded.
                if (translateX > width || translateX + spacing < 0.0f) {
                    continue;
                }
                // A tab with no icon entry is laid out but not drawn.
                final Pair<Paint, Bitmap> bitmapPair = this.tabIcons.get(index);
                if (bitmapPair == null) {
                    continue;
                }
                final Paint paint = bitmapPair.component1();
                final Bitmap bitmap = bitmapPair.component2();
                // Widening the rect by verticalOffset on each side makes it height - 2 *
                // iconPadding wide, the same as its height, so the icon stays square and centred
                // on the tab whatever the view height.
                final float verticalOffset = (height - spacing) / 2;
                final float start = translateX + iconPadding - verticalOffset;
                final RectF iconBounds = new RectF(start, iconPadding, translateX + spacing - iconPadding + verticalOffset, height - iconPadding);
                final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                final int highlightColor = item.getSport().getColor();
                // blendRatio is 1 for the centred tab and 0 from one tab away; it sets the mix
                // between colour n900 and the sport colour in blendColors.
                final float blendRatio = 1.0f - fade;
                final int colorFilter = AppUtils.blendColors(iconFadeColor, highlightColor, blendRatio);
                // SRC_IN paints the blended colour over the icon's opaque pixels only, keeping its
                // shape.
                paint.setColorFilter(new PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_IN));
                // Clamping to 0.5..1 keeps distant icons at least half opaque; the centred icon is
                // fully opaque.
                paint.setAlpha(NumberUtils.toInt(255 * NumberUtils.clamp(blendRatio, 0.5f, 1.0f)));
                canvas.drawBitmap(bitmap, src, iconBounds, paint);
            }
        }
    }

    /**
     * Returns true for every action except ACTION_UP, which returns whether a tab was hit.
     */
    public boolean onTouch(final View view, final MotionEvent event) {
        final Point tapPoint = new Point();
        tapPoint.x = (int)event.getX();
        tapPoint.y = (int)event.getY();
        switch (event.getAction()) {
            // Action 0 is ACTION_DOWN.
            case 0: {
                final String logMessage = "onTouch: down " + tapPoint.x + " x " + tapPoint.y;
                Logger.logDebug("Carousel", logMessage);
                if (this.touchOffset == null) {
                    this.touchOffset = NumberUtils.toInt(this.currentPosition * this.tabWidth) + tapPoint.x;
                    break;
                }
                break;
            }
            // Action 1 is ACTION_UP; taps are resolved only here.
            case 1: {
                // The touch counts as handled only when it landed on a tab.
                final boolean[] handled = {false};
                final String logMessage2 = "onTouch: up " + tapPoint.x + " x " + tapPoint.y;
                Logger.logDebug("Carousel", logMessage2);
                TabItem tappedTab = null;
                for (final Object element : this.tabs) {
                    final TabItem value = (TabItem)element;
                    // Strict bounds on both sides, so a tap exactly on a tab edge matches no tab.
                    // The first tab in list order whose span contains the tap wins.
                    if (tapPoint.x > value.getXPos() && tapPoint.x < value.getXPos() + this.tabWidth) {
                        tappedTab = value;
                        break;
                    }
                }
                ObjectExtensionsKt.letIfNotNull(tappedTab, (Function1<? super TabItem, Unit>) it -> {
                    final TabSelectionListener listener = this.callback;
                    // Compares the rounded position with the tab's own index field. Example:
                    // position 1.4 rounds to 1, so a tab whose index is 1 gets onTabSelected and
                    // any other tab gets onTabReselected.
                    if (Math.round(this.getCurrentPosition()) == it.getIndex()) {
                        if (listener != null) {
                            listener.onTabSelected(it);
                        }
                    } else {
                        if (listener != null) {
                            listener.onTabReselected(it);
                        }
                    }
                    handled[0] = true;
                    return Unit.INSTANCE;
                });
                return handled[0];
            }
        }
        // Returning true from ACTION_DOWN keeps the rest of the gesture, including ACTION_UP,
        // coming to this listener.
        return true;
    }

    public final void setCallback(final TabSelectionListener listener) {
        this.callback = listener;
    }

    /**
     * Stores only; there is no invalidate here, so the row redraws when something else invalidates
     * the view.
     */
    public final void setCurrentPosition(final float currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Replaces the tab list with a copy of items' contents, then builds one icon per position.
     */
    public final void setTabs(final ArrayList<TabItem> items) {
        this.tabs.clear();
        this.tabs.addAll(items);
        int i = 0;
        for (final Object element : this.tabs) {
            final int index = i++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            final TabItem item = (TabItem)element;
            final Context context = this.getContext();
            // Icons are rasterised at 72 dp square and scaled down into the padded square in
            // onDraw.
            final int iconSize = NumberUtils.toDp(72, context);
            final GameInfo sport = GameInfo.Companion.fromId(item.getSport().getId());
            // When the sport id does not resolve, the baseball icon is used.
            final int iconRes = (sport != null) ? sport.getIcon() : R.drawable.ic_baseball;
            final HashMap<Integer, Pair<Paint, Bitmap>> tabIcons = this.tabIcons;
            final Integer index2 = index;
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            final Paint paint = new Paint(1);
            final Bitmap tabBitmap = this.createTabBitmap(iconRes, iconSize, iconSize);
            final Pair<Paint, Bitmap> entry = TuplesKt.to(paint, tabBitmap);
            tabIcons.put(index2, entry);
        }
        this.invalidate();
    }

    /**
     * One tab: its own index, its sport, and xPos, the left edge in pixels that onDraw rewrites on
     * every frame.
     */
    public static final class TabItem {
        private final int index;
        private final GameInfo sport;
        private int xPos;

        public TabItem(final int index, final GameInfo sport, final int xPos) {
            this.index = index;
            this.sport = sport;
            this.xPos = xPos;
        }

        public final int getIndex() {
            return this.index;
        }

        public final GameInfo getSport() {
            return this.sport;
        }

        public final int getXPos() {
            return this.xPos;
        }

        public final void setXPos(final int n) {
            this.xPos = n;
        }

        /**
         * Equality covers xPos as well as index and sport, so whether two items are equal can
         * change after a draw.
         */
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TabItem)) {
                return false;
            }
            final TabItem tabItem = (TabItem)other;
            if (this.index != tabItem.index) {
                return false;
            }
            if (this.sport != tabItem.sport) {
                return false;
            }
            if (this.xPos != tabItem.xPos) {
                return false;
            }
            return true;
        }

        /**
         * Example: index 2, sport hash h, xPos 10 gives (62 + h) * 31 + 10.
         */
        public int hashCode() {
            return (this.index * 31 + this.sport.hashCode()) * 31 + this.xPos;
        }

        @Override
        public String toString() {
            return "Item(index=" + this.index + ", sport=" + this.sport + ", xPos=" + this.xPos + ')';
        }
    }

    /**
     * Receives the TabItem tapped in onTouch; which method is called depends on whether the
     * rounded position equals the tab's index.
     */
    public interface TabSelectionListener {
        void onTabSelected(TabItem tab);

        void onTabReselected(TabItem tab);
    }
}
