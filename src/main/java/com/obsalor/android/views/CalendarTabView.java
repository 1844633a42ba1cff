/*
 * Draws one day tab of a calendar strip: a day label and a date label over an inner view that
 * scales up to mark selection. setState switches between Selected and Deselected and calls
 * refreshSelection. That starts the reveal or hide scale animation and picks text colors by
 * whether the day label marks today and whether the weekend flag is set. setText fills the labels
 * and keeps the date that getDate returns. setCallback reports clicks with the index from
 * setIndex. Label colors and bold style are recomputed on each state change, but only Deselected
 * sets the background.
 */
package com.obsalor.android.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obsalor.android.R;

import strafe.fonts.DinTextView;

public class CalendarTabView extends LinearLayout{
    private String TAG = CalendarTabView.class.getSimpleName();

    private DinTextView mDayView, mDateView;
    private View mInnerView;
    private RelativeLayout mHolder;
    private String mDate, mDay, mActualDate;
    /**
     * Static, so shared by every instance; built once from the colors of the first context that
     * runs setup.
     */
    private static Drawable mSelectedBackground, mUnselectedBackground;

    /**
     * Defaults; setup overwrites all of these except the today text and today background colors,
     * which stay black and white.
     */
    private int mSelectedTextColor = Color.BLACK;
    private int mSelectedBgColor = Color.TRANSPARENT;
    private int mSelectedTodayBgColor = Color.TRANSPARENT;
    private int mTextColor = Color.GRAY;
    private int mTodayTextColor = Color.BLACK;
    private int mBgColor = Color.TRANSPARENT;
    private int mTodayBgColor = Color.WHITE;
    private int mSelectedTodayTextColor = Color.WHITE;
    private int mWeekendColor = Color.RED;
    private int mWeekendSelectedColor = Color.RED;

    private boolean mIsWeekend;

    /**
     * Multiplies both 100 ms animation durations.
     */
    private int SLOWMOTION_MULTIPLIER = 1;
    /**
     * Blocks a second reveal from starting while one runs; it clears on the animation's last
     * update.
     */
    private boolean isRevealing = false;
    /**
     * Set by the first non-animated reveal or hide; otherwise both branches of each method do the
     * same thing.
     */
    private boolean mIsCreated = false;

    private State mState = State.Deselected;
    /**
     * Same guard as isRevealing, for the hide animation.
     */
    private boolean isHiding = false;
    private int mIndex;

    private Callback mCallback;
    /**
     * Starts at -1 so the first setScale call always reaches the view.
     */
    private float mScale = -1;

    public enum State{
        Selected, Deselected;
    }

    public CalendarTabView(Context context) {
        this(context, null);
    }

