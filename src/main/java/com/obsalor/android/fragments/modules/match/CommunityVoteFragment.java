/*
 * Shows a match's community vote. Before voting there are two buttons, one for home and one for
 * away. After a vote, or once voting is closed, it shows percentage bar graphs, the vote total and
 * the user's points. newInstance fills the match fields and the Votes data. onViewCreated calls
 * loadVote, which stores the user's vote in mVote and calls refresh(true). That refresh fills the
 * score row asynchronously, then calls refresh(animate, justVoted), which picks the voting or the
 * results layout. A vote tap sets mVote and the local counts at once, submits the vote, animates
 * the percentages and fades in the results, which ends in refresh(true, true).
 * mVotesHome/mVotesAway are rewritten by getPercentage, and the mOld* fields carry the last
 * animated values between refreshes.
 */
package com.obsalor.android.fragments.modules.match;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.MatchActivity;
import com.obsalor.android.analytics.AnalyticsManager;
import com.obsalor.android.analytics.CustomDimension;
import com.obsalor.android.models.modules.match.ModularMatch;
import com.obsalor.android.utilities.LinkUtil;
import com.obsalor.android.views.HeaderView;
import com.obsalor.android.views.VotePointsView;
import com.obsalor.android.views.graphs.Bar;
import com.obsalor.android.views.graphs.BarGraph;
import com.obsalor.android.views.graphs.BarStackSegment;
import com.elrirel.android.Constants;
import com.elrirel.android.api.Callback;
import com.elrirel.android.api.StrafeError;
import com.elrirel.android.enums.Status;
import com.elrirel.android.handlers.predictions.PredictionsHandler;
import com.elrirel.android.handlers.votes.VoteHandler;
import com.elrirel.android.handlers.votes.tasks.AddVoteTask;
import com.elrirel.android.models.MatchPlayer;
import com.elrirel.android.models.Score;
import com.elrirel.android.models.SeasonQuickStats;
import com.elrirel.android.models.Side;
import com.elrirel.android.models.UserVoteResultObject;
import com.elrirel.android.models.Votes;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.TimeUtils;
import com.elrirel.android.utilities.Utils;

import strafe.fonts.DinTextView;
import strafe.fonts.GridnikTextView;

public class CommunityVoteFragment extends MatchModuleFragment<Votes> {

    /**
     * Covers the module whenever mVote is null, so it stays up until the user's vote has been
     * fetched; a failed fetch adds a retry click listener to it.
     */
    private View mLoadingOverlay;
    private DinTextView mBeforeHomePercentage, mBeforeAwayPercentage,
            mBeforeHomeName, mBeforeAwayName;
    private GridnikTextView mAmountOfVotes;
    private VotePointsView mVotePointsView;
    private AppCompatImageView mBeforeHomeImage, mBeforeAwayImage,
            mBeforeHomeVoteDone, mBeforeAwayVoteDone;
    private TextView mAfterHomeName, mAfterAwayName;
    private BarGraph mGraphHome, mGraphAway;
    /**
     * Vote totals including the user's own vote; getPercentage overwrites them from getData() plus
     * mOwnVote* whenever data is present, and the vote buttons increment them.
     */
    private int mVotesHome, mVotesAway;
    /**
     * Set to 1 when the user taps that side and back to 0 when the submission is closed or fails;
     * getPercentage adds them on top of the counts from getData().
     */
    private int mOwnVoteHome, mOwnVoteAway;
    private Votes.Odds mOdds;
    private DinTextView mOddsHome, mOddsAway;
    private View mHomeButton, mAwayButton;
    /**
     * mColor colours the winner's bar and comes from the game via setColor; mDefaultBarColor is
     * read in onCreate and used for every other bar; mColorHome/mColorAway are the per-side
     * choices refresh makes.
     */
    private int mColor, mColorHome, mColorAway, mDefaultBarColor;
    private TextView mEmptyView;
    private HeaderView mHeaderView;
    private View mScoreRow;
    private LinearLayout mBeforeLayout, mAfterLayout;
    private String mAwayTeam, mHomeTeam;
    private String mAwayImage, mHomeImage;
    private TextView mScorePre, mScoreView;
    private long mAwayId, mHomeId;
    private Status mStatus;
    private Score mScore;
    private String mStartDate;
    private long mId;
    private SeasonQuickStats mSeasonStats;
    private boolean mIsTeamMatch;

