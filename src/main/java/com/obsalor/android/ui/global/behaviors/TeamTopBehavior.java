/*
 * Moves and resizes a rounded avatar view in step with a Toolbar's vertical position inside a
 * CoordinatorLayout. Each time the toolbar moves, captureMetrics first records toolbar and avatar
 * measurements. onDependentViewChanged then turns the toolbar's current Y, divided by its first
 * recorded Y, into a progress value. At or above a computed threshold the avatar keeps its full
 * size and stays centred horizontally; below it the avatar shrinks and slides sideways toward a
 * margin.
 */
package com.obsalor.android.ui.global.behaviors;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.util.AppUtils;

import com.obsalor.android.R;
import com.obsalor.android.ui.views.RoundedCloudinaryView;

public class TeamTopBehavior extends CoordinatorLayout.Behavior<RoundedCloudinaryView> {
    private float topMargin, endMargin, startMargin, bottomMargin, borderWidth;
    private float collapsedSize;
    private int avatarHeight, toolbarHalfHeight, toolbarTop, centerX, avatarTargetMargin;
    private float toolbarOffset, scrollRatio;
    private final float edgeInset;

    public TeamTopBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Styled attributes are read by index: 0 is the border width, 1 top, 2 bottom, 3 start
            // and 4 end. Each defaults to 0 when absent, and all stay 0 when attrs is null.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TeamTopBehavior);
            topMargin = a.getDimension(1, 0.0F);
            endMargin = a.getDimension(4, 0.0F);
            startMargin = a.getDimension(3, 0.0F);
            bottomMargin = a.getDimension(2, 0.0F);
            borderWidth = a.getDimension(0, 0.0F);
            a.recycle();
        }

        initSizes(context);
        edgeInset = AppUtils.getCachedDpPixels(context, 16.0F);
    }

    private void computeCollapsedSize(Context context) {
        collapsedSize = AppUtils.getCachedDpPixels(context, 80.0F);
    }

    private void initSizes(Context context) {
        computeCollapsedSize(context);
    }

    private void captureMetrics(RoundedCloudinaryView c, View toolbar) {
        // Each value is taken only while its field is still 0, so the first non-zero measurement
        // sticks for the life of the behavior. A value that reads as 0 is simply read again on the
        // next call.
        if (toolbarTop == 0) {
            toolbarTop = (int) toolbar.getY();
        }
        if (toolbarHalfHeight == 0) {
            toolbarHalfHeight = (int) toolbar.getHeight() / 2;
        }
        if (avatarHeight == 0) {
            avatarHeight = c.getHeight();
        }
        if (centerX == 0) {
            // x + width / 2
            centerX = (int) (c.getX() + c.getWidth() / 2);
        }
        if (avatarTargetMargin == 0) {
            int start = c.getContext().getResources().getDimensionPixelOffset(2131165184);
            avatarTargetMargin = start + ((int) borderWidth / 2);
        }
        if (toolbarOffset == 0) {
            toolbarOffset = toolbar.getY();
        }
        if (scrollRatio == 0) {
            // Example: avatar height 100, border 4, toolbar top 200 and half height 40 give (100 -
            // 4) / (160 * 2) = 0.3.
            scrollRatio = (c.getHeight() - borderWidth) / ((toolbarTop - toolbarHalfHeight) * 2.0F);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RoundedCloudinaryView child, View dependency) {
        return dependency instanceof Toolbar;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RoundedCloudinaryView c, View dep) {
        captureMetrics(c, dep);
        final float offset = (int) toolbarOffset;
        // Progress is 1 at the toolbar's first recorded position and falls toward 0 as the toolbar
        // moves up; the offset is truncated to whole pixels first.
        final float framProgress = dep.getY() / offset;
        if (framProgress < scrollRatio) {
            // With scrollRatio 0.3 and progress 0.15 this is 0.5, so for the example sizes the new
            // size is 100 - 96 * 0.5 = 52. At progress 0.3 it is 0 and the avatar is full size.
            final float revertRatio = (scrollRatio - framProgress) / scrollRatio;

            float actualAvatarY = c.getHeight() / 2 + ((centerX - avatarTargetMargin) * revertRatio);
            float centeredAvatarY =
                    c.getHeight() / 2 + ((toolbarTop - toolbarHalfHeight) * (1 - framProgress));
            c.setX(centerX - actualAvatarY);
            c.setY(toolbarTop - centeredAvatarY);
            float avatarFract = ((avatarHeight - borderWidth) * revertRatio);
            ViewGroup.MarginLayoutParams lp = (CoordinatorLayout.LayoutParams) c.getLayoutParams();
            lp.height = lp.width = (int) (avatarHeight - avatarFract);
            c.setLayoutParams(lp);
        } else {
            // Full-size branch: the size is reset to avatarHeight and X is centred on centerX
            // using the current width, so a shrink from the other branch is undone once progress
            // returns to the threshold or above.
            float avatarY = avatarHeight / 2 + ((toolbarTop - toolbarHalfHeight) * (1 - framProgress));
            c.setX(centerX - c.getWidth() / 2);
            c.setY(toolbarTop - avatarY);
            ViewGroup.MarginLayoutParams lp = (CoordinatorLayout.LayoutParams) c.getLayoutParams();
            lp.height = lp.width = avatarHeight;
            c.setLayoutParams(lp);
        }
        // Returning true tells the CoordinatorLayout that the child's position or size changed.
        return true;
    }
}
