/*
 * Shows a vote score as text in an inner VotePointsSimpleView, with home and away icons that start
 * hidden. The constructor reads two optional styled attributes, then inflates the wrapper layout
 * and wires the children. The attributes must be read before initViews runs, or the text size is
 * not applied. setScore shows the view and picks a green or red background by the score's sign.
 * setSideVisibility shows the icon for one side and either removes or only hides the other.
 */
package com.obsalor.android.ui.match.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.util.AppUtils;
import com.obsalor.android.R;
import com.elrirel.android.enums.Side;
import com.elrirel.android.enums.Status;

public class VotePointsView extends LinearLayout {

	private AppCompatImageView homeIcon;
	private AppCompatImageView awayIcon;
	private VotePointsSimpleView simpleView;

	/**
	 * Values used when the view is built without an attribute set: the background flag stays true
	 * and textSize stays 0.
	 */
	private boolean showBackground = true;
	private float textSize = 0;

	public enum Background {
		Green, Red, Transparent
	}

	public enum TextColor {
		Dark, Bright
	}

	public VotePointsView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VotePointsView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		if (attrs != null) {
			// Text size defaults to 11sp converted to pixels. The TypedArray is recycled right
			// after both reads and must not be touched afterwards.
			TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VotePointsView, 0, 0);
			showBackground = a.getBoolean(R.styleable.VotePointsView_votePoints_showBackground, true);
			textSize = a.getDimension(R.styleable.VotePointsView_votePoints_textSize,
				AppUtils.getCachedSpPixels(context, 11.0f));
			a.recycle();
		}
		initViews();
	}

	private void initViews() {
		View.inflate(getContext(), R.layout.view_votepoints_wrapper, this);

		simpleView = findViewById(R.id.wrapper_votePoints_simpleView);
		homeIcon = findViewById(R.id.wrapper_votePoints_homeIcon);
		awayIcon = findViewById(R.id.wrapper_votePoints_awayIcon);
		// Both icons start GONE, taking no space, until setSideVisibility picks a side.
		awayIcon.setVisibility(GONE);
		homeIcon.setVisibility(GONE);
		simpleView.setTextSize(textSize);
		simpleView.setBackground(false);

		// In the layout editor, a sample state is shown with the home icon and a score of 5.
		if (isInEditMode()) {
			setSideVisibility(Side.Home, true);
			setScore(5);
		}
	}

	/**
	 * For Home or Away, the chosen icon becomes visible. The other icon is GONE when vis is true,
	 * and otherwise INVISIBLE, which keeps its space. Any other side applies that rule to both
	 * icons. For example, setSideVisibility(Away, false) leaves the home icon invisible but still
	 * taking width.
	 */
	public void setSideVisibility(Side side, boolean vis) {
		switch (side) {
			case Home:
				AppUtils.setVisibilityIfChanged(homeIcon, VISIBLE);
				AppUtils.setVisibilityIfChanged(awayIcon, vis ? GONE : INVISIBLE);
				break;
			case Away:
				AppUtils.setVisibilityIfChanged(homeIcon, vis ? GONE : INVISIBLE);
				AppUtils.setVisibilityIfChanged(awayIcon, VISIBLE);
				break;
			default:
				AppUtils.setVisibilityIfChanged(homeIcon, vis ? GONE : INVISIBLE);
				AppUtils.setVisibilityIfChanged(awayIcon, vis ? GONE : INVISIBLE);
		}

		// Once laid out, keep the current width as the minimum so the view doesn't shrink
		getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Waits for a real width. A zero width on an early pass leaves the listener
				// registered for the next layout. Each call adds its own listener, which removes
				// itself once it has recorded a width.
				if (getWidth() > 0) {
					setMinimumWidth(getWidth());
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			}
		});
	}

	public void setBackground(Background background) {
		switch (background) {
			case Red:
				simpleView.setBackground(VotePointsSimpleView.Background.Red);
				break;
			case Green:
				simpleView.setBackground(VotePointsSimpleView.Background.Green);
				break;
			case Transparent:
				// Transparent clears the inner background drawable instead of selecting a preset.
				simpleView.setBackground((Drawable)null);
		}
	}

	public void setScore(int score) {
		setVisibility(VISIBLE);
		// A score of 0 counts as non-negative and gets green, while -1 gets red. The text color is
		// set to bright on every call.
		setBackground(score >= 0 ? Background.Green : Background.Red);
		setTextColor(TextColor.Bright);
		simpleView.setText(String.valueOf(score));
	}

	public void setStatus(Status status) {
		// Clears the text for null or any status other than Finished. A Finished status leaves the
		// current text unchanged.
		if (status == null || (status != null && status != Status.Finished))
			simpleView.setText("");
	}

	public void setTextColor(TextColor color) {
		switch (color) {
			case Bright:
				simpleView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_White));
				break;
			case Dark:
				simpleView.setTextColor(ContextCompat.getColor(getContext(), R.color.common_DarkSemiTransparent));
				break;
		}
	}

	public void setTextVisibility(boolean visibility) {
		// Hiding uses GONE, so the space of the text collapses.
		AppUtils.setVisibilityIfChanged(simpleView, visibility ? VISIBLE : GONE);
	}

}
