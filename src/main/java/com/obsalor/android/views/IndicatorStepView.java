/*
 * Draws a row of numbered step markers, one per page of a pager, and keeps their look matched to
 * the selected page and to which steps are marked finished. Steps go into the inflated container
 * with fixed-width spacer views between them. Without a connected pager (or in the layout editor)
 * five placeholder steps are built. connectToViewPager rebuilds the row from the adapter count and
 * listens for page selection, which stores the position and redraws every step. setFinished
 * records a per-step flag and redraws too, and each step reads the shared position, finished map
 * and drawables only when it refreshes.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.ui.onboarding.views.NonSwipeableViewPager;
import com.elrirel.android.Constants;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import java.util.HashMap;

public class IndicatorStepView extends RelativeLayout {

    private static final float OFFSET_MULTIPLIER_NORMAL = 0.3f;
    private static final float OFFSET_MULTIPLIER_SETTLING = 1.4f;
    private static final float OFFSET_MULTIPLIER_DRAG = 1.2f;
    private Drawable mBackground;
    private Drawable mBackgroundPast;
    private Drawable mBackgroundActive;
    private Drawable mFinishedBackground;
    private Drawable mFinishedActiveBackground;
    private Drawable mSelectedBackground;
    private float startedSettlePageOffset;
    private float startedSettleNormalOffset;
    private float currentRelativePageOffset;
    private float currentNormalOffset;
    private int circleCount;
    private String TAG = "IndicatorStepView";
    private LinearLayout mContainerView;
    private int mPadding = 0;

    private float mPageOffset;
    private int mSelectedPage;

    private int mState;
    private int mCurrentDragPage;
    /**
     * Index of the selected page. It starts at 0, so step 0 looks active before any selection.
     * Only the page-selected listener writes it, and every step's refresh reads it.
     */
    private int mCurrentPosition;
    private int mTextColor;
    private int mSelectedTextColor;
    private final int mSelectedBackgroundColor;
    private NonSwipeableViewPager mViewPager;
    /**
     * Finished flags keyed by step index. A missing key counts as not finished, and a flag for an
     * index with no step is kept and read once such a step exists.
     */
    private HashMap<Integer, Boolean> mFinished = new HashMap<>();

    public IndicatorStepView(Context context) {
        this(context, null);
    }

    public IndicatorStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.indicator_step_view, this);
        mContainerView = (LinearLayout) findViewById(R.id.indicator_step_view_container);
        mSelectedBackground = ContextCompat.getDrawable(context, R.drawable.round_black_indicator);
        mFinishedBackground = ContextCompat.getDrawable(context, R.drawable.round_black_indicator_finished);
        mFinishedActiveBackground = ContextCompat.getDrawable(context, R.drawable.round_black_indicator_finished_active);
        mBackground = ContextCompat.getDrawable(context, R.drawable.round_black_indicator_outline);
        mBackgroundActive = ContextCompat.getDrawable(context, R.drawable.round_black_indicator_outline_active);
        mBackgroundPast = ContextCompat.getDrawable(context, R.drawable.round_black_indicator_outline_past);
        mSelectedBackgroundColor = ContextCompat.getColor(context, R.color.dark_300);
        mTextColor = ContextCompat.getColor(context, R.color.dark_300);
        mSelectedTextColor = ContextCompat.getColor(context, R.color.bright_100);
        // 8dp in pixels, used as the width of each spacer between steps.
        mPadding = Utils.dip(context, 8);
        addIndicators();
    }

    private void addIndicators() {
        // Clearing first lets this run again on connect without keeping the placeholder steps
        // built by the constructor.
        mContainerView.removeAllViews();
        // Spacer params: width mPadding (8dp) and height MATCH_PARENT.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mPadding, LinearLayout.LayoutParams.MATCH_PARENT);

        int count = 0;
        // The step count comes from the pager adapter only outside edit mode with a pager set.
        // Otherwise five placeholders are built. connectToViewPager only calls this after checking
        // that the adapter is not null.
        if (!isInEditMode() && mViewPager != null) {
            if (mViewPager != null) {
                count = mViewPager.getAdapter().getCount();
            }
        } else {
            count = 5;
        }

        for (int i = 0; i < count; i++) {
            IndicatorStep indicator = new IndicatorStep(getContext(), i);
            indicator.setOnTapListener(new Callback() {
                @Override
                public void onTap(int pos) {
                    if (mViewPager != null && mViewPager.getPagingEnabled()) {
                        mViewPager.setCurrentItem(pos);
                    }
                }
            });
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mContainerView.addView(indicator, params2);
            // Spacers go only between steps, so n steps give n-1 spacers and children alternate.
            // For 3 pages the container holds 5 children, with steps at indexes 0, 2 and 4.
            if (i < count - 1) {
                mContainerView.addView(new View(getContext()), params);

            }
        }

    }

    /**
     * The pager is stored even when it or its adapter is null, but steps are rebuilt and the
     * listener added only when both exist. Each call with a usable pager adds another listener.
     */
    public void connectToViewPager(final NonSwipeableViewPager viewPager) {
        mViewPager = viewPager;
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            addIndicators();


            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position must be stored before refreshing, because each step compares
                    // its own index with it.
                    mCurrentPosition = position;
                    refreshSteps(false);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private float getRadius() {
        return 100;
    }

    /**
     * Walks every container child and refreshes only the steps, skipping spacers. The force flag
     * is handed to each step as-is.
     */
    private void refreshSteps(boolean force) {
        for (int i = 0; i < mContainerView.getChildCount(); i++) {
            IndicatorStep stepView = getStep(i);
            if (stepView != null) {
                stepView.refresh(force);
            }
        }
    }

    /**
     * Looks up by container child index, not step number, so a spacer index returns null.
     */
    private IndicatorStep getStep(int i) {
        View child = mContainerView.getChildAt(i);
        if (child instanceof IndicatorStep) {
            child = (IndicatorStep) child;
        } else {
            child = null;
        }
        return (IndicatorStep) child;
    }


    public void setPage(int position, float positionOffset) {
        Log.d(TAG, "Set page: " + position + ", " + positionOffset);
        // The position is used directly as a container child index. When it lands on a spacer or
        // past the end, nothing changes.
        IndicatorStep step = getStep(position);
        if (step != null) {
            step.setAlpha(1f - positionOffset);
        }
    }

    public void setFinished(int pos, boolean finished) {
        // Overwrites any earlier flag for pos, then redraws all steps so the change shows at once.
        mFinished.put(pos, finished);
        refreshSteps(true);
    }

    public static interface Callback {
        void onTap(int pos);
    }

    /**
     * A 24dp number label and a same-size check image stacked in one layout, with refresh showing
     * one or the other. The label shows pos + 1, so numbering starts at 1.
     */
    private class IndicatorStep extends RelativeLayout {
        private int pos;
        private TextView text;
        private AppCompatImageView check;
        private float scaleActive = 1f;
        private float scaleInactive = 0.8f;
        private Callback mTapListener;

        public IndicatorStep(Context context, int position) {
            super(context);
            pos = position;
            int size = Utils.dip(getContext(), 24);
            int padding = Utils.dip(context, 6);
            text = new SquaredDinTextView(context);
            text.setHeight(size);
            text.setWidth(size);
            text.setText(String.valueOf(pos + 1));
            text.setTextSize(11);
            text.setGravity(Gravity.CENTER);

            check = new AppCompatImageView(context);
            check.setLayoutParams(new LayoutParams(size, size));
            check.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            check.setImageResource(R.drawable.ic_done_white_24dp);
            check.setPadding(padding, padding, padding, padding);
            setGravity(Gravity.CENTER);


            addView(text);
            addView(check);
            refresh(false);

            // Every step starts at the inactive scale. For the current step, the animation started
            // by refresh above targets the active scale of 1.
            setScaleY(scaleInactive);
            setScaleX(scaleInactive);

            // Forwards this step's own index. A step with no listener ignores taps.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTapListener != null) {
                        mTapListener.onTap(pos);
                    }
                }
            });

        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        /**
         * Picks one of five looks in priority order, with finished beating position. Example: with
         * current position 2 and only step 0 finished, step 0 shows the plain finished check, step
         * 1 the past outline, step 2 the active outline, and steps 3 and up the plain outline. A
         * finished current step gets the active finished background instead. The force flag is not
         * read here.
         */
        public void refresh(boolean force) {
            Boolean finished = mFinished.get(pos);
            // An unset index yields null, which becomes false so the unboxing in the checks below
            // cannot fail.
            if (finished == null) {
                finished = false;
            }
            if (finished && pos == mCurrentPosition) {
                // INVISIBLE rather than GONE keeps both children in the layout, so the step keeps
                // its size when switching between number and check.
                text.setVisibility(INVISIBLE);
                check.setVisibility(VISIBLE);
                check.setBackground(mFinishedActiveBackground);
            } else if (finished && pos != mCurrentPosition) {
                text.setVisibility(INVISIBLE);
                check.setVisibility(VISIBLE);
                check.setBackground(mFinishedBackground);
            } else if (pos < mCurrentPosition) {
                check.setVisibility(INVISIBLE);
                text.setVisibility(VISIBLE);
                text.setBackground(mBackgroundPast);
                text.setTextColor(mTextColor);
            } else if (pos == mCurrentPosition) {
                check.setVisibility(INVISIBLE);
                text.setVisibility(VISIBLE);
                text.setBackground(mBackgroundActive);
                text.setTextColor(mTextColor);
            } else {
                check.setVisibility(INVISIBLE);
                text.setVisibility(VISIBLE);
                text.setBackground(mBackground);
                text.setTextColor(mTextColor);
            }

            // Only the current step animates to full scale and the rest to 0.8, over 200ms. The
            // current step uses the out interpolator and all others the in interpolator.
            float scale = pos == mCurrentPosition ? scaleActive : scaleInactive;
            Interpolator interpolator = pos == mCurrentPosition ? Constants.ANIMATION_INTERPOLATOR_OUT : Constants.ANIMATION_INTERPOLATOR_IN;
            animate().scaleX(scale).scaleY(scale).setDuration(200).setInterpolator(interpolator).start();


        }

        public void setOnTapListener(Callback onTapListener) {
            mTapListener = onTapListener;
        }
    }
}
