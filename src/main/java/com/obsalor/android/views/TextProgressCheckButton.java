/*
 * A button with three looks, Pre, Loading and Done, all drawn by one refresh method. Each public
 * setter stores its values and then calls refresh. refresh rewrites the wrap view's selected
 * state, click listener, text, text colour and the visibility of the check mark and spinner from
 * the stored fields. When setText gets a null for either text, mHasMoreStates turns false and
 * refresh ignores the state, showing the Pre look. The outer click listener is kept in a field and
 * handed to the wrap view only while the Pre look is shown.
 */
package com.obsalor.android.views;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obsalor.android.R;

import strafe.fonts.CustomFontTextView;

public class TextProgressCheckButton extends RelativeLayout
{

	public enum State
	{
		Loading, Done, Pre
	}

	private ProgressBar         mProgressView;
	private CustomFontTextView  mTextView;
	private AppCompatImageView mCheckView;
	private View                mWrapView;

	private State mState;

	private          String  mPreText, mPostText;
	private          int     mPreTextColor, mPostTextColor;
	/**
	 * Starts true, so the three states apply until setText receives a null.
	 */
	private boolean mHasMoreStates = true;

	public TextProgressCheckButton(Context context)
	{
		this(context, null);
	}

	public TextProgressCheckButton(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public TextProgressCheckButton(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		inflate(context, R.layout.cell_text_pro_check_button, this);

		mWrapView = findViewById(R.id.button_wrap);
		mProgressView = (ProgressBar) findViewById(R.id.button_progress);
		mTextView = (CustomFontTextView) findViewById(R.id.button_text);
		mCheckView = (AppCompatImageView) findViewById(R.id.button_check);

		// Default labels and colours come from resources; setText and setTextColor replace them.
		mPreText = context.getString(R.string.dialog_news_overwatch_button);
		mPostText = context.getString(R.string.dialog_news_overwatch_button_done);

		mPreTextColor = ContextCompat.getColor(context, R.color.dark_300);
		mPostTextColor = ContextCompat.getColor(context, R.color.bright_100);

		// This runs before any listener has been set, so the wrap view starts with a null listener
		// until setOnClickListener is called.
		setState(State.Pre); // Set initial view
	}

	public void setState(State state)
	{
		mState = state;
		refresh();
	}

	public void setText(String pre, String post)
	{
		mPreText = pre;
		mPostText = post;

		// For example, setText("Follow", null) makes this false, and every later refresh shows
		// "Follow" in the Pre colour with clicks enabled, whatever the state.
		mHasMoreStates = (post != null && pre != null);

		refresh();
	}

	public void setTextColor(int preColor, int postColor)
	{
		mPreTextColor = preColor;
		mPostTextColor = postColor;

		refresh();
	}

	private void refresh()
	{
		if (mHasMoreStates)
		{
			switch (mState)
			{
				case Pre:
					mWrapView.setSelected(false);
					mWrapView.setOnClickListener(mOnClickListener);
					mTextView.setTextColor(mPreTextColor);
					mTextView.setText(mPreText);
					mCheckView.setVisibility(View.INVISIBLE);
					mProgressView.setVisibility(View.INVISIBLE);
					mTextView.setVisibility(View.VISIBLE);
					break;
				case Loading:
					mWrapView.setSelected(false);
					// In Loading the wrap view has no listener, so taps do nothing until the state
					// returns to Pre.
					mWrapView.setOnClickListener(null);
					mTextView.setTextColor(mPreTextColor);
					mTextView.setText(mPreText);
					mCheckView.setVisibility(View.INVISIBLE);
					mProgressView.setVisibility(View.VISIBLE);
					mTextView.setVisibility(View.VISIBLE);
					break;
				case Done:
					// The check mark starts at three times its size and fully transparent, then
					// shrinks to normal size and fades in over 200 ms with deceleration. The
					// animation replays on every refresh while in Done, including after setText or
					// setTextColor.
					mCheckView.setScaleY(3f);
					mCheckView.setScaleX(3f);
					mCheckView.setAlpha(0f);
					mCheckView.animate().alpha(1)
							.scaleX(1)
							.scaleY(1)
							.setDuration(200)
							.setInterpolator(new DecelerateInterpolator())
							.start();
					// Done is the only look in which the wrap view is selected; the other looks
					// set it back to false.
					mWrapView.setSelected(true);
					mWrapView.setOnClickListener(null);
					mTextView.setTextColor(mPostTextColor);
					mTextView.setText(mPostText);
					mCheckView.setVisibility(View.VISIBLE);
					mProgressView.setVisibility(View.INVISIBLE);
					mTextView.setVisibility(View.VISIBLE);
					break;
			}
		}
		else
		{
			// Single-state look: the same as Pre, whatever mState holds.
			mWrapView.setSelected(false);
			mWrapView.setOnClickListener(mOnClickListener);
			mTextView.setTextColor(mPreTextColor);
			mTextView.setText(mPreText);
			mCheckView.setVisibility(View.INVISIBLE);
			mProgressView.setVisibility(View.INVISIBLE);
			mTextView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The outer listener as set by callers; refresh copies it onto the wrap view only in the Pre
	 * or single-state look.
	 */
	private OnClickListener mOnClickListener;

	/**
	 * The listener is stored, not attached to this view. It reaches the wrap view at once in the
	 * Pre look, and otherwise at the next setState, setText or setTextColor that shows Pre.
	 */
	@Override
	public void setOnClickListener(OnClickListener l)
	{
		mOnClickListener = l;
		if (mWrapView != null && (!mHasMoreStates || mState == State.Pre))
		{
			mWrapView.setOnClickListener(l);
		}
	}
}
