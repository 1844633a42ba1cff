/*
 * Shows a signed integer score as single-line centred text on a badge, green for zero and above
 * and red below zero. The constructor can take an initial score and a text size from
 * VotePointsView attributes. setScore sets visibility, background, text colour and text in one
 * call. Each background drawable is loaded on first use and kept in its field for reuse.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.AppUtils;
import com.obsalor.android.R;
import com.obsalor.android.ui.global.fonts.Font;

public class VotePointsSimpleView extends androidx.appcompat.widget.AppCompatTextView {
	protected android.graphics.drawable.Drawable redBackground;
	protected android.graphics.drawable.Drawable greenBackground;
	protected android.graphics.drawable.Drawable minimalBackground;

	public VotePointsSimpleView(Context ctx, AttributeSet attrs) {
		this(ctx, attrs, 0);
	}

	public VotePointsSimpleView(Context ctx, AttributeSet attrs, int defStyleAttr) {
		super(ctx, attrs, defStyleAttr);

		setMinEms(1);
		setGravity(Gravity.CENTER);
		setTypeface(Font.loadTypeface(getContext(), Font.Style.Medium));
		setSingleLine(true);

		int resScore = 0;
		if (attrs != null) {
			TypedArray a = ctx.getTheme().obtainStyledAttributes(
					attrs, R.styleable.VotePointsView, 0, 0);

			// -1 also means "not set", so a score of -1 given in XML is never applied.
			resScore = a.getInteger(0, -1);

			// The integer goes to setTextSize(float), which treats it as sp.
			int resTextSize = a.getInteger(3, -1);
			if (resTextSize != -1)
				setTextSize(resTextSize);

			a.recycle();
		}

		if (resScore != -1) {
			setScore(resScore);
		}
	}

    /**
     * For example, 5 gives "+5", -3 gives "-3" and 0 gives "0".
     */
    public String formatScore(int value) {
        return (value > 0 ? "+" : "") + value;
    }

    /**
     * Transparent passes null to the drawable overload, which removes any background.
     */
    public void setBackground(Background background) {
        android.graphics.drawable.Drawable use = null;
        switch (background) {
            case Green:
                if (greenBackground == null)
                    greenBackground = AppUtils.getDrawableCompat(getContext(), 2131231692);
                use = greenBackground;
                break;
            case Red:
                if (redBackground == null)
                    redBackground = AppUtils.getDrawableCompat(getContext(), 2131231694);
                use = redBackground;
                break;
			case Minimal:
				if (minimalBackground == null)
					minimalBackground = AppUtils.getDrawableCompat(getContext(), 2131231693);
				use = minimalBackground;
				break;
			case Transparent:
				// no background
				break;
			default: return;
        }
		setBackground(use);
    }

	public void setBackground(boolean voteMinus) {
		setBackground(voteMinus ? Background.Red : Background.Green);
	}

	/**
	 * Makes the view visible even if it was hidden, and treats a score of zero as positive.
	 */
	public void setScore(int score) {
		setVisibility(View.VISIBLE);

		setBackground(score >= 0 ? Background.Green : Background.Red);
		setTextColor(AppUtils.getColorCompat(getContext(), 2131099705));
		setText(formatScore(score));
	}

    public enum Background {
        Green,
        Red,
		Transparent,
		Minimal
    }

    public enum TextColor {
        Dark,
		Bright
    }

}
