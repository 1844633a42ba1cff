/*
 * Shows a country flag loaded with Glide from a Cloudinary image url. Width, height and shadow
 * strength depend on a large-or-small attribute read once in the constructor. `setCountryCode`
 * builds the url from those values and either shows the loaded flag or hides the view.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.obsalor.android.R;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.Locale;

public class FlagView extends AppCompatImageView {

	private float mWidth;
	private float mHeight;
	private boolean mLarge = false;

	/**
	 * Applies `FIT_END` each time a drawable is set, so the flag stays aligned to the end
	 * whichever drawable replaces the current one.
	 */
	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		setScaleType(ScaleType.FIT_END);
	}

	public FlagView(Context context) {
		this(context, null);
	}

	public FlagView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlagView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Index 0 of the `FlagView` styleable sets the large flag; the array is recycled in
		// `finally` even if reading fails.
		if (attrs != null) {
			TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FlagView, 0, 0);
			try {
				mLarge = a.getBoolean(0, false);
			} finally {
				a.recycle();
			}
		}

		// The size pair is fixed here, and every later url uses it.
		if (mLarge) {
			mWidth = Utils.dimen(context, R.dimen.flag_big_width);
			mHeight = Utils.dimen(context, R.dimen.flag_big_height);
		} else {
			mWidth = Utils.dimen(context, R.dimen.flag_small_width);
			mHeight = Utils.dimen(context, R.dimen.flag_small_height);
		}
	}

	public void setCountryCode(String countryCode) {
		// When `Utils.isNull` rejects the code, the view is hidden and nothing is loaded.
		if (!Utils.isNull(countryCode)) {
			String CLOUDINARY_BASE_URL = "http://res.cloudinary.com/CLOUD_NAME/image/upload/";
			String atr_size_width = "w_" + Utils.dip(getContext(), mWidth);
			String atr_size_height = "h_" + Utils.dip(getContext(), mHeight);
			// Shadow strength is 20 for large flags and 5 for small. The two shadow layers are
			// offset by (1,1) and (-1,-1) in the same grey.
			String atr_shadow_size = "/e_shadow:" + (mLarge ? "20" : "5");
			String topShadow = atr_shadow_size + ",y_1,x_1,co_rgb:bbbbbb";
			String bottomShadow = atr_shadow_size + ",y_-1,x_-1,co_rgb:bbbbbb";
			String fullShadow = topShadow + bottomShadow;
			// `Locale.ROOT` keeps lowercasing independent of the device language; under a Turkish
			// locale, "IT" would otherwise become a dotless "ı" and a different file name than
			// flag_it.png.
			String flagSelector = "/flags/flag_" + countryCode.toLowerCase(Locale.ROOT) + ".png";
			// For a small flag and "DE", this gives the base, then
			// "w_<width>,h_<height>/e_shadow:5,y_1,x_1,co_rgb:bbbbbb/e_shadow:5,y_-1,x_-1,co_rgb:bbbbbb",
			// then "/flags/flag_de.png".
			String URL = CLOUDINARY_BASE_URL + atr_size_width + "," + atr_size_height + fullShadow + flagSelector;
			Log.d("FlagView", "Loading flag: " + URL);

			Glide.with(getContext()).load(URL).into(this);

			setVisibility(VISIBLE);
		} else {
			setVisibility(GONE);
		}
	}

}
