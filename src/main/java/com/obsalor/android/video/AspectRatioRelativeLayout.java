/*
 * Relative layout whose height in portrait is its given width times a ratio chosen by a preset
 * code. In landscape, or any other orientation, it keeps the parent-given size. The thumbnail view
 * below extends it.
 */
package com.obsalor.android.video;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

public class AspectRatioRelativeLayout extends RelativeLayout {
	
	private float mAspectRatio;
	
	private final float mScreenWidth;
	private final float mScreenHeight;
	
	public String TAG = getClass().getSimpleName();

	public AspectRatioRelativeLayout(Context context) {
		this(context, null);
	}

	public AspectRatioRelativeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The shorter constructors both chain to this one, so the ratio is set here whichever
	 * constructor is used.
	 */
	public AspectRatioRelativeLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		mScreenWidth = Utils.getScreenWidth(context);
		mScreenHeight = Utils.getScreenHeight(context);
		
		mAspectRatio = mScreenWidth / mScreenHeight; 
		
		// Set aspect ratio and child view custom attributes/settings
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, 
				R.styleable.AspectRatioRelativeLayout, 0, 0);
		
		try {
			// Index 0 of the styleable is the preset code. It is 0 when the attribute is absent,
			// which setRatio turns into 9/16.
			int ratio = a.getInteger(0, 0); // ratio preset
			Log.d(TAG, "Aspect ratio: Ratio: " + ratio);
			setRatio(ratio);
		} finally {
			a.recycle(); // Reuse the TypedArrays
		}
		
	}
	
	public void setRatio(int ratio) {
		// Only 43 (-> 3/4) is recognised. Every other code, including the unset value 0, gives
		// 9/16.
		float aspectRatioValue = 9f / 16f; // Defaults to 16:9 if something went wrong or user didn't set
		
		switch (ratio) {
		case 43:
			aspectRatioValue = (3f / 4f);
			break;
		default:
		}
		
		mAspectRatio = aspectRatioValue;
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		final int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // E.g. a width of 1080 gives 810 with 3/4, and 607 with 9/16 after truncation.
        final int calculatedHeight = (int) (originalWidth * mAspectRatio);
        int finalWidth = originalWidth;
        int finalHeight = originalHeight;
        
        // Only portrait replaces the height; landscape and undefined orientations keep the
        // parent's size unchanged.
        switch (getResources().getConfiguration().orientation) {
        case Configuration.ORIENTATION_PORTRAIT:
        	finalWidth = originalWidth;
        	finalHeight = calculatedHeight;
            break;
        case Configuration.ORIENTATION_LANDSCAPE:
            finalWidth = originalWidth;
            finalHeight = originalHeight;
            break;
        default:
        	break;
        }
        
        // Both sizes are forced to EXACTLY, so a wrap-content or unspecified parent spec is
        // treated as a fixed size.
        super.onMeasure(
        		MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
        		MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));	
        
    }
	

}
