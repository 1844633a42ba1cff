/*
 * Collapses and expands a tab strip by driving its layout params: the top margin goes from 0 to
 * minus H and the height from H to 0, where H is a fixed 56dp. The isShowing flag and one
 * animating flag per direction stop repeated or crossing calls. Animated calls change isShowing
 * only when the animation ends, while calls with animate false apply the end state at once.
 */
package com.obsalor.android.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.elrirel.android.Constants;
import com.obsalor.android.ui.global.fonts.CustomFontTabLayout;

public class HideableTabLayout extends CustomFontTabLayout {
	/**
	 * Milliseconds for both show and hide animations.
	 */
	private long ANIMATION_DURATION = 300;
	private boolean isAnimatingUp, isAnimatingDown;
	private boolean isShowing = true;
	/**
	 * works for tabs inside CollapsingToolbarLayout (in CoordinatorLayout) or AppBarLayout. Provides show() and hide() animations for TabLayout that was originally without that
	 */
	public HideableTabLayout(Context context) {
		super(context, null);
	}

	public HideableTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HideableTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void show() {
		show(true);
	}

	public void show(boolean animate) {
		// Returns while hiding is still animating, because isShowing stays true until the hide
		// animation ends.
		if(isAnimatingUp || isShowing) return;

		// Uses ViewGroup.MarginLayoutParams, as hide() does, so AppBarLayout and
		// CollapsingToolbarLayout parents both fit.
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();

		if(animate) {
			isAnimatingUp = true;

			// Runs from H down to 0; at H=168px a value of 84 gives topMargin -84 and height 84,
			// ending at margin 0 and full height.
			ValueAnimator anim = ValueAnimator.ofInt(getTotalHeight(), 0);
			anim.setDuration(ANIMATION_DURATION);
			anim.setInterpolator(Constants.ANIMATION_INTERPOLATOR);
			anim.removeAllListeners();
			anim.removeAllUpdateListeners();
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					int val = (int) valueAnimator.getAnimatedValue();
					params.topMargin = -val;
					params.height = getTotalHeight() - val;
					setLayoutParams(params);
				}
			});

			anim.addListener(new ValueAnimator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animator) {
					isAnimatingUp = true;
				}
				@Override
				public void onAnimationEnd(Animator animator) {
					isAnimatingUp = false;
					isShowing = true;
				}
				@Override
				public void onAnimationCancel(Animator animator) {
					// A cancel clears the flag but leaves isShowing false and the params at their
					// last animated value.
					isAnimatingUp = false;
				}
				@Override
				public void onAnimationRepeat(Animator animator) {
					isAnimatingUp = true;
				}
			});
			anim.start();
		} else {
			// Immediate path: margin 0 and full height in one layout update.
			isShowing = true;
			params.topMargin = 0;
			params.height = getTotalHeight();
			setLayoutParams(params);
		}
	}

	public void hide() {
		hide(true);
	}
	public void hide(boolean animate) {
		// Mirrors show: returns while showing is animating, since isShowing only turns true at its
		// end.
		if(isAnimatingDown || !isShowing) return;

		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();

		if(animate) {
			isAnimatingDown = true;

			// Runs from 0 up to H, so the strip slides up under its margin until height reaches 0.
			ValueAnimator anim = ValueAnimator.ofInt(0, getTotalHeight());
			anim.setDuration(ANIMATION_DURATION);
			anim.setInterpolator(Constants.ANIMATION_INTERPOLATOR);
			anim.removeAllListeners();
			anim.removeAllUpdateListeners();
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					int val = (int) valueAnimator.getAnimatedValue();
					params.topMargin = -val;
					params.height = getTotalHeight() - val;
					setLayoutParams(params);
				}
			});

			anim.addListener(new ValueAnimator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animator) {
					isAnimatingDown = true;
				}
				@Override
				public void onAnimationEnd(Animator animator) {
					isAnimatingDown = false;
					isShowing = false;
				}
				@Override
				public void onAnimationCancel(Animator animator) {
					// As with show, a cancel leaves isShowing true and the params part-way.
					isAnimatingDown = false;
				}
				@Override
				public void onAnimationRepeat(Animator animator) {
					isAnimatingDown = true;
				}
			});
			anim.start();
		} else {
			isShowing = false;
			params.topMargin = -getTotalHeight();
			params.height = 0;
			setLayoutParams(params);
		}
	}

	private int getTotalHeight() {
		// H is a constant 56dp, not the strip's measured height.
		int tabLayoutHeight = dpToPixel(56);
		return tabLayoutHeight;
	}

	protected int dpToPixel(float dpi) {
		Resources r = getContext().getResources();
		DisplayMetrics metrics = r.getDisplayMetrics();
		// Scales dp by densityDpi/160 and truncates: at 420dpi, 56dp gives 2.625 × 56 = 147 px.
		return (int) (metrics.densityDpi / 160f * dpi);
	}
}
