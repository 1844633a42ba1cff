/*
 * Image view whose measured height follows a height-to-width ratio in portrait. The constructor
 * seeds the ratio from the screen size, then lets the layout's custom ratio or preset code replace
 * it. onMeasure multiplies the given width by that ratio. In landscape, or any other orientation,
 * the parent-given size is kept.
 */
package com.obsalor.android.video;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.obsalor.android.R;
import com.obsalor.android.views.CloudinaryLocalView;
import com.elrirel.android.utilities.Utils;

public class AspectRatioImageView extends CloudinaryLocalView {
	
	private float mAspectRatio 		= 0.3f; // Replaced by the screen ratio in the constructor
	
	private final float mScreenWidth;
	private final float mScreenHeight;
	
	public String TAG = getClass().getSimpleName();
	
	public AspectRatioImageView(Context context) {
		this(context, null);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AspectRatioImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		mScreenWidth = Utils.getScreenWidth(context);
		mScreenHeight = Utils.getScreenHeight(context);
		
		// Screen width over screen height, e.g. 1080 / 1920 = 0.5625. It stays in effect when the
		// XML sets neither a custom ratio nor a known preset.
		mAspectRatio = mScreenWidth / mScreenHeight;
		
		// Set aspect ratio and child view custom attributes/settings
		final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, 
				R.styleable.AspectRatioImageView, 0, 0);
		
		try {
			int ratio = a.getInteger(0, 0); // ratio preset
			float customAspectRatio = a.getFloat(1, 0f); // custom ratio value
			// A nonzero custom value wins over the preset. With 0, the preset is applied instead,
			// and an unset preset 0 falls to setRatio's default branch, which keeps the screen
			// ratio.
			if (customAspectRatio != 0) {
				mAspectRatio = customAspectRatio;
			} else {
				setRatio(ratio);
			}
		} finally {
			a.recycle(); // Reuse the TypedArrays
		}
		
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		final int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int originalHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The cast truncates toward zero: 1080 × 9/16 = 607.5 gives 607.
        final int calculatedHeight = (int) (originalWidth * mAspectRatio);
        int finalWidth = originalWidth;
        int finalHeight = originalHeight;
        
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
        
        // Only the sizes of the incoming specs are kept; both are passed on as EXACTLY whatever
        // their original mode was.
        super.onMeasure(
        		MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
        		MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));	
        
    }
	
	public void setRatio(int ratio) {
		// Presets: 43 -> 3/4, 3 -> 0.3, 169 -> 9/16. There is no requestLayout here, so a new
		// ratio takes effect only on the next measure pass.
		float aspectRatioValue = mAspectRatio; // Unknown values keep the current ratio
		
		switch (ratio) {
		case 43:
			aspectRatioValue = (3f / 4f);
			break;
		case 3:
			aspectRatioValue = 0.3f;
			break;
		case 169:
			aspectRatioValue = (9f / 16f);
			break;
		default:
		}
		
		mAspectRatio = aspectRatioValue;
	}
	
}