    /**
     * Kept as fields so a later refresh can cancel a running animation before starting a new one
     * on the same view.
     */
    ValueAnimator voteAnimation, homeAnimation, awayAnimation;

    /**
     * Last values drawn by the result animations, updated on every frame; the next animation
     * starts from them, so a cancelled one resumes from the number on screen. Starting at 0 makes
     * the first animated refresh count up from zero.
     */
    private int mOldVotesHome = 0;
    private int mOldVotesAway = 0;
    private int mOldTotalVotes = 0;
    /**
     * Null until loadVote succeeds, after a submission is closed or fails, and while the overlay
     * is shown; a non-null choice means the user has voted.
     */
    private UserVoteResultObject mVote;

    /**
     * Fills the match fields (mId, status, names) and the vote data before the fragment is
     * attached, since onViewCreated and loadVote read them right away.
     */
    public static CommunityVoteFragment newInstance(String headerTitle, ModularMatch match, Votes votes) {
        CommunityVoteFragment fragment = new CommunityVoteFragment();
        fragment.setTitle(headerTitle);
        fragment.setMatch(match);
        fragment.setData(votes);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a context, so it is read here rather than at construction; refresh uses it for
        // every bar that is not a finished match's winner.
        mDefaultBarColor = Utils.getBarColor(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_module_community_vote, container, false);

        mBeforeLayout=(LinearLayout)v.findViewById(R.id.module_community_vote_before);
        mAfterLayout=(LinearLayout) v.findViewById(R.id.module_community_vote_after);
        mHomeButton=v.findViewById(R.id.vote_left);
        mAwayButton=v.findViewById(R.id.vote_right);
        mAfterHomeName=(TextView)v.findViewById(R.id.module_community_vote_after_home);
        mAfterAwayName=(TextView) v.findViewById(R.id.module_community_vote_after_away);
        mGraphHome=(BarGraph)v.findViewById(R.id.module_community_vote_after_home_bar);
        mGraphAway=(BarGraph)v.findViewById(R.id.module_community_vote_after_away_bar);
        mAmountOfVotes=(GridnikTextView)v.findViewById(R.id.module_community_vote_after_votes);
        mEmptyView=(TextView)v.findViewById(R.id.module_community_vote_empty);
        mOddsHome=(DinTextView)v.findViewById(R.id.vote_left_odds);
        mOddsAway=(DinTextView)v.findViewById(R.id.vote_right_odds);
        mHeaderView=(HeaderView)v.findViewById(R.id.header);
        mScoreRow=v.findViewById(R.id.vote_score_holder);
        mScorePre=(TextView)v.findViewById(R.id.vote_score_pre);
        mScoreView=(TextView)v.findViewById(R.id.vote_score_mid);

        mBeforeHomeName =(DinTextView)v.findViewById(R.id.vote_left_name);
        mBeforeAwayName =(DinTextView)v.findViewById(R.id.vote_right_name);
        mBeforeHomeImage=(AppCompatImageView)v.findViewById(R.id.vote_left_img);
        mBeforeAwayImage=(AppCompatImageView)v.findViewById(R.id.vote_right_img);
        mBeforeHomeVoteDone=(AppCompatImageView)v.findViewById(R.id.vote_left_check);
        mBeforeAwayVoteDone=(AppCompatImageView)v.findViewById(R.id.vote_right_check);
        mBeforeHomePercentage=(DinTextView)v.findViewById(R.id.vote_left_percentage);
        mBeforeAwayPercentage=(DinTextView)v.findViewById(R.id.vote_right_percentage);

        mVotePointsView=(VotePointsView)v.findViewById(R.id.voted_text);
        mLoadingOverlay=v.findViewById(R.id.vote_loading);

        // Draws the score row at once from the cached Constants.PREVIOUS_STRAFE_SCORE, or the
        // sign-up prompt for anonymous users, before the network result from refresh arrives.
        setVoteBottom(null);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only matches that are not upcoming report votes as loaded at this point; the instanceof
        // check keeps getMatchActivity's cast from failing under another activity.
        if(mStatus!=null  && mStatus!=Status.Upcoming) {
            if(getActivity()!=null && getActivity() instanceof MatchActivity) {
                getMatchActivity().onVotesLoaded();
            } else {
                Log.d(getTag(), "Activity null");
            }

        }

        // Starts the only chain that removes the loading overlay: fetch the vote, then refresh.
        loadVote();
    }