    public CalendarTabView(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public CalendarTabView(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
        setup(context);
    }

    private void setup(Context context){
        mSelectedTextColor = ContextCompat.getColor(context, R.color.bright_100);
        mSelectedTodayTextColor = ContextCompat.getColor(context, R.color.bright_100);

        mSelectedBgColor = ContextCompat.getColor(context, R.color.dark_300);
        mSelectedTodayBgColor = ContextCompat.getColor(context, R.color.dark_300);

        mBgColor = Color.TRANSPARENT;
        mTextColor = ContextCompat.getColor(context, R.color.bright_700);

        mWeekendColor = ContextCompat.getColor(context, R.color.weekend);
        mWeekendSelectedColor = ContextCompat.getColor(context, R.color.weekend_selected);

        if (mSelectedBackground == null || mUnselectedBackground == null){
            mSelectedBackground = new ColorDrawable(mSelectedBgColor);
            mUnselectedBackground = new ColorDrawable(mBgColor);
        }

        inflate(context, R.layout.cell_calendar_tab, this);
        setBackgroundColor(mBgColor);
        mDateView = (DinTextView) findViewById(R.id.calendar_tab_date);
        mHolder = (RelativeLayout) findViewById(R.id.calendar_tab_holder);
        mDayView = (DinTextView) findViewById(R.id.calendar_tab_day);
        mInnerView = findViewById(R.id.calendar_tab_inner);

        // The inner view starts at scale 0, then placeholder labels and the initial Deselected
        // state are applied without animation.
        setScale(0);

        setText("0", "M", "2017-01-01");
        refreshSelection(false);
    }

    public State getState(){
        return mState;
    }

    public void setState(State state, boolean animate){
        // Setting the current state again is ignored, so repeated calls don't restart animations.
        if (state != mState){
            mState = state;
            refreshSelection(animate);
        }
    }

    private void refreshSelection(boolean animate){
        int dayColor = mTextColor;
        int dateColor = mTextColor;
        int bgColor = mBgColor;
        boolean isToday = isToday();
        boolean isWeekend = mIsWeekend;

        switch (mState){
            // The day label uses the weekend-selected color on weekends; otherwise it uses the
            // selected-today or plain selected color.
            case Selected:
                reveal(animate);
                if (isToday){
                    if (isWeekend){
                        dayColor = mWeekendSelectedColor;
                    }else{
                        dayColor = mSelectedTodayTextColor;
                    }
                }else{
                    if (isWeekend){
                        dayColor = mWeekendSelectedColor;
                    }else{
                        dayColor = mSelectedTextColor;
                    }
                }

                // The date color depends only on today, since both weekend branches pick the same
                // color.
                if (isToday){
                    if (isWeekend){
                        dateColor = mSelectedTodayTextColor;
                    }else{
                        dateColor = mSelectedTodayTextColor;
                    }
                }else{
                    if (isWeekend){
                        dateColor = mSelectedTextColor;
                    }else{
                        dateColor = mSelectedTextColor;
                    }
                }
                break;

            case Deselected:
                hide(animate);
                // The day label uses the weekend color on weekends, the today text color for
                // today, and plain text color otherwise.
                if (isToday){
                    if (isWeekend){
                        dayColor = mWeekendColor;
                    }else{
                        dayColor = mTodayTextColor;
                    }
                }else{
                    if (isWeekend){
                        dayColor = mWeekendColor;
                    }else{
                        dayColor = mTextColor;
                    }
                }

                // A deselected date label always uses the plain text color.
                if (isToday){
                    if (isWeekend){
                        dateColor = mTextColor;
                    }else{
                        dateColor = mTextColor;
                    }
                }else{
                    if (isWeekend){
                        dateColor = mTextColor;
                    }else{
                        dateColor = mTextColor;
                    }
                }

                if (isToday){
                    bgColor = mTodayBgColor;
                }else{
                    bgColor = mBgColor;
                }
                // Only this path sets the background; Selected keeps whatever background was
                // there.
                setBackgroundColor(bgColor);
                break;
        }

        // Today is bold in both states.
        mDayView.setBold(isToday);
        mDateView.setBold(isToday);
        mDayView.setTextColor(dayColor);
        mDateView.setTextColor(dateColor);
    }

    private void reveal(boolean animate){
        if (!isRevealing){
            isRevealing = true;
            if (animate){
                // Scales from 0 to 1.5 over 100 ms times the multiplier; the guard clears on the
                // update where the animated fraction reaches 1.
                ValueAnimator anim = ValueAnimator.ofFloat(0f, 1.5f);
                anim.setDuration(100 * SLOWMOTION_MULTIPLIER);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        setScale(value);
                        if (animation.getAnimatedFraction() == 1){
                            isRevealing = false;
                        }
                    }
                });
                anim.start();
            }else{
                // Without animation the scale jumps straight to 1.5.
                if (mIsCreated){
                    setScale(1.5f);
                    isRevealing = false;
                }else{
                    setScale(1.5f);
                    isRevealing = false;
                    mIsCreated = true;
                }
            }
        }
    }

    private void hide(boolean animate){
        if (!isHiding){
            isHiding = true;
            if (animate){
                // Reverse of reveal: 1.5 down to 0 over the same duration.
                ValueAnimator anim = ValueAnimator.ofFloat(1.5f, 0f);
                anim.setDuration(100 * SLOWMOTION_MULTIPLIER);
                anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        setScale(value);
                        if (animation.getAnimatedFraction() == 1){
                            isHiding = false;
                        }
                    }
                });
                anim.start();
            }else{
                if (mIsCreated){
                    setScale(0);
                    isHiding = false;
                }else{
                    setScale(0);
                    isHiding = false;
                    mIsCreated = true;
                }
            }
        }
    }

    public void setText(String date, String day, String actualDate){
        mDay = day;
        mDate = date;
        mDayView.setText(day);
        mDateView.setText(date);
        mActualDate = actualDate;
        // Each call clears the weekend flag. Colors and bold style aren't refreshed here; they
        // follow on the next state change.
        mIsWeekend = false;
    }

    // Getters and setters
    public void setIndex(int index){
        this.mIndex = index;
    }

    public int getIndex(){
        return mIndex;
    }

    public boolean isToday(){
        // A tab counts as today when its day label equals the localized today string, not by
        // comparing dates.
        return mDay != null && mDay.equals(getContext().getString(R.string.today));
    }

    public interface Callback {
        void onClicked(CalendarTabView calendarDayView, int mIndex);
    }

    public void setCallback(Callback calendarDayView) {
        this.mCallback = calendarDayView;
        // Pass a non-null callback, because the listener calls it without a check; the index
        // reported is the one set through setIndex.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallback.onClicked(CalendarTabView.this, getIndex());
            }
        });
    }

    public String getDate(){
        return mActualDate;
    }

    public void setScale(float scale){
        // Equal values are skipped; otherwise X and Y are scaled alike.
        if (mScale != scale){
            mScale = scale;
            mInnerView.setScaleY(scale);
            mInnerView.setScaleX(scale);
        }
    }

    public float getScale(){
        return mScale;
    }
}
