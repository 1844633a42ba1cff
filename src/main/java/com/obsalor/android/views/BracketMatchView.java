/*
 * Renders one tournament bracket match as a view with a title, home and away rows (name, image and
 * score) and connector lines, and resizes it between three states. setMatch passes the match's
 * name, score, status and competitors to setTitle, setScores, setTeams and setLines. setScores
 * picks a winner, and setWinner colours the two rows from it. setState turns a state into item,
 * team and title heights through setTargetHeight, which either applies them at once or runs one
 * shared animator whose listener interpolates from start heights to target heights. During
 * construction, init inflates the layout and reads colours and the team height before the first
 * state is applied without animation.
 */
package com.obsalor.android.views;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obsalor.android.R;
import com.elrirel.android.enums.Status;
import com.elrirel.android.models.Bracket;
import com.elrirel.android.models.BracketMatch;
import com.elrirel.android.models.Competitor;
import com.elrirel.android.models.Score;
import com.elrirel.android.utilities.Anim;
import com.elrirel.android.utilities.ImageHandler;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.ArrayList;
import java.util.List;

import strafe.fonts.DinTextView;

/**
 * Vertical centring is set in init. setTargetHeight rebuilds this view's own layout params,
 * depending on whether it sits in a RecyclerView.
 */
public class BracketMatchView extends LinearLayout {

    private final String TAG = "BracketMatchView";

    /**
     * Multiplier from the collapsed to the expanded height. Only the paged constructor assigns it,
     * so it stays 0 in views built by the RecyclerView constructor.
     */
    private float mScaleFactor;
    private boolean mFinished;
    /**
     * Team row height read from a dimension resource in init. State changes use this value,
     * directly or halved, as the team target.
     */
    private int mOriginalTeamHeight;
    private int mOriginalTitleViewHeight;
    /**
     * When the view has no layout params yet, this chooses between RecyclerView and LinearLayout
     * params in the non-animated resize.
     */
    private boolean mFromRecyclerView = false;
    private boolean mForceResizing = false;
    /**
     * Cleared only during initState, so the first state is applied immediately instead of
     * animated.
     */
    private boolean mShouldAnimate = true;
    /**
     * When true, Expanded is forced down to Collapsed, and setLines shows the upper connector
     * line.
     */
    private boolean mFromOtherBracket = false;
    /**
     * When false, CollapsedMinimized becomes Collapsed, and the up and down connector lines are
     * hidden.
     */
    private boolean mMinimizable = true;
    private boolean mHighlighted = false;

    private Bracket.Type mBracketType;

    public enum State {
        CollapsedMinimized,
        Collapsed,
        Expanded
    }

    /**
     * Null until initState runs, so the first setState always gets past the unchanged-state check.
     */
    private State mState;

    public DinTextView mTitleView;
    public View mTitleCounterSpaceView;
    private DinTextView mHomeNameView;
    private DinTextView mAwayNameView;
    private DinTextView mHomeScoreView;
    private DinTextView mAwayScoreView;
    private CloudinaryView mHomeImageView;
    private CloudinaryView mAwayImageView;

    private View mHomeView;
    private View mAwayView;
    private View mLineDown;
    private View mLineUp;
    private View mLineIn;
    private View mLineOut;
    private View mLineUpper;

    /**
     * End heights of the current resize, written by setTargetHeight.
     */
    private int mTargetItemHeight;
    private int mTargetTeamHeight;
    private int mTargetSpacerHeight;
    /**
     * Start heights of the animation. They are set to the current heights when an animation starts
     * and to the targets when it reaches fraction 1.
     */
    private int mItemHeight;
    private int mTeamHeight;
    private int mSpacerHeight;
    /**
     * Heights last applied to the views; the listener resizes a view only when its integer height
     * differs from these.
     */
    private int mCurrentItemHeight;
    private int mCurrentTeamHeight;
    private int mCurrentSpacerHeight;
    /**
     * State heights derived in setHeight; setStatePrivately picks one of them as the item target.
     */
    private int mCollapsedHeight;
    private int mExpandedHeight;
    private int mMinimumHeight;