    /**
     * Fetches this user's vote for match mId. Success stores it and redraws. Error leaves mVote
     * null, so the loading overlay stays up, with a message, and a tap on it fetches again.
     */
    public void loadVote() {
        PredictionsHandler.getInstance().getUserVoteResultsForMatch(getContext(),mId, new Callback<UserVoteResultObject>() {
            @Override
            public void onSuccessful(UserVoteResultObject result) {
                // Callbacks can arrive after the fragment has left the screen; isStillActive keeps
                // them from touching views.
                if(isStillActive()) {
                    mVote = result;

                    // A null choice means no vote; the points view gets a score only for an actual
                    // choice, with a flag saying whether the side is not Side.None.
                    if(result.getChoice()!=null) {
                        Side votedSide = result.getChoice().getSide();
                        mVotePointsView.setScore(mId,result.getPointsGained(),mStatus,votedSide,votedSide != Side.None,false);
                    }

                    refresh(true);
                }
            }

            @Override
            public void onError(StrafeError error) {
                if(isStillActive()) {
                    snackBar(getString(R.string.error_vote));
                    mLoadingOverlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadVote();
                        }
                    });
                }
            }

            @Override
            public void onCancelled() {
                // Cancellation only logs; unlike the error path, it sets no retry listener on the
                // overlay.
                Log.d(getTag(),"CANCELLED USERVOTE TASK");
            }
        });
    }

    /**
     * Two stages: an asynchronous fetch of the season score for the bottom row, then a synchronous
     * redraw of the vote area. The score callback may land after the vote area has been drawn.
     */
    @Override
    public void refresh(boolean animateIfPossible) {
        if(isStillActive()) {

            mVotePointsView.setStatus(mStatus);
            PredictionsHandler.getInstance().getScoreForVoteModule(getContext(), new Callback<SeasonQuickStats>() {
                @Override
                public void onSuccessful(SeasonQuickStats result) {
                    if(isStillActive()) {
                        setVoteBottom(result);
                    }
                }

                @Override
                public void onError(StrafeError error) {
                    // On error the row shows the prefix with 0 and loses its click listener, so
                    // tapping it does nothing.
                    if(isStillActive()) {
                        mScorePre.setText(getString(R.string.account_votes_pre));
                        mScoreView.setText("0");
                        mScoreView.setVisibility(View.VISIBLE);
                        mScorePre.setVisibility(View.VISIBLE);
                        mScoreRow.setOnClickListener(null);
                    }
                }

                @Override
                public void onCancelled() {
                }
            });
            // justVoted is false because this path comes from loading data, not from a tap.
            refresh(animateIfPossible,false);
        }
    }

    private void setVoteBottom(SeasonQuickStats result) {
        // Anonymous users get an unlock prompt that opens account creation; signed-in users get
        // the score, and the row opens the score screen.
        if(StrafeUser.getCurrentUser(getContext()).getIsAnonymous()) {
            mScoreView.setVisibility(View.GONE);
            mScorePre.setVisibility(View.VISIBLE);
            mScorePre.setText(getString(R.string.account_votes_unlock));
            mScoreRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LinkUtil.openCreateAccount(getStrafeActivity());
                }
            });
        } else {
            mScorePre.setText(getString(R.string.account_votes_pre));
            mScoreView.setVisibility(View.VISIBLE);
            mScorePre.setVisibility(View.VISIBLE);

            // With a result, the score is shown and cached. Without one, the cached value is shown
            // only when it is above -1; otherwise the text is left as it was.
            if(result!=null) {
                mScoreView.setText(String.valueOf(result.score));
                // Cached globally so the next setVoteBottom(null), for example from onCreateView
                // of another instance, can show a score before its own fetch returns.
                Constants.PREVIOUS_STRAFE_SCORE =result.score;
            } else if(Constants.PREVIOUS_STRAFE_SCORE >-1) {
                mScoreView.setText(String.valueOf(Constants.PREVIOUS_STRAFE_SCORE));
            }

            mScoreRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStrafeActivity().openStrafeScoreActivity();
                }
            });
        }
    }

    /**
     * Draws the whole module from the current fields. justVoted marks a redraw right after a tap:
     * the user counts as voted even before the server confirms, and the result animations get no
     * start delay.
     */
    public void refresh(boolean animateIfPossible, boolean justVoted) {
        if(isStillActive()) {


            // The overlay blocks the module until the user's vote is known.
            if(mVote==null) {
                mLoadingOverlay.setVisibility(View.VISIBLE);
            } else {
                mLoadingOverlay.setVisibility(View.INVISIBLE);

                // Without data, the previous odds are kept; odds text is hidden only when mOdds is
                // null.
                if(getData()!=null)
                    mOdds=getData().getOdds();

                int amountOfVotes = mVotesHome + mVotesAway;
                mAmountOfVotes.setText(String.valueOf(amountOfVotes));
                Log.d(getTag(), "Amountofvotes: " + amountOfVotes);
                mHeaderView.setText(getString(R.string.module_vote));

                // A missing team or player name shows "TBD" in both the voting and the results
                // layout.
                if (mHomeTeam != null) {
                    mBeforeHomeName.setText(mHomeTeam);
                    mAfterHomeName.setText(mHomeTeam);
                } else {
                    mBeforeHomeName.setText("TBD");
                    mAfterHomeName.setText("TBD");
                }
                if (mAwayTeam != null) {
                    mBeforeAwayName.setText(mAwayTeam);
                    mAfterAwayName.setText(mAwayTeam);
                } else {
                    mBeforeAwayName.setText("TBD");
                    mAfterAwayName.setText("TBD");
                }

                if (mOdds != null) {
                    mOddsHome.setVisibility(View.VISIBLE);
                    mOddsAway.setVisibility(View.VISIBLE);
                    mOddsHome.setText(String.valueOf(mOdds.getHome()));
                    mOddsAway.setText(String.valueOf(mOdds.getAway()));
                } else {
                    mOddsHome.setVisibility(View.GONE);
                    mOddsAway.setVisibility(View.GONE);
                }

                // getPercentage returns whole numbers, widened to float here; each call also
                // rewrites mVotesHome/mVotesAway from getData().
                final float votePercentageHome = getPercentage(true);
                final float votePercentageAway = getPercentage(false);
                // With votes this is about 100, though rounding can make it 99 or 101. For
                // example, 1 home and 7 away give 13 and 88, so 101. It is 0 only when there are
                // no votes, which drives the empty view below.
                final float votePercentageTotal = votePercentageHome + votePercentageAway;
                Log.d(getTag(), "Votes: " + votePercentageHome + "% vs " + votePercentageAway + "%");

                // justVoted counts as a vote even though a closed or failed submission has already
                // reset mVote to null.
                boolean hasVoted = (mVote != null && mVote.getChoice() != null) || justVoted;

                // The voting buttons show only when the user has not voted and either the match is
                // Upcoming, or it is not finished and TimeUtils.isWithinTenMinutesAgo accepts the
                // UTC start date; every other case shows results.
                if (!hasVoted && ( (!isFinished() && TimeUtils.isWithinTenMinutesAgo(mStartDate, TimeUtils.TIMEZONE_UTC))
                        || mStatus==Status.Upcoming)) {
                    //show vote view
                    Utils.setVisibility(mBeforeLayout, View.VISIBLE);
                    Utils.setVisibility(mAfterLayout, View.INVISIBLE);
                    // In the voting state, neither side is highlighted.
                    mColorHome = mDefaultBarColor;
                    mColorAway = mDefaultBarColor;
                    mHomeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null && getActivity() instanceof MatchActivity) {
                                // The activity is told of the vote only when it is a
                                // MatchActivity.
                                getMatchActivity().onVoted(true);
                            }

                            // Set before the server replies, so a refresh during the request
                            // already treats the user as having voted.
                            mVote = UserVoteResultObject.create("home");

                            // Success needs no action because the local state already shows the
                            // vote; closed and error undo mVote and mOwnVoteHome.
                            VoteHandler.getInstance().addVote(getContext(), mId,
                                    "h", new AddVoteTask.Callback() {
                                        @Override
                                        public void onSuccessful(Long id, String side) {
                                        }

                                        @Override
                                        public void onClosed(Long id, String side) {
                                            // Resetting mOwnVoteHome is enough to drop the vote
                                            // from the counts whenever getData() is present, since
                                            // getPercentage rebuilds mVotesHome from it.
                                            mVote = null;
                                            mOwnVoteHome = 0;
                                            if(isStillActive())
                                                snackBar(getString(R.string.error_vote_closed));
                                        }

                                        @Override
                                        public void onError(Long id, String side) {
                                            mVote = null;
                                            mOwnVoteHome = 0;
                                            if(isStillActive())
                                                snackBar(getString(R.string.error_vote));
                                        }
                                    });

                            // The local count is bumped so animatePercentage includes this vote.
                            // getPercentage adds it on top of the counts from getData() whenever
                            // data is present.
                            mVotesHome++;
                            // Assigned 1 rather than incremented, so repeated taps add at most one
                            // own vote when the counts are rebuilt from data.
                            mOwnVoteHome = 1;
                            // Scaled to 0 first so the check mark pops in over 200 ms,
                            // overshooting slightly before settling at full size.
                            mBeforeHomeVoteDone.setScaleX(0);
                            mBeforeHomeVoteDone.setScaleY(0);
                            mBeforeHomeVoteDone.animate().scaleX(1).scaleY(1).setDuration(200).setInterpolator(new OvershootInterpolator()).start();
                            // Counts the voting-layout percentages up from 0 and starts the fade
                            // into the results view.
                            animatePercentage();
                            getMatchActivity().setCustomResult(3, mId, "h");
                            // Analytics need the game's short name, so they are sent only when a
                            // game is set. The last dimension's index is 10 for team matches and 9
                            // for player matches, and its value is the chosen side's id.
                            if (getMGame() != null)
                                AnalyticsManager.sendEvent(getContext(), AnalyticsManager.Category.Match, AnalyticsManager.Action.Push, AnalyticsManager.Label.VoteModule
                                        , new CustomDimension(3, String.valueOf(mId)), new CustomDimension(8, getMGame().getShortNameKt())
                                        , new CustomDimension( (mIsTeamMatch?10:9) , String.valueOf(mHomeId)));
                        }
                    });
                    // Mirrors the home button with side code "a", mOwnVoteAway, mVotesAway and
                    // mAwayId.
                    mAwayButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getActivity() != null && getActivity() instanceof MatchActivity) {
                                getMatchActivity().onVoted(true);
                            }

                            mVote = UserVoteResultObject.create("away");
                            VoteHandler.getInstance().addVote(getContext(), mId,
                                    "a", new AddVoteTask.Callback() {
                                        @Override
                                        public void onSuccessful(Long id, String side) {
                                        }

                                        @Override
                                        public void onClosed(Long id, String side) {
                                            // Undoes the optimistic away vote, the same way the
                                            // home button's callback does.
                                            mVote = null;
                                            mOwnVoteAway = 0;
                                            if(isStillActive())
                                                snackBar(getString(R.string.error_vote_closed));
                                        }

                                        @Override
                                        public void onError(Long id, String side) {
                                            mVote = null;
                                            mOwnVoteAway = 0;
                                            if(isStillActive())
                                                snackBar(getString(R.string.error_vote));
                                        }
                                    });

                            mVotesAway++;
                            mOwnVoteAway = 1;
                            mBeforeAwayVoteDone.setScaleX(0);
                            mBeforeAwayVoteDone.setScaleY(0);
                            mBeforeAwayVoteDone.animate().scaleX(1).scaleY(1).setDuration(200).setInterpolator(new OvershootInterpolator()).start();
                            animatePercentage();
                            getMatchActivity().setCustomResult(3, mId, "a");

                            if (getMGame() != null)
                                AnalyticsManager.sendEvent(getContext(), AnalyticsManager.Category.Match, AnalyticsManager.Action.Push, AnalyticsManager.Label.VoteModule
                                        , new CustomDimension(3, String.valueOf(mId)), new CustomDimension(8, getMGame().getShortNameKt())
                                        , new CustomDimension( (mIsTeamMatch?10:9) , String.valueOf(mAwayId)));
                        }
                    });
                } else {

                    //WINNER VIEW SET
                    if(mScore!=null) {
                        if (isFinished() && mScore.isAwayWinner()) {
                            mColorAway = mColor;
                            mColorHome = mDefaultBarColor;
                        } else if (isFinished() && mScore.isHomeWinner()) {
                            mColorHome = mColor;
                            mColorAway = mDefaultBarColor;
                        } else {
                            mColorHome = mDefaultBarColor;
                            mColorAway = mDefaultBarColor;
                        }
                    } else {
                        mColorHome = mDefaultBarColor;
                        mColorAway = mDefaultBarColor;
                    }

                    //show votes flow
                    Utils.setVisibility(mAfterLayout, View.VISIBLE);

                    // A loaded vote with a choice tells the activity with false, whereas a fresh
                    // tap passes true.
                    if(mVote!=null && mVote.getChoice()!=null) {
                        if(getActivity()!=null && getActivity() instanceof MatchActivity) {
                            getMatchActivity().onVoted(false);
                        } else {
                            Log.d(getTag(), "Activity null");
                        }

                        // Home maps to the left side and Away to the right; any other choice, or
                        // no vote, resets and hides the points view.
                        if(mVote.getChoice()== UserVoteResultObject.Choice.Home) {
                            mVotePointsView.setVotedSide(Side.Left,false);
                            mVotePointsView.setStatus(mStatus);
                            Utils.setVisibility(mVotePointsView, View.VISIBLE);
                        } else if (mVote.getChoice()== UserVoteResultObject.Choice.Away) {
                            mVotePointsView.setVotedSide(Side.Right,false);
                            mVotePointsView.setStatus(mStatus);
                            Utils.setVisibility(mVotePointsView, View.VISIBLE);
                        } else {
                            mVotePointsView.setVotedSide(Side.None,false);
                            mVotePointsView.setStatus(null);
                            mVotePointsView.resetScore();
                            Utils.setVisibility(mVotePointsView, View.INVISIBLE);
                        }
                    } else {
                        mVotePointsView.setVotedSide(Side.None,false);
                        mVotePointsView.setStatus(null);
                        mVotePointsView.resetScore();
                        Utils.setVisibility(mVotePointsView, View.INVISIBLE);
                    }

                    // Both graphs use a 0 to 100 scale with "%" appended, and each bar is first
                    // built at its final percentage; the animations below then redraw it frame by
                    // frame.
                    mGraphHome.setShowBarText(true);
                    mGraphHome.setMaxValue(100);
                    mGraphHome.setUnit("%");
                    mGraphHome.appendUnit(true);
                    mGraphHome.setBar(Bar.getBar(mColorHome, votePercentageHome));

                    mGraphAway.setShowBarText(true);
                    mGraphAway.setMaxValue(100);
                    mGraphAway.setUnit("%");
                    mGraphAway.appendUnit(true);
                    mGraphAway.setBar(Bar.getBar(mColorAway, votePercentageAway));

                    // Each animation runs only when its target differs from the last drawn value.
                    // For example, mOldTotalVotes 0 and 12 votes count up 0, 1 … 12 over 225 ms.
                    if (animateIfPossible) {
                        if (mOldTotalVotes != (mVotesHome + mVotesAway)) {
                            if (voteAnimation != null)
                                voteAnimation.cancel();

                            voteAnimation = ValueAnimator.ofInt(mOldTotalVotes, mVotesHome + mVotesAway);
                            voteAnimation.setDuration(225L);
                            voteAnimation.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                            voteAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int anim = (int) animation.getAnimatedValue();
                                    mAmountOfVotes.setText(String.valueOf(anim));
                                    // Stored every frame so that a cancel followed by a new
                                    // animation starts from the visible number, not from the old
                                    // target.
                                    mOldTotalVotes = anim;
                                }
                            });
                            // A data-driven refresh waits 225 ms; after a tap the fade-in has
                            // already waited 800 ms, so no further delay is added.
                            if (!justVoted) {
                                voteAnimation.setStartDelay(225L);
                            }
                            voteAnimation.start();
                        }

                        // votePercentageHome is a whole number widened from int, so comparing it
                        // with the int mOldVotesHome is exact.
                        if (votePercentageHome != mOldVotesHome) {
                            if (homeAnimation != null)
                                homeAnimation.cancel();

                            homeAnimation = ValueAnimator.ofInt(mOldVotesHome, Math.round(votePercentageHome));
                            homeAnimation.setDuration(225L);
                            homeAnimation.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                            homeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int anim = (int) animation.getAnimatedValue();

                                    ((BarStackSegment) mGraphHome.getBar().getStackedValues().get(0)).value = anim;
                                    mGraphHome.getBar().setName(String.valueOf(anim));
                                    mGraphHome.getBar().setValue(anim);
                                    mGraphHome.update(anim, votePercentageHome);
                                    mOldVotesHome = anim;
                                }
                            });
                            if (!justVoted) {
                                homeAnimation.setStartDelay(225L);
                            }
                            homeAnimation.start();
                        }

                        // Mirrors the home bar animation for the away graph, using mOldVotesAway.
                        if (votePercentageAway != mOldVotesAway) {
                            if (awayAnimation != null)
                                awayAnimation.cancel();
                            awayAnimation = ValueAnimator.ofInt(mOldVotesAway, Math.round(votePercentageAway));
                            awayAnimation.setDuration(225L);
                            awayAnimation.setInterpolator(Constants.ANIMATION_INTERPOLATOR_IN);
                            awayAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    int anim = (int) animation.getAnimatedValue();

                                    ((BarStackSegment) mGraphAway.getBar().getStackedValues().get(0)).value = anim;
                                    mGraphAway.getBar().setName(String.valueOf(anim));
                                    mGraphAway.getBar().setValue(anim);
                                    mGraphAway.update(anim, votePercentageAway);
                                    mOldVotesAway = anim;
                                }
                            });
                            if (!justVoted) {
                                awayAnimation.setStartDelay(225L);
                            }
                            awayAnimation.start();
                        }
                    }

                    // swallow clicks on the result view
                    mAfterLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // After a vote the empty view stays hidden; otherwise it shows only when both
                    // percentages are 0, meaning no votes exist.
                    if (hasVoted) {
                        Utils.setVisibility(mEmptyView, View.INVISIBLE);
                    } else {
                        Utils.setVisibility(mEmptyView, votePercentageTotal == 0 ? View.VISIBLE : View.INVISIBLE);
                    }

                }
            }
        }
    }

    /**
     * True only for Status.Finished; a null status counts as not finished.
     */
    private boolean isFinished() {
        return mStatus!=null && mStatus==Status.Finished;
    }

    /**
     * Reads the counts from getData() when it is set, adds the user's own local vote, and stores them in mVotesHome and mVotesAway,
     * so every call also refreshes those fields. Without data the local counters are used, which
     * the vote buttons increment. Example: 3 home and 1 away give 75 and 25. With no votes the
     * division is 0/0, which is NaN, and Math.round(NaN) is 0, so both sides return 0 rather than
     * throwing.
     */
    private int  getPercentage(boolean home) {
        if(getData()!=null) {
            mVotesAway = getData().getAway() + mOwnVoteAway;
            mVotesHome = getData().getHome() + mOwnVoteHome;
        }

        float totalVotes = mVotesAway + mVotesHome;
        // The cast makes this float division; integer division would give 0 for any side short of
        // all the votes, for example 1 of 3.
        return Math.round(((float)(home?mVotesHome:mVotesAway))/totalVotes*100);
    }

    /**
     * Counts both voting-layout percentages up from 0 over 200 ms. The animators are locals that
     * shadow the fields, so a refresh's cancellations never stop them.
     */
    private void animatePercentage() {
        int homePercentage = getPercentage(true);
        int awayPercentage = getPercentage(false);

        ValueAnimator homeAnimation = ValueAnimator.ofInt(0, homePercentage);
        homeAnimation.setDuration(200L);
        homeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int anim = (int) animation.getAnimatedValue();
                mBeforeHomePercentage.setText(String.valueOf(anim) + "%");
            }
        });
        homeAnimation.start();

        ValueAnimator awayAnimation = ValueAnimator.ofInt(0, awayPercentage);
        awayAnimation.setDuration(200L);
        awayAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int anim = (int) animation.getAnimatedValue();
                mBeforeAwayPercentage.setText(String.valueOf(anim) + "%");
            }
        });
        awayAnimation.start();

        startTransitionAnimation();
    }

    /**
     * Makes the results layout visible but transparent, then fades it in over 200 ms after 800 ms,
     * giving the counted-up percentages time to be seen first.
     */
    private void startTransitionAnimation() {
        Utils.setVisibility(mAfterLayout, View.VISIBLE);
        mAfterLayout.setAlpha(0f);
        mAfterLayout.animate().alpha(1f).setDuration(200L).setStartDelay(800L).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Draws the results with justVoted true; refresh checks isStillActive itself, so
                // an end callback after the fragment has gone draws nothing.
                refresh(true,true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();
    }

    /**
     * Used only as the winner's bar colour; setMatch sets it from the game, so a later call
     * overrides that.
     */
    public void setColor(int color) {
        mColor = color;
    }

    /**
     * A null match leaves every field unchanged. Player-versus-player matches take ids, pictures
     * and names from the single players; other matches take them from the teams.
     */
    public void setMatch(ModularMatch match) {
        if(match!=null) {
            mId = match.id;
            mStatus = match.status;
            mStartDate = match.startDateString;
            // Chooses which analytics dimension index the vote buttons report the side id under.
            mIsTeamMatch = !match.isPlayerVsPlayer();
            setMGame(match.game);
            mScore = match.score;

            if(match.home!=null) {
                if (match.isPlayerVsPlayer()) {
                    MatchPlayer pl = match.getSinglePlayer(true);
                    // A missing player leaves that side's fields as they were, so a name never set
                    // shows as "TBD" in refresh.
                    if (pl!=null) {
                        mHomeId = pl.getId();
                        mHomeImage = pl.getPicture();
                        mHomeTeam = pl.getName();
                    }
                } else {
                    mHomeId = match.home.getId();
                    mHomeImage = match.home.getLogo();
                    mHomeTeam = match.home.getName();
                }
            }

            if(match.away!=null) {
                if (match.isPlayerVsPlayer()) {
                    MatchPlayer pl = match.getSinglePlayer(false);
                    if (pl!=null) {
                        mAwayId = pl.getId();
                        mAwayImage = pl.getPicture();
                        mAwayTeam = pl.getName();
                    }
                } else {
                    mAwayId = match.away.getId();
                    mAwayImage = match.away.getLogo();
                    mAwayTeam = match.away.getName();
                }
            }

            // The game colour becomes mColor only when a game is set; otherwise mColor keeps its
            // previous value.
            if(getMGame()!=null)
                setColor(getMGame().getColor());
        }
    }
}
