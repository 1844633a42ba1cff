/*
 * Shows a vote result as a small score badge, with arrows marking the side that was voted for. The
 * constructor reads one styleable flag, inflates the layout, loads the shared backgrounds into
 * static fields on first use and hides the right arrow. The setScore overloads use a green
 * background for zero or above and red below zero. The match-aware overload leaves the text blank
 * while the match is not finished. setVotedSide shows the chosen arrow. At the next layout with a
 * non-zero width, it fixes the minimum width to that width.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.obsalor.android.R;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Side;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;

/**
 * Can display a plus or minus score, for upvote / downvote
 */
public class VotePointsView extends LinearLayout
{

	public enum Background
	{
		Green, Red, Transparent
	}

	public enum TextColor
	{
		Dark, Bright
	}

	/**
	 * Static, so every instance shares the drawables loaded with the first context passed to
	 * getBackgroundDrawable.
	 */
	private static Drawable mGreenBackground, mRedBackground, mBlueBackground;

	private DinTextView         mPointsTextView;
	private AppCompatImageView mArrowLeftImageView;
	private AppCompatImageView mArrowRightImageView;

	private boolean mShowArrow = true;

	public VotePointsView(Context context)
	{
		this(context, null);
	}

	public VotePointsView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public VotePointsView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);

		if (attrs != null)
		{
			// Edge case: with attrs present but the flag unset, mShowArrow becomes false; with no
			// attrs at all, it keeps its default of true.
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VotePointsView, 0, 0);

			// index 0 of the VotePointsView styleable holds the show-arrow flag
			if (a.hasValue(0))
			{
				mShowArrow = a.getBoolean(0, true);
			}
			else
			{
				mShowArrow = false;
			}

			// The TypedArray must be recycled after reading.
			a.recycle();
		}

		init();
	}

	private void init()
	{
		inflate(getContext(), R.layout.vote_points, this);

		// get backgrounds if necessary
		getBackgroundDrawable(getContext(), false);

		mPointsTextView = (DinTextView) findViewById(R.id.vote_points_text);
		mArrowLeftImageView = (AppCompatImageView) findViewById(R.id.vote_points_arrow_left);
		mArrowRightImageView = (AppCompatImageView) findViewById(R.id.vote_points_arrow_right);

		// Only the right arrow is hidden here; the left arrow keeps its visibility from the
		// layout.
		mArrowRightImageView.setVisibility(GONE);

		// In the layout editor preview, the view shows a left vote with a score of 5.
		if (isInEditMode())
		{
			setVotedSide(Side.Left, true);
			setScore(5);
		}
	}

	/**
	 * Hides the whole view, not just the text, and resets the text to a blank, transparent, dark
	 * look.
	 */
	public void resetScore()
	{
		setVisibility(GONE);

		mPointsTextView.setText("");
		setBackground(Background.Transparent);
		setTextColor(TextColor.Dark);
	}

	public void setScore(int score)
	{
		setVisibility(VISIBLE);

		// Zero counts as green. For example, -3 gives a red badge with "-3", and 4 gives a green
		// badge with "4" and no plus sign, unlike the match-aware overload.
		setBackground(score >= 0 ? Background.Green : Background.Red);
		setTextColor(TextColor.Bright);
		mPointsTextView.setText(String.valueOf(score));
	}

	public void setScore(long matchId, Integer points, Status status, Side side, boolean votedText, boolean setAsGone)
	{
		// The checks run in order. A non-Finished status wins first. A null status falls through
		// to the side and points checks, so it is treated like a finished match.
		if (status != null && status != Status.Finished)
		{
			// match not finished yet

			setTextColor(TextColor.Dark);
			setBackground(Background.Transparent);
			setVisibility(VISIBLE);
			setVotedSide(side, setAsGone);

			mPointsTextView.setText("");
		}
		else if (side == Side.None)
		{
			// With Side.None the text is blanked but the view's visibility and the arrows are left
			// as they were.
			mPointsTextView.setText("");

			setBackground(Background.Transparent);
			setTextColor(TextColor.Dark);
		}
		else
		{
			setVotedSide(side, setAsGone);

			// For example, 15 shows a green "+15", -4 shows a red "-4", and 0 clears the text
			// without changing the view's visibility.
			if (points != 0)
			{

				setVisibility(VISIBLE);

				setBackground(points >= 0 ? Background.Green : Background.Red);
				setTextColor(TextColor.Bright);
				mPointsTextView.setText(getPlusOrMinusWithScore(points));
			}
			else
			{
				// no points, hide score
				mPointsTextView.setText("");

				setBackground(Background.Transparent);
				setTextColor(TextColor.Dark);

			}
		}
	}

	public String getPlusOrMinusWithScore(int score)
	{
		// Only positive scores get a "+"; negatives carry their own minus and 0 shows "0".
		return ((score > 0 ? "+" : "") + String.valueOf(score));
	}

	public void setTextColor(TextColor color)
	{
		switch (color)
		{
			case Bright:
				mPointsTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.bright_100));
				break;
			case Dark:
				mPointsTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_300));
				break;
		}
	}

	public void setBackground(Background background)
	{
		switch (background)
		{
			case Transparent:
				mPointsTextView.setBackground(null);
				break;
			case Green:
				mPointsTextView.setBackground(mGreenBackground);
				break;
			case Red:
				mPointsTextView.setBackground(mRedBackground);
				break;
		}
	}

	public void setVotedSide(Side side, boolean setAsGone)
	{
		// setAsGone chooses GONE, which frees the arrow's space, or INVISIBLE, which keeps it.
		switch (side)
		{
			case Left:
				Utils.setVisibility(mArrowLeftImageView, VISIBLE);
				Utils.setVisibility(mArrowRightImageView, setAsGone ? GONE : INVISIBLE);
				break;
			case Right:
				Utils.setVisibility(mArrowLeftImageView, setAsGone ? GONE : INVISIBLE);
				Utils.setVisibility(mArrowRightImageView, VISIBLE);
				break;
			case None:
			default:
				Utils.setVisibility(mArrowLeftImageView, setAsGone ? GONE : INVISIBLE);
				Utils.setVisibility(mArrowRightImageView, setAsGone ? GONE : INVISIBLE);
				break;
		}

		// Each call adds a listener that removes itself at the first layout where the width is
		// above 0. For example, a width of 48 becomes the minimum width, so later, narrower
		// content still gets 48.
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				if (getWidth() > 0)
				{
					setMinimumWidth(getWidth());

					getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			}
		});
	}

	public void setTextVisibility(boolean visible)
	{
		Utils.setVisibility(mPointsTextView, visible ? VISIBLE : GONE);
	}

	/**
	 * The text is blanked for any non-Finished status and for null; Finished leaves the text as it
	 * is.
	 */
	public void setStatus(Status status)
	{
		if (status != null && status != Status.Finished)
		{
			mPointsTextView.setText("");
		}
		else
		{
			if (status == null)
			{
				mPointsTextView.setText("");
			}
		}
	}

	/**
	 * Lazily fills the static drawables once, with whatever context comes first. It returns green
	 * for an upvote and red otherwise.
	 */
	public static Drawable getBackgroundDrawable(Context context, boolean isUpvote)
	{
		if (mGreenBackground == null)
		{
			mGreenBackground = ContextCompat.getDrawable(context, R.drawable.voted_bg_green);
			mRedBackground = ContextCompat.getDrawable(context, R.drawable.voted_bg_red);
			mBlueBackground = ContextCompat.getDrawable(context, R.drawable.voted_bg_blue);
		}
		return isUpvote ? mGreenBackground : mRedBackground;
	}

}
