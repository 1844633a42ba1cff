/*
 * Reports height changes to a listener while measuring: event 0 when the proposed height is larger
 * than the current one and 1 when it is smaller. Nothing is reported when there is no laid-out
 * height yet or the height is unchanged. Measuring is always left to LinearLayout.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elrirel.android.interfaces.OnEventListener;

public class KeyboardListenerLinearLayout extends LinearLayout {

    private OnEventListener eventListener;

    public KeyboardListenerLinearLayout(Context context) {
        super(context);
    }

    public KeyboardListenerLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int proposedHeight = MeasureSpec.getSize(heightMeasureSpec);
        int actualHeight = getHeight();

        // getHeight still holds the last laid-out height, so this compares old against new, and
        // zero means no layout has happened yet.
        if (actualHeight == 0 || proposedHeight == actualHeight) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The event fires before the new measure, while getHeight still returns the old
            // height.
            if (eventListener != null) {
                // Layout grew
                if (proposedHeight > actualHeight) {
                    eventListener.onEvent(0);
                    // Layout shrank
                } else {
                    eventListener.onEvent(1);
                }
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setOnEventListener(OnEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
