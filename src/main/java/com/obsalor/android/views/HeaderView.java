/*
 * Builds a header row from an inflated layout that holds a wrapper, a text view and top and bottom
 * divider views. Construction first copies starting colors and paddings from the inflated views,
 * then overlays any XML attributes, then calls refreshView, which pushes all stored state onto the
 * child views. Most setters store a value and call refreshView, but setBold, setBigPaddingTop and
 * setBottomDividerVisible only store, so their change shows at the next refreshView. With trimTop
 * set, a one-shot layout listener records the wrapper's height and shifts its content up by the
 * toolbar height.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.Font;

/**
 * Header line with optional top and bottom dividers.
 */
public class HeaderView extends LinearLayout {
	
	private TextView mHeaderTextView;
	private View mTopDividerView, mBottomDividerView, mWrapperView;
	private String mHeaderText;
	/**
	 * Colors start from the inflated views in init, may be replaced by XML attributes, and reach
	 * the views only through refreshView.
	 */
	private int mTextColor, mBackgroundColor,
			mTopDividerColor, mBottomDividerColor;
	private boolean mShowTopDivider = true, mShowBottomDivider = true;
	private boolean mTrimTop = false;
	private boolean mBold;
	private float mTextSize;
	/**
	 * Paddings come from init or setBigPaddingTop and are applied to the text view on each
	 * refreshView; mToolbarHeight is the upward shift used by trimTop.
	 */
	private int mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom, mToolbarHeight;
	private boolean mBottomPadding = true;
	private int mTextGravity = Gravity.LEFT;
	/**
	 * Stays 0 until the global layout listener runs, which only happens when mTrimTop is true.
	 */
	private int mWrapperHeight;
	/**
	 * Left null by the one-argument constructor, so no XML attribute is found and the init
	 * defaults stay.
	 */
	private AttributeSet mAttributes;

	public HeaderView(Context context) {
		super(context);
		// init must run before getAttributes: the captured colors serve as attribute defaults, and
		// refreshView needs the child views found.
		init();
		getAttributes();
	}

