/*
 * Gives a ViewPager a parallax page change, where pages moving off to the left slide at half speed
 * and fade, and pages on the right are raised above their siblings so they cover the outgoing
 * page. The pager calls transformPage for each attached page as it scrolls. That method first
 * clears any earlier translation and alpha, then passes left pages to transform and right pages to
 * bringViewToFront.
 */
package com.obsalor.android.views;

import android.animation.FloatEvaluator;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class ParallaxTransformer implements ViewPager.PageTransformer {
    private String TAG = "ParallaxTransf";

    public enum Mode {
        LEFT_OVERLAY(0),
        RIGHT_OVERLAY(1),
        NONE(2);

        /**
         * Holds the int given to each constant.
         */
        int value;

        Mode(int i) {
            value = i;
        }
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages are transformed again on every frame, so the translation and alpha left from an
        // earlier position are reset first. A page at exactly position 0 keeps only these
        // defaults.
        page.setTranslationX(0);
        page.setAlpha(1f);

        if (position < 0) {  // Left
            transform(page, position);
        } else if (position > 0) { // Right
            bringViewToFront(page);
        }
    }

    private void bringViewToFront(View page) {
        ViewGroup parent = (ViewGroup) page.getParent();
        int childCount = parent.getChildCount();
        int index = parent.indexOfChild(page);
        // Skipping pages that are already the last child avoids reordering the children on every
        // scroll frame.
        if (index != childCount - 1) {  // Don't bother if it's the top already
            page.bringToFront();

            // On API 19 and below the code also requests layout and invalidates the parent, so the
            // new drawing order is applied.
            if (Build.VERSION.SDK_INT <= 19) {
                page.requestLayout();
                parent.invalidate();
            }
        }
    }

    private void transform(View page, float position) {
        FloatEvaluator floatEvaluator = new FloatEvaluator();
        Interpolator linearInterpolator = new LinearInterpolator();

        float startParallax = 0.5f;
        // The parallax offset is half the page width, so a 1000 px page gets 500.
        int maxParallax = (int) (page.getWidth() * startParallax);
        int pageWidth = page.getWidth();

        float translateX;
        float alpha;

        if (position < 0) {  // Left
            float evaluatePosition = linearInterpolator.getInterpolation(Math.abs(position));
            int startPosition = pageWidth - maxParallax;
            translateX = -floatEvaluator.evaluate(evaluatePosition, 0, startPosition);
            alpha = floatEvaluator.evaluate(evaluatePosition, 1f, 0.3f);
        } else {  // Right
            float evaluatePosition = linearInterpolator.getInterpolation(position);
            int endPosition = pageWidth - maxParallax;
            translateX = floatEvaluator.evaluate(evaluatePosition, 0, endPosition);
            alpha = floatEvaluator.evaluate(evaluatePosition, 0.3f, 1f);
        }

        // The pager already places the page at -width*position, and this adds the opposite shift.
        // Width 1000 at position -0.5 gives -250 + 500 = 250 with alpha 0.65. At -1 it gives 500
        // with alpha 0.3, so the page travels at half speed.
        translateX = (translateX + -page.getWidth() * position);
        page.setTranslationX(translateX);

        page.setAlpha(alpha);
    }
}