    private boolean mFirstPage;
    private boolean mLastPage;

    private String mTitle;
    private String mHomeText;
    private String mAwayText;
    private int mPage;
    private Competitor mHome;
    private Competitor mAway;
    /**
     * Decides whether setLines shows the down or the up connector line on the right.
     */
    private boolean mIsOdd;

    private int mHomeBgToSet;
    private int mAwayBgToSet;
    private int mHomeColorToSet;
    private int mAwayColorToSet;
    private Winner mWinner;
    private int mWinBg;
    private int mWinColor;
    private int mLossBg;
    private int mLossColor;

    private int mHighlightColor;

    private BracketMatch mMatch;
    public View mInnerView;

    /**
     * Derives the three state heights from one base. With originalHeight 201 and scale 1.5, the
     * minimum is 100 (integer division) and the expanded height is 301 (301.5 truncated). It also
     * resets the start heights but applies nothing to the views; only the next state change does,
     * and setState does nothing if the state is unchanged.
     */
    public void setHeight(int originalHeight) {
        mCollapsedHeight = originalHeight;
        mMinimumHeight = mCollapsedHeight / 2;
        mExpandedHeight = (int) (mCollapsedHeight * mScaleFactor);

        mItemHeight = originalHeight;
        mTeamHeight = mOriginalTeamHeight;
    }

    public enum Winner {
        Home,
        Away,
        Tied,
        TBD
    }

    /**
     * This constructor never calls setHeight, so the collapsed, expanded and minimum heights stay
     * 0 until it is called. mFirstPage stays false, so initState asks for Expanded.
     */
    public BracketMatchView(Context context, Bracket.Type type, boolean isOdd, boolean fromRecyclerView) {
        super(context);
        mBracketType = type;
        mFromRecyclerView = fromRecyclerView;
        init(context, isOdd, false);
        initState();
    }

    /**
     * The page is zero based: page 0 or below marks the first page, and mPage stores it one based,
     * so page 0 becomes 1. isOdd(index) is true for even indices. init runs first because
     * setHeight copies the team height that init reads. mScaleFactor is assigned before setHeight
     * because setHeight multiplies by it.
     */
    public BracketMatchView(Context context, Bracket.Type type, int page, boolean lastPage, int index, boolean finished, int originalHeight, float scaleFactor, boolean empty) {
        super(context);

        mBracketType = type;
        init(context, isOdd(index), empty);
        mFirstPage = page <= 0;
        mPage = page + 1;
        mLastPage = lastPage;

        mScaleFactor = scaleFactor;
        mFinished = finished;
        setHeight(originalHeight);
        initState();
    }

    /**
     * First pages start collapsed and all others expanded. With animation switched off,
     * setTargetHeight writes the heights straight into layout params, and animation is switched
     * back on for later changes.
     */
    private void initState() {
        mShouldAnimate = false;
        setState(mFirstPage ? State.Collapsed : State.Expanded);
        mShouldAnimate = true;

    }

