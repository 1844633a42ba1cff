/*
 * Linear layout that sizes itself like the aspect-ratio image view and can force its children into
 * equal squares. The constructor reads a preset code and a fixed-children flag from the styled
 * attributes. onMeasure first measures the layout with exact specs. When the flag is on, it then
 * re-measures every child as a square taking an equal share of the final width, and pads that
 * child, or the child's own children, by a fifth of the square's side.
 */
package com.obsalor.android.video;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

public class AspectRatioLinearLayout extends LinearLayout {
	
	private float mAspectRatio;
	private boolean mFixedChildren 	= false;
	
	private final float mScreenWidth;
	private final float mScreenHeight;
	
	public String TAG = getClass().getSimpleName();

	public AspectRatioLinearLayout(Context context) {
		this(context, null);
	}

	public AspectRatioLinearLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectRatioLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		mScreenWidth = Utils.getScreenWidth(context);
		mScreenHeight = Utils.getScreenHeight(context);
		
		mAspectRatio = mScreenWidth / mScreenHeight; 
		
		// Set aspect ratio and child view custom attributes/settings
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, 
				R.styleable.AspectRatioRelativeLayout, 0, 0);
		
		try {
			int ratio = a.getInteger(0, 0); // ratio preset
			boolean fixedChildSize = a.getBoolean(1, false); // fixed child size
			
			mFixedChildren = fixedChildSize;
			
			Log.d(TAG, "Aspect ratio: Ratio: " + ratio);
			setRatio(ratio);
		} finally {
			a.recycle(); // Reuse the TypedArrays
		}
		
	}
	
	public void setRatio(int ratio) {
		// Unlike the image view, an unknown or unset code always resets the ratio to 9/16 here
		// rather than keeping the current one.
		float aspectRatioValue = 9f / 16f; // Defaults to 16:9 if something went wrong or user didn't set
		
		// Presets: 43 -> 3/4, 1 -> 1/4.
		switch (ratio) {
		case 43:
			aspectRatioValue = (3f / 4f);
			break;
		case 1:
			aspectRatioValue = 1f / 4f;
			break;
		default:
		}
		
		mAspectRatio = aspectRatioValue;
	}
	
	/**
	 * Written by each onMeasure call and read later in the same call by the child loop.
	 */
	private int finalWidth;
	private int finalHeight;
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		final int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int calculatedHeight = (int) (originalWidth * mAspectRatio);
        
        finalWidth = originalWidth;
        finalHeight = originalHeight;
        
        switch (getResources().getConfiguration().orientation) {
        case Configuration.ORIENTATION_PORTRAIT:
        	finalWidth = originalWidth;
        	finalHeight = calculatedHeight;
            break;
        case Configuration.ORIENTATION_LANDSCAPE:
            finalWidth = originalWidth;
            finalHeight = originalHeight;
            break;
        }
        
        super.onMeasure(
        		MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
        		MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));	
        
        // Runs after super.onMeasure, so these exact child specs replace the sizes LinearLayout
        // has just given. With no children the loop never runs, so the division is never by zero.
        if (mFixedChildren == true) {
        	
        	int numberOfChildren = getChildCount();
        	for (int i = 0; i < numberOfChildren; i++) {
        		// E.g. a final width of 1080 with 4 children gives 270-pixel squares and 54-pixel
        		// padding (270 / 5, truncated).
        		int childWidthAndHeight = finalWidth / numberOfChildren;
        		int padding = (int) (childWidthAndHeight / 5);
        		View childView = getChildAt(i);
        		
        		childView.measure(MeasureSpec.makeMeasureSpec(childWidthAndHeight, MeasureSpec.EXACTLY),
        				MeasureSpec.makeMeasureSpec(childWidthAndHeight, MeasureSpec.EXACTLY));
        		
        		// Set padding around icons, but if theres a group view around icon, then add padding to that instead
        		if (childView instanceof ViewGroup && ((ViewGroup) childView).getChildCount() > 0) { 
	        		
	        		for (int j = 0; j < ((ViewGroup) childView).getChildCount(); j++) {
	        			View child = ((ViewGroup) childView).getChildAt(j);
	        			child.setPadding(padding, padding, padding, padding);
	        		}
	        		
        		} else {
        			childView.setPadding(padding, padding, padding, padding);
        		}
        		
        	}
        }
        
    }
	

}
