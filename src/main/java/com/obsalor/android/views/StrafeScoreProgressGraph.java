/*
 * Draws a row of seven daily bars, each showing a signed point count in an upper part when
 * positive and a lower part when negative, scaled against the largest absolute value. loadChart
 * builds the row once with zero-valued days and keeps each day view in mChartViews by position.
 * setChart then supplies real data, recomputes mBiggest and calls refreshChart, which animates
 * each existing day view to its new value. Tapping the graph runs refreshChart again. mBiggest is
 * read by every ChartDayView through the outer instance, so it must be set before a refresh for
 * the bar heights to come out right.
 */
package com.obsalor.android.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.Constants;
import com.elrirel.android.user.UserProfileChart;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class StrafeScoreProgressGraph extends LinearLayout {
    /**
     * Day views keyed by position 0 to AMOUNT-1; loadChart puts the same keys again, so a rebuild
     * replaces entries rather than adding to them.
     */
    private HashMap<Integer, ChartDayView> mChartViews = new HashMap<>();
    private UserProfileChart mChart;
    private int AMOUNT = 7;
    private LinearLayout mContainer;
    private TextView mDateLeft, mDateRight;
    /**
     * mBiggest is the largest absolute point value among the days and is the divisor for every
     * bar's height ratio.
     */
    private int mPositiveColor, mNegativeColor, mNeutralColor = Color.BLACK, mBiggest;

    public StrafeScoreProgressGraph(Context context) {
        this(context, null);
    }

    public StrafeScoreProgressGraph(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrafeScoreProgressGraph(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        inflate(context, R.layout.strafescore_progress_graph, this);
        mContainer = (LinearLayout) findViewById(R.id.strafescore_progress_graph_container);
        mDateLeft = (TextView) findViewById(R.id.strafescore_progress_graph_date_left);
        mDateRight = (TextView) findViewById(R.id.strafescore_progress_graph_date_right);
        if (isInEditMode()) {
            mDateLeft.setText("19 Aug");
        } else {
            mDateLeft.setText(TimeUtils.getReadableDate(-AMOUNT));
        }
        // All three colors are resolved before loadChart because each new ChartDayView paints its
        // zero label with mNeutralColor while it is being built; the black default would show
        // otherwise.
        mNeutralColor = ContextCompat.getColor(getContext(), R.color.dark_300);
        mNegativeColor = ContextCompat.getColor(getContext(), R.color.change_red);
        mPositiveColor = ContextCompat.getColor(getContext(), R.color.change_green);
        loadChart();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshChart();
            }
        });
    }

    /**
     * Builds placeholder days with zero points, so mBiggest stays 0 here. Then lays out the
     * container as an edge, a divider, a day view and divider per day, and a closing edge: 17
     * children for seven days.
     */
    public void loadChart() {
        UserProfileChart chart = new UserProfileChart();
        mBiggest = 0;
        for (int i = 0; i < AMOUNT; i++) {
            UserProfileChart.ChartDay chartDay = new UserProfileChart.ChartDay();
            chartDay.points = 0;
            chartDay.offset = i;
            chart.add(chartDay);

            if (chartDay.points > mBiggest) {
                mBiggest = chartDay.points;
            }
        }

        int view3Height = 80;
        Context context = getContext();
        int height = Utils.dip(context, view3Height);
        int padd = Utils.dip(context, 16f) * 2;
        int margin = Utils.dip(context, 24f);
        int eight = Utils.dip(context, 8f);
        int one = Utils.dip(context, 1f);
        // Width per day after taking out AMOUNT one-unit dividers and two eight-unit edges; with a
        // screen width of 1080, one = 3 and eight = 24, this is (1080 - 69) / 7 = 144.
        int width = (Utils.getScreenWidth(context) - ((AMOUNT * one) + (eight * 2))) / AMOUNT;

        mContainer.removeAllViews();

        mContainer.addView(inflate(context, R.layout.strafescore_progress_graph_start, null), eight, height + margin);
        mContainer.addView(inflate(context, R.layout.strafescore_progress_graph_divider, null), one, height + margin);
        for (int i = 0; i < AMOUNT; i++) {
            if (chart.size() > i) {
                // Each day also gives up an equal share of padd; continuing the example with padd
                // = 96, 96 / 7 = 13 in integer division, so dayWidth is 131.
                int dayWidth = width - (padd / AMOUNT);
                UserProfileChart.ChartDay chartDay = chart.get(i);
                ChartDayView dayView = new ChartDayView(getContext(), dayWidth, height);
                dayView.setChartDay(chartDay, i, true);
                mChartViews.put(i, dayView);
                mContainer.addView(dayView);
                mContainer.addView(inflate(context, R.layout.strafescore_progress_graph_divider, null), one, height + margin);
            }
        }
        mContainer.addView(inflate(context, R.layout.strafescore_progress_graph_start, null), eight, height + margin);
        // Pushes any chart already given to setChart into the new views; before setChart, mChart
        // is null and nothing changes.
        refreshChart();
    }

    /**
     * Only days with a matching entry in mChart are updated; with mChart null or shorter than the
     * row, the other bars keep their last values. Passing position + 1 gives a start delay of 450
     * / (AMOUNT - position): the first bar starts after 64 ms and the seventh after 450 ms, so the
     * bars rise one after another.
     */
    public void refreshChart() {
        for (Integer index :
                mChartViews.keySet()) {
            if (mChart != null && mChart.size() > index) {
                if (mChart != null) {
                    UserProfileChart.ChartDay chart = mChart.get(index);
                    ChartDayView view = mChartViews.get(index);
                    view.setChartDay(chart, index + 1, true);
                } else {
                    ChartDayView view = mChartViews.get(index);
                    view.setChartDay(null, index + 1, true);
                }
            }
        }
    }

    /**
     * Reverses the passed list in place, so the caller's own list is left reversed, then keeps it
     * as mChart. mBiggest becomes the largest absolute non-zero value: for points 3, -8 and 5 it
     * goes 3, then 8, and 5 is skipped. A null chart leaves mChart and mBiggest as they were but
     * still refreshes.
     */
    public void setChart(UserProfileChart mChart) {
        if (mChart != null) {
            Collections.reverse(mChart);
            this.mChart = mChart;
            mBiggest = 0;
            for (UserProfileChart.ChartDay chartDay : mChart) {
                if ((mBiggest < chartDay.points || mBiggest < -chartDay.points) && (chartDay.points != 0)) {
                    if (chartDay.points < 0) {
                        mBiggest = -chartDay.points;
                    } else {
                        mBiggest = chartDay.points;
                    }
                    Log.d("Chart", "Biggest: " + mBiggest);
                }
            }

        }

        refreshChart();
    }

    /**
     * One day's bar with an upper part, a lower part and a signed label. mCurrentPoints and
     * mCurrentHeight hold what is on screen, so an animation can continue from it and unchanged
     * frames skip relayout.
     */
    private class ChartDayView extends LinearLayout {
        private View mUpperPart, mLowerPart;
        private TextView mTextView;
        private Integer mCurrentPoints = null;
        private int mWidth, mHeight, maxHeight, mCurrentHeight;

        public ChartDayView(Context context, int width, int height) {
            super(context);
            this.mWidth = width;
            this.mHeight = height;
            setLayoutParams(new LayoutParams(mWidth, mHeight));
            // Full bar height, reached when a day's absolute points equal mBiggest.
            maxHeight = Utils.dip(context, 28f);
            inflate(context, R.layout.strafescore_progress_graph_day, this);
            mTextView = (TextView) findViewById(R.id.strafescore_progress_graph_text);
            mLowerPart = findViewById(R.id.strafescore_progress_graph_lower);
            mUpperPart = findViewById(R.id.strafescore_progress_graph_upper);
            setMinimumWidth(mWidth);
            if (isInEditMode()) {
                // In the layout editor, shows a random label from 0 to 19 at full height so the
                // preview is not empty.
                setValue(1f, new Random().nextInt(20), width, height);
            } else {
                // Sets mCurrentPoints to 0, which setChartDay relies on when it compares
                // mCurrentPoints with zero; a null there would throw on unboxing.
                setValue(0f, 0, mWidth, 0);
            }
        }

        public void setChartDay(UserProfileChart.ChartDay chartDay, int index, boolean animate) {
            // i is the start delay divisor: later positions get a smaller i and so a longer delay.
            final int i = StrafeScoreProgressGraph.this.AMOUNT - index + 1;
            final int points = (chartDay != null) ? chartDay.points : 0;

            if (animate) {
                int duration = 450;
                float startValue = 0f;

                // Continues from the current value only when the old and new values share a sign.
                // This is float division: 10 / 5 gives a start of 2, so the bar shrinks back to
                // 1x, while 3 / 5 gives 0.6.
                if (points > 0 && this.mCurrentPoints > 0) {
                    startValue = this.mCurrentPoints / (float) points;
                } else if (points < 0 && this.mCurrentPoints < 0) {
                    startValue = this.mCurrentPoints / (float) points;
                }
                ValueAnimator animator = ValueAnimator.ofFloat(startValue, 1f);
                animator.setStartDelay(duration / i);
                animator.setDuration(duration);
                animator.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float v = (float) animation.getAnimatedValue();
                        // Scales the animated fraction by points over mBiggest; with points -8,
                        // mBiggest 8 and v at 0.5, percent is -0.5 and the bar is half of
                        // maxHeight on the lower side.
                        float percent = (points * v) / (1f * mBiggest);
                        int height = (int) (maxHeight * percent);
                        // The label counts along with the bar, truncated to an int on each frame.
                        ChartDayView.this.setValue(percent, (int) (points * v), mWidth, height);
                    }
                });
                animator.start();
            } else {
                float percent = points * 1f / (mBiggest * 1f);
                int height = (int) (maxHeight * percent);
                setValue(percent, points, mWidth, height);
            }
        }

        public void setValue(float percentOfTotalHeight, int number, int width, int height) {
            // Layout is only touched when the displayed number or height changes, so repeated
            // frames with the same integer and height skip relayout. A change of mBiggest alone
            // still resizes the bar.
            if (this.mCurrentPoints == null || number != this.mCurrentPoints || height != this.mCurrentHeight) {
                // The sign of percentOfTotalHeight picks the branch: zero empties both parts with
                // a neutral 0, positive fills the upper part and adds a plus sign, negative fills
                // the lower part with -height because height is negative there, and the number
                // already carries its minus sign.
                if (percentOfTotalHeight == 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mUpperPart.getLayoutParams();
                    params.height = 0;
                    params.width = width;
                    mUpperPart.setLayoutParams(params);
                    params = (LinearLayout.LayoutParams) mLowerPart.getLayoutParams();
                    params.height = 0;
                    params.width = width;
                    mLowerPart.setLayoutParams(params);
                    mTextView.setText(String.valueOf("0"));
                    mTextView.setTextColor(mNeutralColor);
                } else if (percentOfTotalHeight > 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mUpperPart.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    mUpperPart.setLayoutParams(params);
                    params = (LinearLayout.LayoutParams) mLowerPart.getLayoutParams();
                    params.height = 0;
                    params.width = width;
                    mLowerPart.setLayoutParams(params);
                    mTextView.setText(String.valueOf("+" + number));
                    mTextView.setTextColor(mPositiveColor);
                } else {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mUpperPart.getLayoutParams();
                    params.height = 0;
                    params.width = width;
                    mUpperPart.setLayoutParams(params);
                    params = (LinearLayout.LayoutParams) mLowerPart.getLayoutParams();
                    params.height = -height;
                    params.width = width;
                    mLowerPart.setLayoutParams(params);
                    mTextView.setText(String.valueOf(number));
                    mTextView.setTextColor(mNegativeColor);
                }
                this.mCurrentPoints = number;
                this.mCurrentHeight = height;
            }
        }
    }
}