    /**
     * Inflates one of two layouts into this view, looks up the children, and caches the colours
     * and dimensions used later. Only the non-empty layout gets a click listener.
     */
    private void init(Context context, boolean isOdd, boolean empty) {
        if (!empty) {
            inflate(context, R.layout.cell_tournament_brackets_match, this);
        } else {
            inflate(context, R.layout.cell_tournament_brackets_match_empty, this);
        }
        setGravity(Gravity.CENTER_VERTICAL);

        mInnerView = findViewById(R.id.brackets_match_inner);
        mHomeView = findViewById(R.id.brackets_match_home);
        mAwayView = findViewById(R.id.brackets_match_away);
        mHomeImageView = (CloudinaryView) findViewById(R.id.brackets_match_home_image);
        mAwayImageView = (CloudinaryView) findViewById(R.id.brackets_match_away_image);
        mHomeScoreView = (DinTextView) findViewById(R.id.brackets_match_home_score);
        mAwayScoreView = (DinTextView) findViewById(R.id.brackets_match_away_score);
        mHomeNameView = (DinTextView) findViewById(R.id.brackets_match_home_name);
        mAwayNameView = (DinTextView) findViewById(R.id.brackets_match_away_name);
        mTitleView = (DinTextView) findViewById(R.id.brackets_match_title);
        mTitleCounterSpaceView = findViewById(R.id.brackets_match_title_counterspace);
        mLineDown = findViewById(R.id.brackets_match_line_down);
        mLineUp = findViewById(R.id.brackets_match_line_up);
        mLineIn = findViewById(R.id.brackets_match_line_in);
        mLineOut = findViewById(R.id.brackets_match_line_out);
        mLineUpper = findViewById(R.id.brackets_match_line_upper);

        mLossBg = ContextCompat.getColor(context, R.color.bright_300);
        mWinBg = ContextCompat.getColor(context, R.color.bright_100);
        mWinColor = ContextCompat.getColor(context, R.color.dark_300);
        mLossColor = ContextCompat.getColor(context, R.color.bright_700);
        mHighlightColor = ContextCompat.getColor(context, R.color.highlight);

        mIsOdd = isOdd;

        mOriginalTitleViewHeight = Utils.getDimensionFromResource(context, R.dimen.brackets_match_top_title_height);
        mOriginalTeamHeight = Utils.getDimensionFromResource(context, R.dimen.brackets_match_team_height);

        if (!empty) {
            // The callback is read at click time, so setCallback may be called after construction.
            // It receives mMatch, which is null until setMatch gives it a match.
            mInnerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        mCallback.onMatchPressed(mMatch);
                    }
                }
            });
        }
    }

    public void setTitle(String title) {
        // The check compares references, so passing the same String object twice is ignored. A
        // null title is shown as the text "null" by String.valueOf.
        if (mTitle != title && mTitleView != null) {
            mTitle = title;
            mTitleView.setText(String.valueOf(title));
        }
    }

    /**
     * Generic brackets are always Collapsed, and the other rules are skipped for them. For other
     * types, Expanded from another bracket and CollapsedMinimized when not minimizable both fall
     * back to Collapsed. Only an actual change of state sets new target heights.
     */
    private void setStatePrivately(State state) {
        Log.d(TAG, "Bracket type: " + mBracketType + ", old state: " + mState);

        if (mBracketType == Bracket.Type.Generic) {
            state = State.Collapsed;
        } else {

            if (state == State.Expanded && mFromOtherBracket) {
                state = State.Collapsed;
            }

            if (state == State.CollapsedMinimized && !mMinimizable) {
                state = State.Collapsed;
            }
        }

        if (mState != state) {
            mState = state;

            int height = 0;
            int sHeight = 0;
            int tHeight = 0;

            switch (mState) {
                case Expanded:
                    height = mExpandedHeight;
                    tHeight = mOriginalTeamHeight;
                    sHeight = mOriginalTitleViewHeight;
                    break;
                case Collapsed:
                    height = mCollapsedHeight;
                    tHeight = mOriginalTeamHeight;
                    sHeight = mOriginalTitleViewHeight;
                    break;
                // Minimized halves the team rows, for example 48 to 24, and hides the title with a
                // spacer height of 0.
                case CollapsedMinimized:
                    height = mMinimumHeight;
                    tHeight = mOriginalTeamHeight / 2;
                    sHeight = 0;
                    break;
            }

            setTargetHeight(height, tHeight, sHeight);
        }
    }

    public int getTargetItemHeight() {
        return mTargetItemHeight;
    }

    public void setState(State state) {
        setStatePrivately(state);
    }

    /**
     * Recolours when no winner is stored yet or when a different non-null winner arrives; a null
     * winner is stored only when none is stored. Home or Away gives the winning side the winner
     * colours and the other side the loss colours. Tied gives both sides loss colours, and TBD or
     * null gives both sides winner colours.
     */
    public void setWinner(Winner winner) {
        if (mWinner == null || (winner != null && mWinner != winner)) {
            mWinner = winner;

            if(mWinner == Winner.Home){
                setColors(true, mWinBg, mWinColor);
                setColors(false, mLossBg, mLossColor);
            } else if(mWinner == Winner.Away){
                setColors(true, mLossBg, mLossColor);
                setColors(false, mWinBg, mWinColor);
            } else if (mWinner == Winner.Tied) {
                setColors(true, mLossBg, mLossColor);
                setColors(false, mLossBg, mLossColor);
            } else {
                setColors(true, mWinBg, mWinColor);
                setColors(false, mWinBg, mWinColor);
            }
        }
    }

    /**
     * Applies the colours to the row background, name and score only when that side's name and
     * score views exist. Otherwise it stores them in that side's ToSet fields.
     */
    public void setColors(boolean home, int bg, int color) {
        if (home && mHomeNameView != null && mHomeScoreView != null) {
            mHomeView.setBackgroundColor(bg);
            mHomeNameView.setTextColor(color);
            mHomeScoreView.setTextColor(color);
        } else if (!home && mAwayNameView != null && mAwayScoreView != null) {
            mAwayView.setBackgroundColor(bg);
            mAwayNameView.setTextColor(color);
            mAwayScoreView.setTextColor(color);
        } else {
            if (home) {
                mHomeColorToSet = color;
                mHomeBgToSet = bg;
            } else {
                mAwayColorToSet = color;
                mAwayBgToSet = bg;
            }
        }
    }

    /**
     * Runs the left rules and then the right rules. Both write mLineUpper, so the right block's
     * choice wins when showRightLines is true. Showing left lines alone leaves the up, down and
     * out lines hidden.
     */
    public void setLines(boolean showLeftLines, boolean showRightLines) {
        Log.d(TAG, "setlines: " + mFromOtherBracket);

        if (showLeftLines) {
            if (mFromOtherBracket) {
                Utils.setVisibility(mLineUpper, VISIBLE);
            } else {
                Utils.setVisibility(mLineUpper, GONE);
            }
            // Generic brackets hide the incoming line with INVISIBLE, so it still takes up space.
            if (mBracketType == Bracket.Type.Generic) {
                Utils.setVisibility(mLineIn, View.INVISIBLE);
            } else {
                Utils.setVisibility(mLineIn, VISIBLE);
            }
        } else {
            Utils.setVisibility(mLineIn, View.INVISIBLE);
            Utils.setVisibility(mLineUpper, View.GONE);
        }

        if (showRightLines) {
            if (mFromOtherBracket) {
                Utils.setVisibility(mLineUpper, VISIBLE);
            } else {
                Utils.setVisibility(mLineUpper, GONE);
            }

            if (mBracketType == Bracket.Type.Generic) {
                Utils.setVisibility(mLineIn, View.INVISIBLE);
                Utils.setVisibility(mLineUp, View.INVISIBLE);
                Utils.setVisibility(mLineDown, View.INVISIBLE);
                Utils.setVisibility(mLineOut, View.INVISIBLE);
            } else {
                // Minimizable views draw the connector down when mIsOdd is true (even indices) and
                // up otherwise. Non-minimizable views hide both.
                if (mMinimizable) {
                    if (mIsOdd) {
                        Utils.setVisibility(mLineDown, VISIBLE);
                        Utils.setVisibility(mLineUp, View.INVISIBLE);
                    } else {
                        Utils.setVisibility(mLineDown, View.INVISIBLE);
                        Utils.setVisibility(mLineUp, VISIBLE);
                    }
                } else {
                    Utils.setVisibility(mLineUp, View.INVISIBLE);
                    Utils.setVisibility(mLineDown, View.INVISIBLE);
                }
            }
        } else {
            Utils.setVisibility(mLineUp, View.INVISIBLE);
            Utils.setVisibility(mLineDown, View.INVISIBLE);
            Utils.setVisibility(mLineOut, View.INVISIBLE);
        }
    }

    public void setHomeText(String text) {
        if (mHomeText != text && mHomeNameView != null) {
            mHomeText = text;
            mHomeNameView.setText(String.valueOf(text));
        }
    }

    public void setAwayText(String text) {
        if (mAwayText != text && mAwayNameView != null) {
            mAwayText = text;
            mAwayNameView.setText(String.valueOf(text));
        }
    }

    /**
     * Images are requested for both sides even when a competitor is null. A null competitor shows
     * TBD and leaves mHome or mAway as they were.
     */
    public void setTeams(Competitor home, Competitor away, boolean playerVsPlayer) {
        ImageHandler.getTeamOrPlayerImage(mHomeImageView, home, playerVsPlayer);
        ImageHandler.getTeamOrPlayerImage(mAwayImageView, away, playerVsPlayer);

        if (home != null) {
            mHome = home;
            setHomeText(home.getName());
        } else {
            setHomeText("TBD");
        }

        if (away != null) {
            mAway = away;
            setAwayText(away.getName());
        } else {
            setAwayText("TBD");
        }
    }

    /**
     * Scores are shown only for Finished or Live matches that have a score; anything else shows a
     * dash on each side. A winner is picked only when Finished: a finished 2-1 gives Home and 1-1
     * gives Tied. A live 2-1 shows 2 and 1 but keeps TBD, so both rows keep winner colours.
     */
    public void setScores(Score score, Status status) {
        Winner winner = Winner.TBD;
        String home = "-";
        String away = "-";

        if (status == Status.Finished || status == Status.Live) {
            if (score != null) {
                home = String.valueOf(score.getHome());
                away = String.valueOf(score.getAway());

                if (status == Status.Finished) {
                    if (score.getHome() > score.getAway()) {
                        winner = Winner.Home;
                    } else if (score.getAway() > score.getHome()) {
                        winner = Winner.Away;
                    } else {
                        winner = Winner.Tied;
                    }
                }
            }
        }

        setScoreText(home, away);
        setWinner(winner);
    }

    public void setScoreText(String home, String away) {
        if (mHomeScoreView != null && mAwayScoreView != null) {

            mHomeScoreView.setText(String.valueOf(home));
            mAwayScoreView.setText(String.valueOf(away));
        }
    }

    /**
     * Returns true when val is divisible by two, so 0 and 2 give true and 1 gives false. The paged
     * constructor stores this result in mIsOdd.
     */
    public static boolean isOdd(int val) {
        return (val % 2 == 0);
    }

    public void setForceResizing() {
        mForceResizing = true;
    }

    /**
     * A null match sets mMatch to null, so clicks report null, but the shown title, teams, scores
     * and lines stay as they were.
     */
    public void setMatch(BracketMatch match, boolean showLeftLines, boolean showRightLines) {
        mMatch = match;
        if (match != null) {
            setTitle(match.getName());
            setScores(match.getScore(), match.getStatus());
            setTeams(match.getHome(), match.getAway(), match.isPlayerVsPlayer());
            setLines(showLeftLines, showRightLines);

            if (match instanceof BracketMatch.EmptyMatch) {
            }
        }
    }

    /**
     * Takes effect only at the next setState or setLines call; the current state and lines are not
     * re-evaluated.
     */
    public void setType(Bracket.Type type) {
        mBracketType = type;
    }

    /**
     * Read only by later setState and setLines calls, so call those afterwards for the change to
     * show.
     */
    public void setFromOtherBracket(boolean fromOtherBracket) {
        mFromOtherBracket = fromOtherBracket;
    }

    /**
     * Read only by later setState and setLines calls, so call those afterwards for the change to
     * show.
     */
    public void setMinimizable(boolean minimizable) {
        mMinimizable = minimizable;
    }

    /**
     * Highlighting overwrites the winner colours on both sides, and a later setWinner with an
     * unchanged winner will not restore them, because setWinner skips unchanged values. Removing
     * the highlight applies the winner colours again.
     */
    public void setHighlighted(boolean highlight) {
        mHighlighted = highlight;
        if (highlight) {
            setColors(true, mHighlightColor, mWinColor);
            setColors(false, mHighlightColor, mWinColor);
        } else {
            // With no winner stored, setWinner applies the colours.
            Winner winner = mWinner;
            mWinner = null;
            setWinner(winner);
        }
    }


    public interface Callback {
        void onMatchPressed(BracketMatch match);
    }

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    ValueAnimator innerAnimation;
    ValueAnimator spaceAnimation;
    ValueAnimator wrapperAnimation;
    ValueAnimator teamAnimation;
    /**
     * Single animator reused for every state change, created with the range 0 to 1.
     * mAnimatorUpdateListener maps its fraction onto each height.
     */
    ValueAnimator superAnimation;

    /**
     * Interpolates each height linearly from its start to its target with the animated fraction
     * and truncates the result to int. With start 200, target 300 and fraction 0.5, the item
     * becomes 250. Each view is resized only when its integer height changes, which avoids setting
     * layout params that would not change anything.
     */
    private ValueAnimator.AnimatorUpdateListener mAnimatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float fr = animation.getAnimatedFraction();

            int newItemHeight = new FloatEvaluator().evaluate(fr, mItemHeight, mTargetItemHeight).intValue();
            if (newItemHeight != mCurrentItemHeight) {
                mCurrentItemHeight = newItemHeight;
                setHeightToView(mCurrentItemHeight, BracketMatchView.this);
            }

            int newTeamHeight = new FloatEvaluator().evaluate(fr, mTeamHeight, mTargetTeamHeight).intValue();
            if (newTeamHeight != mCurrentTeamHeight) {
                mCurrentTeamHeight = newTeamHeight;
                setHeightToView(mCurrentTeamHeight, mHomeView, mAwayView);
            }

            int newSpacerHeight = new FloatEvaluator().evaluate(fr, mSpacerHeight, mTargetSpacerHeight).intValue();
            if (newSpacerHeight != mCurrentSpacerHeight) {
                mCurrentSpacerHeight = newSpacerHeight;
                setHeightToView(mCurrentSpacerHeight, mTitleView);

                // If the counter space view has no layout params yet, it gets new RelativeLayout
                // params at the new height.
                if (!setHeightToView(mCurrentSpacerHeight, mTitleCounterSpaceView)) {
                    RelativeLayout.LayoutParams mTitleCounterSpaceLayoutParams = new RelativeLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT, mCurrentSpacerHeight);
                    mTitleCounterSpaceView.setLayoutParams(mTitleCounterSpaceLayoutParams);
                }
            }

            // At the end, the start heights are set to the targets, so start and target values
            // agree once the animation completes.
            if (animation.getAnimatedFraction() == 1.0f) {
                mItemHeight = mTargetItemHeight;
                mTeamHeight = mTargetTeamHeight;
                mSpacerHeight = mTargetSpacerHeight;
            }

        }
    };

    /**
     * Sets the target item, team and spacer heights, either animating towards them or applying them directly.
     */
    private void setTargetHeight(int itemHeight, int teamHeight, int spacerHeight) {
        mTargetItemHeight = itemHeight;
        mTargetTeamHeight = teamHeight;
        mTargetSpacerHeight = spacerHeight;

        if (mMatch != null) {
            Log.d(TAG, "Set target height: " + mMatch.getId() + ": " + itemHeight);
        }

        if (mShouldAnimate) {

            // A running animation is cancelled before a new one starts from the current heights.
            if (superAnimation != null && superAnimation.isRunning()) {
                Log.d(TAG, "Animation cancelled");
                superAnimation.cancel();

                superAnimation.addUpdateListener(mAnimatorUpdateListener);
            }

            // Starting from the heights on screen lets a change during a running animation
            // continue smoothly. For example, if an animation from 200 to 300 is at 250 and a new
            // target of 100 arrives, the view animates from 250 down to 100.
            mItemHeight = mCurrentItemHeight;
            mTeamHeight = mCurrentTeamHeight;
            mSpacerHeight = mCurrentSpacerHeight;

            if (superAnimation == null) {
                superAnimation = Anim.longAnimation(0.0f, 1.0f, mAnimatorUpdateListener);
            } else {
                if (superAnimation.getListeners() == null || superAnimation.getListeners().size() == 0) {
                    superAnimation.addUpdateListener(mAnimatorUpdateListener);
                }
            }

            superAnimation.start();
        } else {
            // Without animation, the start, current and applied heights are all set to the target
            // at once, so a later animation starts from these values.
            mItemHeight = itemHeight;
            mSpacerHeight = spacerHeight;
            mTeamHeight = teamHeight;

            mCurrentItemHeight = mItemHeight;
            mCurrentSpacerHeight = mSpacerHeight;
            mCurrentTeamHeight = mTeamHeight;

            // setHeightToView fails when this view has no layout params yet, for example before it
            // is added to a parent. In that case params are built for the expected parent type.
            if (!setHeightToView(mItemHeight, this)) {
                if (mFromRecyclerView) {
                    androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) getLayoutParams();
                    // A RecyclerView item may not have params yet, so new params with MATCH_PARENT
                    // width are created.
                    if (params == null) {
                        params = new androidx.recyclerview.widget.RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight);
                    }
                    params.height = mItemHeight;
                    setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight);
                    setLayoutParams(params);
                }
            }

            // Both team rows get the team height; if either lacks params, both receive new
            // RelativeLayout params.
            if (!setHeightToView(mTeamHeight, mHomeView, mAwayView)) {
                RelativeLayout.LayoutParams mTeamHeightLayoutParams = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, mTeamHeight);
                mHomeView.setLayoutParams(mTeamHeightLayoutParams);
                mAwayView.setLayoutParams(mTeamHeightLayoutParams);
            }

            if (!setHeightToView(mSpacerHeight, mTitleView)) {
                RelativeLayout.LayoutParams mTitleHeightLayoutParams = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, mSpacerHeight);
                mTitleView.setLayoutParams(mTitleHeightLayoutParams);
            }

            if (!setHeightToView(mSpacerHeight, mTitleCounterSpaceView)) {
                RelativeLayout.LayoutParams mTitleCounterSpaceLayoutParams = new RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT, mSpacerHeight);
                mTitleCounterSpaceView.setLayoutParams(mTitleCounterSpaceLayoutParams);
                Log.d(TAG, "Set custom layoutparams: " + mSpacerHeight);
            }
        }
    }

    /**
     * Returns true only when every passed view is non-null and already has layout params. An empty
     * varargs call also returns true. Each view gets new params of the same class (RecyclerView
     * params are kept, to stay linked to their ViewHolder), with MATCH_PARENT width and the given
     * height.
     */
    private boolean setHeightToView(int height, View... views) {
        List<String> successfuls = new ArrayList<>();
        for (View view : views) {
            // A null view or one without params is logged and not counted. That makes the whole
            // call return false, but the other views in the call are still resized.
            if (view != null && view.getLayoutParams() != null) {

                if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
                    view.setLayoutParams(params);
                    successfuls.add("");
                } else if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height);
                    view.setLayoutParams(params);
                    successfuls.add("");

                } else if (view.getLayoutParams() instanceof androidx.recyclerview.widget.RecyclerView.LayoutParams) {
                    androidx.recyclerview.widget.RecyclerView.LayoutParams params = (androidx.recyclerview.widget.RecyclerView.LayoutParams) view.getLayoutParams();
                    params.width = LayoutParams.MATCH_PARENT;
                    params.height = height;
                    view.setLayoutParams(params);
                    successfuls.add("");
                } else if (view.getLayoutParams() instanceof ViewGroup.LayoutParams) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, height);
                    view.setLayoutParams(params);
                    successfuls.add("");
                }

            } else {
                Log.d(TAG, "View null: " + (view == null));
            }
        }

        return successfuls.size() == views.length;
    }
}
