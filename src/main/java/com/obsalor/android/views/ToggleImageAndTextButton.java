/*
 * Switches between an image and a text button stacked in one layout. setIsImage fades the incoming
 * child in and moves it to its rest position. It fades the outgoing child out and slides it away
 * by the view's height, with the text going up and the image going down. Without animate, the same
 * moves run in 1 ms. By default both children stay VISIBLE and only alpha hides one. With
 * hideTheOtherOne, the hidden child is also set to GONE.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.Constants;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.GridnikButton;

/**
 * Select between image and text
 */
public class ToggleImageAndTextButton extends LinearLayout
{

	private String               TAG        = "ToggleImageAndTextButton";
	private boolean              mIsImage   = true;
	private AppCompatImageView mImageView;
	private GridnikButton        mTextView;

	public ToggleImageAndTextButton(Context context)
	{
		this(context, null);
	}

	public ToggleImageAndTextButton(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public ToggleImageAndTextButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.button_image_or_text, this, true);

		mImageView = (AppCompatImageView) findViewById(R.id.image);
		mTextView = (GridnikButton) findViewById(R.id.text);

		// The view starts in the image state without animation.
		setIsImage(true);
	}

	public void setIsImage(boolean isImage)
	{
		setIsImage(isImage, false, false);
	}

	public void setIsImage(boolean isImage, boolean animate)
	{
		setIsImage(isImage, animate, false);
	}

	public void setIsImage(boolean isImage, boolean animate, boolean hideTheOtherOne)
	{

		Log.d(TAG, "IsImage: " + isImage);

		mIsImage = isImage;

		// Before layout, getHeight is 0, so a 200 px offset is used. In that case, switching to
		// the image moves the text to -200 and the image to 0.
		float height = getHeight();
		if (height == 0)
		{
			height = 200f; // fallback while not laid out yet
		}
		if (mIsImage)
		{
			// A duration of 1 ms rather than 0 still runs each change through the animator. This
			// cancels any running animation on the same child.
			mTextView.animate().alpha(0).translationY(-height).setInterpolator(Constants.ANIMATION_INTERPOLATOR_OUT).setDuration(animate ? 200 : 1).start();
			mImageView.animate().alpha(1).translationY(0).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).setDuration(animate ? 200 : 1).start();
		}
		else
		{
			mTextView.animate().alpha(1).translationY(0).setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN).setDuration(animate ? 200 : 1).start();
			mImageView.animate().alpha(0).translationY(height).setInterpolator(Constants.ANIMATION_INTERPOLATOR_OUT).setDuration(animate ? 200 : 1).start();
		}

		if (hideTheOtherOne)
		{
			if (mIsImage)
			{
				Utils.setVisibility(mTextView, GONE);
				Utils.setVisibility(mImageView, VISIBLE);
			}
			else
			{
				Utils.setVisibility(mTextView, VISIBLE);
				Utils.setVisibility(mImageView, GONE);
			}
		}
		else
		{
			// Setting both children back to VISIBLE also restores one that an earlier
			// hideTheOtherOne call made GONE, so it can animate in again.
			Utils.setVisibility(mImageView, VISIBLE);
			Utils.setVisibility(mTextView, VISIBLE);
		}
	}

	public void setImage(int imageId)
	{
		mImageView.setImageResource(imageId);
	}

	public void setText(String title)
	{
		mTextView.setText(title);
	}
}
