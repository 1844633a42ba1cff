/*
 * Shows a badge as a colored card with an optional tinted icon and label, inflated from a layout
 * and sized from three presets. The flags come from XML attributes or from the flag constructor.
 * setBadge stores the badge and calls refreshState, which computes the pixel dimensions and layout
 * parameters and installs a click toast showing the badge's info. With no badge the whole view is
 * GONE. setDescription fills a separate description text without going through refreshState.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obsalor.android.R;
import com.elrirel.android.enums.Badge;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikTextView;

public class BadgeView extends RelativeLayout{
	private GridnikTextView mTextView;
	private DinTextView mDescriptionView;
	private AppCompatImageView mIconView;
	private CardView mBackground;
	private RelativeLayout mInnerView;

	private Badge mBadge;

	/**
	 * Read by refreshState; a change takes effect on the next refreshState, which setBadge
	 * triggers.
	 */
	private boolean mShowIcon = true;
	private boolean mShowText = false;
	private boolean mBig = false;
	private boolean mSmall = false;

	//region Instantiation
	public BadgeView(Context context) {
		this(context, null, 0);
	}

	public BadgeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Builds a badge in code; mSmall stays false here, so only the big or default preset can
	 * apply.
	 */
	public BadgeView(Context context, boolean big, boolean showText, boolean showIcon){
		super(context);
		this.mBig = big;
		this.mShowText = showText;
		this.mShowIcon = showIcon;
		init(context);
	}

	public BadgeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if(attrs != null){
			// Attribute indices used here are 0 for big, 1 for show text and 2 for small; unset
			// attributes keep the field defaults.
			TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.BadgeView, 0, 0);
			try {
				this.mShowText = a.getBoolean(1, mShowText);
				this.mBig = a.getBoolean(0, mBig);
				this.mSmall = a.getBoolean(2, mSmall);
			} finally {
				a.recycle();
			}
		}

		init(context);
	}

	private void init(Context context){
		inflate(context, R.layout.badge, this);
		mTextView = (GridnikTextView) findViewById(R.id.badge_text);
		mIconView = (AppCompatImageView) findViewById(R.id.badge_icon);
		mBackground = (CardView) findViewById(R.id.badge_bg);
		mInnerView = (RelativeLayout) findViewById(R.id.badge_inner);
		mDescriptionView = (DinTextView) findViewById(R.id.badge_count);

		// In the layout editor a sample badge is set so the preview shows content.
		if (isInEditMode()){
			setBadge(Badge.Top50);
		}

		refreshState();
	}

	private void refreshState(){
		if (mBadge != null){
			setVisibility(View.VISIBLE);
			int mColor = mBadge.getColor();

			if (mShowIcon){
				mIconView.setVisibility(View.VISIBLE);
				mIconView.setImageResource(mBadge.getIcon());
				mIconView.setColorFilter(mBadge.getTint());
			}else{
				mIconView.setVisibility(View.GONE);
			}

			mBackground.setCardBackgroundColor(mColor);
			int size;
			int sizeText;
			int padding;
			int strokeSize;
			int iconPadding;

			mTextView.setVisibility(mShowText? VISIBLE:GONE);
			if (mShowText){
				mTextView.setText(mBadge.getText(getContext()));
			}

			Context context = getContext();

			// mBig wins over mSmall when both are set. size is the card height, sizeText is the
			// card's corner radius, and iconPadding is a fraction of size.
			if (mBig){
				size = (int)Utils.dip(context, 28);
				sizeText = (int)Utils.dip(context, 4);
				padding = (int)Utils.dip(context, 2);
				strokeSize = (int)Utils.dip(context, 1.5f);
				iconPadding = (int)(size / 5);
			}else if (mSmall){
				size = (int)Utils.dip(context, 14);
				sizeText = (int)Utils.dip(context, 2);
				padding = (int)Utils.dip(context, 1);
				strokeSize = (int)Utils.dip(context, 1);
				iconPadding = (int)(size / 8);
			}else {
				size = (int)Utils.dip(context, 18);
				sizeText = (int)Utils.dip(context, 2);
				padding = (int)Utils.dip(context, 1);
				strokeSize = (int)Utils.dip(context, 1);
				iconPadding = (int)(size / 6);
			}

			// Example with dip returning its input: big gives size 28, padding 2, stroke 1 (1.5
			// truncated), iconPadding 5. So iconSize = 28 - (10 - 2 - 4) = 24 and the icon is 24 -
			// 10 = 14 square. The default preset gives 18 - (6 - 2 - 2) = 16 and a 10 icon.
			int iconSize = size - ((iconPadding * 2) - (strokeSize * 2) - (padding * 2));
			// Color -1 is opaque white as ARGB, so the inner view gets a white outline with a
			// transparent fill and half the card's corner radius.
			mInnerView.setBackground(getBackground(-1, strokeSize, (float)sizeText / 2f));

			mInnerView.setMinimumWidth(size);
			mBackground.setRadius(sizeText);
			mBackground.setContentPadding(padding, padding, padding, padding);
			ViewGroup.LayoutParams layoutParams = mBackground.getLayoutParams();

			// With text shown the width keeps its layout value so the card can grow with the
			// label; the height is fixed either way.
			if (!mShowText){
				layoutParams.width = size;
			}

			layoutParams.height = size;
			mBackground.setLayoutParams(layoutParams);

			LayoutParams layoutParams2 = (LayoutParams) mTextView.getLayoutParams();
			layoutParams2.topMargin = (int)Utils.dip(context, 1);
			layoutParams2.rightMargin = (int)Utils.dip(context, 4);

			if (mShowIcon){
				// Next to an icon the text is pulled 2dp to the left, closer to it.
				layoutParams2.leftMargin = -(int)(Utils.dip(context, 4) / 2);
			}else{
				layoutParams2.leftMargin = (int)Utils.dip(context, 4);
			}

			mTextView.setLayoutParams(layoutParams2);

			LayoutParams layoutParams3 = (LayoutParams) mIconView.getLayoutParams();
			layoutParams3.height = iconSize - (iconPadding * 2);
			layoutParams3.width = iconSize - (iconPadding * 2);
			layoutParams3.leftMargin = iconPadding;
			layoutParams3.topMargin = iconPadding;
			// The right margin is halved when text follows the icon.
			layoutParams3.rightMargin = mShowText ? iconPadding / 2: iconPadding;
			layoutParams3.bottomMargin = iconPadding;
			mIconView.setLayoutParams(layoutParams3);

			// Replaced on every refresh; the toast shows the current badge's info text.
			setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (getContext() != null && mBadge != null){
						Toast.makeText(getContext(), mBadge.getInfo(getContext()), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}else{
			setVisibility(View.GONE);
		}
	}

	/**
	 * Stores the flag only; the icon changes on the next setBadge.
	 */
	public void setShowIcon(boolean show){
		this.mShowIcon = show;
	}

	public void setBadge(Badge badge){
		this.mBadge = badge;
		this.refreshState();
	}

	/**
	 * Transparent rectangle with only an outline of the given color, width and corner radius.
	 */
	private Drawable getBackground(int color, int strokeSize, float radius){
		GradientDrawable background = new GradientDrawable();
		background.setColor(Color.TRANSPARENT);
		background.setShape(GradientDrawable.RECTANGLE);
		background.setCornerRadius(radius);
		background.setStroke(strokeSize, color);
		return background;
	}

	/**
	 * Uses a 4dp left offset, applied as left padding.
	 */
	public void setDescription(String rankDescription) {
		setDescription(rankDescription, (int)Utils.dip(getContext(), 4));
	}



	public void setDescription(String rankDescription, int marginLeft) {
		mDescriptionView.setText(rankDescription);
		mDescriptionView.setPadding(marginLeft, 0, 0, 0);
		mDescriptionView.setVisibility(View.VISIBLE);
	}

}
