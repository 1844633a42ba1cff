/*
 * Shows a total score with a row of game color bars beneath it, switching between a loading
 * spinner and the text depending on whether a score has arrived. Styled attributes and setScore
 * feed mScore, mTotalScoreCount and mHasLoadedScore; refresh then applies the background, the
 * text, the bars and the spinner state in that order. setGameScores draws the bars and is reached
 * from refreshScoreBars, from the one-shot layout listener or directly. fakeNumber overrides the
 * shown text, and a fake score map fills the bars when no real one exists.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.elrirel.android.enums.GameInfo;
import com.elrirel.android.models.StrafeScore;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.Font;

public class StrafeScoreView extends LinearLayout {
    private final String TAG = "StrafeScoreView";
    public final int EXTRA = 0;
    private boolean mShowBars = true;
    private boolean mBig = false;
    private int mScoreBarHeight;
    private int mBackgroundResId,
            mTextHeight;
    private String mFont = "din_regular.otf";
    public StrafeScoreGameRow mColorBarLayout;
    public View mWrapper;
    public TextView mScoreTextView;
    private ProgressBar mProgressBar;
    public StrafeScore mScore;
    private StrafeScore mOldScore;
    public float mTotalScoreCount, textSize;
    public int fakeNumber;
    private boolean mHasLoadedScore;
    private float mMaxTextSize = 16;
    private final Drawable mBackgroundDrawable;
    /**
     * Applies the current or a fake score once layout has happened and then unregisters itself, so
     * each registration draws the bars a single time.
     */
    public ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (mScore != null) {
                setGameScores(mScore, false);
            } else if (fakeNumber > 0 || fakeNumber == -1) {
                setGameScores(StrafeScore.createFake(), true);
            }
            mColorBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }
    };

    public StrafeScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextHeight = Utils.dip(context, 20);
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.StrafeScoreView, defStyleAttr, 0
            );
            // Attributes are read by position in R.styleable.StrafeScoreView. Index 3 feeds
            // fakeNumber and, when present, also the starting total, which marks the score as
            // loaded so no spinner shows.
            fakeNumber = a.getInt(3, EXTRA);
            mShowBars = a.getBoolean(4, true);
            mMaxTextSize = a.getDimension(2, 40f);
            // With attributes given but no text height set, this falls back to 20 raw pixels,
            // replacing the 20 dp set above.
            mTextHeight = a.getDimensionPixelSize(6, 20);
            // -1 marks a missing bar height, leaving mScoreBarHeight at 0 so the 16 dp default
            // below applies.
            float scoreBarHeight = a.getDimensionPixelSize(1, -1);
            if (scoreBarHeight != -1) {
                mScoreBarHeight = (int) scoreBarHeight;
            }
            mBackgroundResId = a.getResourceId(0, R.drawable.strafe_score_bg);
            if (a.hasValue(3)) {
                mTotalScoreCount = a.getInteger(3, 0);
                mHasLoadedScore = true;
            }
            a.recycle();
        } else {
            mBackgroundResId = R.drawable.strafe_score_bg;
        }
        mBackgroundDrawable = ContextCompat.getDrawable(getContext(), mBackgroundResId);
        inflate(getContext(), R.layout.strafescore_inner_small, this);
        mWrapper = findViewById(R.id.strafescore_wrapper);
        mScoreTextView = (TextView) findViewById(R.id.strafescore_text);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mColorBarLayout = (StrafeScoreGameRow) findViewById(R.id.strafescore_colors);
        if (mScoreBarHeight == 0) {
            mScoreBarHeight = Utils.dip(getContext(), 16);
        }
        // Forces the bars to be drawn from whatever the attributes supplied.
        refresh(false, true);
    }

    public StrafeScoreView(Context context) {
        this(context, null, 0);
    }

    public StrafeScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setBold(boolean bold) {
        mFont = bold ? "din_medium.otf" : "din_regular.otf";
        refreshTextView();
    }

    /**
     * A null scoreMap keeps the previous mScore but zeroes the total, which makes setGameScores
     * hide the bars; either way the score counts as loaded and the spinner goes away on the next
     * refresh. Nothing is redrawn unless doRefresh is true.
     */
    public void setScore(StrafeScore scoreMap, int totalScore, boolean doRefresh, boolean big, boolean force) {
        if (scoreMap != null) {
            mScore = scoreMap;
            mTotalScoreCount = totalScore;
            mHasLoadedScore = true;
        } else {
            mTotalScoreCount = 0;
            mHasLoadedScore = true;
        }

        if (doRefresh) {
            refresh(big, force);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setGameScores(StrafeScore score, boolean fake) {
        if (mColorBarLayout != null && score != null) {
            if (mScoreBarHeight == 0) {
                mScoreBarHeight = Utils.dip(getContext(), 8);
            }
            // A fake score with no total gets 100 per GameInfo value so the bars still show.
            if (fake && mTotalScoreCount == 0) {
                mTotalScoreCount = GameInfo.values().length * 100;
            }
            if (mTotalScoreCount > 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mColorBarLayout.getLayoutParams();
                if (params.height != mScoreBarHeight) {
                    params.height = mScoreBarHeight;
                    mColorBarLayout.setLayoutParams(params);
                }
                // Sums only non-null positive entries as the bar denominator: for values 30, null,
                // -5 and 20 the total is 50.
                int totalRatings = 0;
                for (String id : score.keySet()) {
                    if (score.get(id) != null && score.get(id) > 0) {
                        totalRatings += score.get(id);
                    }
                }
                mColorBarLayout.setScore(score, totalRatings, mScoreBarHeight);
                mColorBarLayout.setBackgroundColor(Color.LTGRAY);
                setShowBars(true);
            } else {
                mColorBarLayout.setScore(null, 0, 0);
                setShowBars(false);
            }
            mHasLoadedScore = true;
        }
    }

    public void refreshTextView() {
        mScoreTextView.setTypeface(Font.get(getContext(), mFont));
        float total = mTotalScoreCount + 0;
        // fakeNumber above 0 is shown as is, -1 shows "?", and otherwise the total is truncated to
        // an int, so 1234.9 shows 1234.
        String text = String.valueOf((fakeNumber > 0) ? fakeNumber : ((fakeNumber == -1) ? "?" : (int) total));
        mScoreTextView.setText(text);
        ViewGroup.LayoutParams params = mScoreTextView.getLayoutParams();
        if (params != null) {
            params.height = mTextHeight;
            mScoreTextView.setLayoutParams(params);
        }
    }

    /**
     * big is only stored in mBig; refreshBars forces the bars to redraw even when the score has
     * not changed.
     */
    public void refresh(boolean big, boolean refreshBars) {
        mBig = big;
        refreshBackground();
        refreshTextView();
        refreshScoreBars(refreshBars);
        refreshProgressBarState();

        if (isInEditMode()) {
            Utils.setVisibility(mScoreTextView, VISIBLE);
            Utils.setVisibility(mProgressBar, INVISIBLE);
        }
    }

    private void refreshProgressBarState() {
        if (mProgressBar != null) {
            // Signed-in users, and the layout editor, see the spinner until a score loads; an
            // anonymous user sees the text at once.
            if (isInEditMode() || !StrafeUser.getCurrentUser(getContext()).getIsAnonymous()) {
                Utils.setVisibility(mProgressBar, (mHasLoadedScore ? View.INVISIBLE : VISIBLE));
                Utils.setVisibility(mScoreTextView, (!mHasLoadedScore ? View.INVISIBLE : VISIBLE));
            } else {
                Utils.setVisibility(mProgressBar, View.INVISIBLE);
                Utils.setVisibility(mScoreTextView, VISIBLE);
            }
        } else {
            Log.d(TAG, "Progress null");
        }
    }

    private void refreshBackground() {
        if (mWrapper != null) {
            //TODO: Use compat instead!
            mWrapper.setBackground(mBackgroundDrawable);
        }
    }

    public void refreshScoreBars(boolean force) {
        if (mShowBars) {
            mColorBarLayout.setVisibility(VISIBLE);

            // Redraws only when hasNewScore reports a change or the caller forces it; with no real
            // score, a fake one is used only when fakeNumber asks for a fake label.
            if (hasNewScore() || force) {
                if (mScore != null) {
                    setGameScores(mScore, false);
                } else if (fakeNumber > 0 || fakeNumber == -1) {
                    setGameScores(StrafeScore.createFake(), true);
                }
            }
        } else {
            mColorBarLayout.setVisibility(GONE);
        }
    }

    /**
     * The first call records mScore as the baseline and reports true; later calls return
     * mScore.diff(mOldScore) and move the baseline forward. A null mScore after that also reports
     * true and keeps the old baseline.
     */
    private boolean hasNewScore() {
        boolean hasNewScore = true;
        if (mOldScore == null) {
            mOldScore = mScore;
        } else if (mScore != null) {
            hasNewScore = mScore.diff(mOldScore);
            mOldScore = mScore;
        }

        return hasNewScore;
    }

    public void setShowBars(boolean show) {
        if (mColorBarLayout != null) {
            mColorBarLayout.setVisibility((show) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns the score bar height in pixels, either the attribute value or the 16 dp default from
     * the constructor.
     */
    public int getPadding() {
        return mScoreBarHeight;
    }
}
