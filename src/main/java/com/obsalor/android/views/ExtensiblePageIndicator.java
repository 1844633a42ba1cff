/*
 * Draws count dots in a centred row, each as tall as the view's inner height. The pager's scroll
 * callbacks store the page position and swipe offset, and onDraw gives the current dot (1 -
 * offset) extra dot widths and the next one offset, so one extra width slides across during a
 * swipe. Nothing is drawn until refresh supplies the page count; initViewPager only registers the
 * listener and reads the current page.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager. The dot of the current page stretches into a pill in the
 * active colour, and while swiping the stretch moves over to the next dot.
 */
public class ExtensiblePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int position;
    /**
     * Fraction from 0 to 1 of the swipe towards the page after position, set by onPageScrolled.
     */
    private float offset;
    private float paddingBetween;
    private int activeColor = 0xFFFFFFFF;
    private int inactiveColor = 0x80FFFFFF;

    public ExtensiblePageIndicator(Context context) {
        super(context);
    }

    public ExtensiblePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
        position = viewPager.getCurrentItem();
    }

    public void setPaddingBetween(float paddingBetween) {
        this.paddingBetween = paddingBetween;
        invalidate();
    }

    public void refresh(ViewPager viewPager, int count) {
        this.count = count;
        position = viewPager.getCurrentItem();
        offset = 0f;
        requestLayout();
        invalidate();
    }

    /** With inactiveDotsFaded the other dots are drawn at half the inactive colour's opacity. */
    public void setColors(int activeColor, int inactiveColor, boolean inactiveDotsFaded) {
        this.activeColor = activeColor;
        // The unsigned shift keeps the alpha positive before halving: 0x80FFFFFF has alpha 128,
        // which becomes 64, giving 0x40FFFFFF.
        this.inactiveColor = inactiveDotsFaded ? (inactiveColor & 0x00FFFFFF) | (((inactiveColor >>> 24) / 2) << 24) : inactiveColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        float dot = getHeight() - getPaddingTop() - getPaddingBottom();
        // Room for count dots, one more dot width for the stretch, and the gaps: 3 dots of 10 with
        // padding 4 need 30 + 10 + 8 = 48, centred in the width.
        float total = count * dot + dot + (count - 1) * paddingBetween;
        float x = (getWidth() - total) / 2f;
        float top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            // With a dot of 10 and offset 0.25 the current dot gets 7.5 extra and the next 2.5, so
            // the stretch always adds up to one dot.
            float extra = i == position ? dot * (1f - offset) : i == position + 1 ? dot * offset : 0f;
            rect.set(x, top, x + dot + extra, top + dot);
            // A dot turns active once it holds more than half the stretch, so the colour moves to
            // the next dot when offset passes 0.5.
            paint.setColor(extra > dot / 2f ? activeColor : inactiveColor);
            canvas.drawRoundRect(rect, dot / 2f, dot / 2f, paint);
            x += dot + extra + paddingBetween;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    /**
     * Position comes only from onPageScrolled, so the selection and scroll-state callbacks have
     * nothing to do.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