	public HeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mAttributes = attrs;
		init();
		getAttributes();
	}

	public HeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mAttributes = attrs;
		init();
		getAttributes();
	}

	private void init() {
		inflate(getContext(), R.layout.cell_settings_header, this);
		mWrapperView = findViewById(R.id.wrapper);
		mHeaderTextView = (TextView) findViewById(R.id.cell_header_text);
		mTopDividerView = (View) findViewById(R.id.divider_top);
		mBottomDividerView = (View) findViewById(R.id.divider_bottom);

		// Default paddings are medium on the left and small elsewhere; the bottom stays small
		// whatever bottomPadding says unless setBigPaddingTop runs.
		int small = (int) getResources().getDimension(R.dimen.padding_small);
		int pm = (int) getResources().getDimension(R.dimen.padding_medium);
		int pml = (int) getResources().getDimension(R.dimen.padding_large);
		mPaddingLeft = pm; // cell padding
		mPaddingTop = small;
		mPaddingRight = small;
		mPaddingBottom = small;

		mToolbarHeight = (int) getResources().getDimension(R.dimen.toolbar_size);
		if (mHeaderTextView != null) {
			mTextColor = mHeaderTextView.getCurrentTextColor();
		}
		// Only a ColorDrawable yields a color; otherwise mBackgroundColor stays 0 and refreshView
		// paints the wrapper with a transparent ColorDrawable.
		if (getBackground() != null && getBackground() instanceof ColorDrawable) {
			mBackgroundColor = ((ColorDrawable) getBackground()).getColor();
		}
		if (mTopDividerView != null && mTopDividerView.getBackground() != null && mTopDividerView.getBackground() instanceof ColorDrawable) {
			mTopDividerColor = ((ColorDrawable) mTopDividerView.getBackground()).getColor();
		}
		if (mBottomDividerView != null && mBottomDividerView.getBackground() != null && mBottomDividerView.getBackground() instanceof ColorDrawable) {
			mBottomDividerColor = ((ColorDrawable) mBottomDividerView.getBackground()).getColor();
		}
	}

	public void setText(String text){
		mHeaderText = text;
		refreshView();
	}
	
	public void setTextSize(int textSize) {
		// Sets the size in sp at once, but if an XML textsize was given, the refreshView call
		// reapplies that pixel value over it.
		mHeaderTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		refreshView();
	}
	
	public void setTextColor(int color) {
		mTextColor = color;
		refreshView();
	}
	
	@Override
	public void setBackgroundColor(int color) {
		super.setBackgroundColor(color);
		mBackgroundColor = color;
		// The text view gets the color too, and refreshView applies it to the wrapper.
		mHeaderTextView.setBackgroundColor(color);
		refreshView();
	}
	
	public void setDividerColors(int color) {
		mTopDividerColor = color;
		mBottomDividerColor = color;
		refreshView();
	}

	private void getAttributes() {
		TypedArray a = getContext().getTheme().obtainStyledAttributes(mAttributes, R.styleable.HeaderView,0, 0);
		try {
			mHeaderText = a.getString(R.styleable.HeaderView_headtext);
			if (a.hasValue(R.styleable.HeaderView_headcolor)) {
				mTextColor = a.getColor(R.styleable.HeaderView_headcolor, mTextColor);
	        }
			if (a.hasValue(R.styleable.HeaderView_bgcolor)) {
				mBackgroundColor = a.getColor(R.styleable.HeaderView_bgcolor, mBackgroundColor);
			}
			if (a.hasValue(R.styleable.HeaderView_bottomPadding)) {
				// Read before the bigPaddingTop step because setBigPaddingTop uses mBottomPadding
				// to pick the bottom padding.
				mBottomPadding = a.getBoolean(R.styleable.HeaderView_bottomPadding, true);
			}
			if (a.hasValue(R.styleable.HeaderView_gravity)) {
				mTextGravity = a.getInteger(R.styleable.HeaderView_gravity, Gravity.LEFT);
			}
			// Both branches pass the attribute's own value to setBigPaddingTop; e.g. true gives
			// padding_mlarge on top and medium on the left. With no attribute the init paddings
			// stay.
			if (a.hasValue(R.styleable.HeaderView_bigPaddingTop) && !a.getBoolean(R.styleable.HeaderView_bigPaddingTop, true)) {
				setBigPaddingTop(false);
			} else if(a.hasValue(R.styleable.HeaderView_bigPaddingTop) && a.getBoolean(R.styleable.HeaderView_bigPaddingTop, true)) {
				setBigPaddingTop(true);
			}
			if (a.hasValue(R.styleable.HeaderView_showTopDivider) || a.hasValue(R.styleable.HeaderView_showBottomDivider)) {
				// Once either attribute is present, the missing one counts as false: only
				// showTopDivider=true hides the bottom divider. With neither present, both stay
				// true.
				mShowTopDivider = a.hasValue(R.styleable.HeaderView_showTopDivider) && a.getBoolean(R.styleable.HeaderView_showTopDivider, true);
				mShowBottomDivider = a.hasValue(R.styleable.HeaderView_showBottomDivider) && a.getBoolean(R.styleable.HeaderView_showBottomDivider, true);
			}
			
			if (a.hasValue(R.styleable.HeaderView_dividecolor)) {
				// A single attribute sets both divider colors.
				mTopDividerColor = a.getColor(R.styleable.HeaderView_dividecolor, mTopDividerColor);
				mBottomDividerColor = a.getColor(R.styleable.HeaderView_dividecolor, mBottomDividerColor);
			}
			if (a.hasValue(R.styleable.HeaderView_trimTop)) {
				mTrimTop = a.getBoolean(R.styleable.HeaderView_trimTop, false);
			}
			if (a.hasValue(R.styleable.HeaderView_textsize)) {
				// getDimension returns pixels, which is why refreshView applies mTextSize with
				// COMPLEX_UNIT_PX.
				mTextSize = a.getDimension(R.styleable.HeaderView_textsize, 1f);
			}
			if (a.hasValue(R.styleable.HeaderView_bold)) {
				// The attribute can only turn bold on; false keeps the default false.
				if(a.getBoolean(R.styleable.HeaderView_bold, false)) {
					mBold = true;
				}
			}
		} finally {
			a.recycle();
		}
        refreshView();
    }

	public void setBold(boolean bold) {
		// No refresh here; the typeface changes at the next refreshView.
		this.mBold = bold;
	}

	public void setBigPaddingTop(boolean bigPaddingTop) {
		if(bigPaddingTop) {
			int small = (int) getResources().getDimension(R.dimen.padding_small);
			int pm = (int) getResources().getDimension(R.dimen.padding_medium);
			// The big variant differs from the small one in a padding_mlarge top and a medium left
			// padding.
			int pml = (int) getResources().getDimension(R.dimen.padding_mlarge); // padding medium / large
			mPaddingLeft = pm; // cell padding
			mPaddingTop = pml;
			mPaddingRight = small;
			// Bottom padding drops to 0 when the bottomPadding attribute was false.
			mPaddingBottom = mBottomPadding ? small : 0;
		} else {
			int small = (int) getResources().getDimension(R.dimen.padding_small);
			mPaddingLeft = small;
			mPaddingTop = small;
			mPaddingRight = small;
			mPaddingBottom = mBottomPadding ? small : 0;
		}
	}

	public void refreshView() {
		if (mWrapperView != null) {
			mWrapperView.setBackground(new ColorDrawable(mBackgroundColor));
			if(mTrimTop) {
				ViewTreeObserver vto = mWrapperView.getViewTreeObserver();
				// Each refresh with trimTop registers the same listener; it removes itself on its
				// first layout pass.
				vto.addOnGlobalLayoutListener(onGlobalLayoutListener);
			}
		}
		if (mHeaderTextView != null) {
			mHeaderTextView.setTextColor(mTextColor);
			// With no text set, the title stays empty.
			mHeaderTextView.setText(mHeaderText);
			mHeaderTextView.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
			mHeaderTextView.setGravity(mTextGravity);
			// 0 means no textsize attribute, so the text view keeps its current size.
			if(mTextSize > 0) {
				mHeaderTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
			}
			if (mBold) {
				// The typeface is reloaded on every refresh, so a setBold change shows here.
				mHeaderTextView.setTypeface(Font.get(getContext(), "din_bold.otf"));
			} else {
				mHeaderTextView.setTypeface(Font.get(getContext(), "din_medium.otf"));
			}
		}
		if (mBottomDividerView != null) {
			if(!mShowBottomDivider) {
				// A hidden divider keeps its previous background; the color is only set while
				// visible.
				Utils.setVisibility(mBottomDividerView, View.GONE);
			} else {
				Utils.setVisibility(mBottomDividerView, View.VISIBLE);
				mBottomDividerView.setBackground(new ColorDrawable(mBottomDividerColor));
			}
		}
		if (mTopDividerView != null) {
			if(!mShowTopDivider) {
				Utils.setVisibility(mTopDividerView, View.GONE);
			} else {
				Utils.setVisibility(mTopDividerView, View.VISIBLE);
				mTopDividerView.setBackground(new ColorDrawable(mTopDividerColor));
			}
		}
	}
	
	public void setTopDividerVisible(boolean visible) {
		mShowTopDivider = visible;
		refreshView();
	}
	
	public void setBottomDividerVisible(boolean visible) {
		// Stored only; the divider changes at the next refreshView.
		mShowBottomDivider = visible;
	}

	public int getHeaderHeight() {
		// Returns 0 unless trimTop caused a layout pass to measure the wrapper.
		return mWrapperHeight;
	}

	private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new
			android.view.ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					ViewTreeObserver vto = mWrapperView.getViewTreeObserver();
					vto.removeOnGlobalLayoutListener(onGlobalLayoutListener);
					// Measured before the negative padding is applied, so the value is the
					// unshifted height.
					mWrapperHeight = mWrapperView.getMeasuredHeight();
					if(mTrimTop) {
						// setPadding also sets left, right and bottom padding to 0; the negative
						// top pulls content up by the toolbar height.
						mWrapperView.setPadding(0, -mToolbarHeight, 0, 0);
					}
				}
			};
}
