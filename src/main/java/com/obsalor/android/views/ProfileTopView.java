/*
 * Header of a user profile screen. It shows picture, username, badge, flag and country, season
 * score, rank and streak, a per-game score row and a progress graph, or else an empty sign-in
 * state. The constructors inflate fragment_profile_top. They also wire fixed taps that open the
 * score and season leaderboard screens, and pass sign-in and account creation on to an
 * EntityAdapter.Callback. setProfile fills the views from a StrafeProfile and ends in
 * setEmptyState, which chooses between the filled and empty layouts. Picture upload progress is
 * drawn on the profile image's own progress view.
 */
package com.obsalor.android.views;

import android.content.Context;
import android.content.Intent;
import androidx.core.widget.TextViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.android.R;
import com.obsalor.android.activities.ProfileScoreActivity;
import com.obsalor.android.activities.ProfileSeasonLeaderboardsActivity;
import com.obsalor.android.adapters.entities.EntityAdapter;
import com.obsalor.android.analytics.AnalyticsManager;
import com.elrirel.android.LocaleUtils;
import com.elrirel.android.enums.Badge;
import com.elrirel.android.models.StrafeScore;
import com.elrirel.android.user.StrafeProfile;
import com.elrirel.android.user.StrafeUser;
import com.elrirel.android.utilities.Log;
import com.elrirel.android.utilities.Utils;
import com.elrirel.android.views.CloudinaryView;

import java.util.Locale;

import org.jetbrains.annotations.Nullable;

import strafe.fonts.Font;
import strafe.fonts.GridnikBoldButton;
import strafe.fonts.GridnikButton;
import strafe.fonts.GridnikTextView;

public class ProfileTopView extends LinearLayout {
    private String TAG = "ProfileTopView";
    private TextView mCountryTextView;
    private FlagView mFlagView;
    private View mProfileView;
    private View mEmptyView;
    private View mScoreHolder;
    private View mRankHolder;
    private BadgeView mBadgeView;
    private StrafeProfile mProfile;
    private TextView mRankView;
    private TextView mRankSeasonView;
    private TextView mStreakView;
    private TextView mStreakSeasonView;
    private TextView mScoreView;
    private TextView mScoreSeasonView;
    private View mScoreRankView;
    private GridnikTextView mUsernameTextView;
    @Nullable
    private EntityAdapter.Callback mCallback;
    public int mAmountOfPictureTries;
    private GridnikButton mSignInButton;
    private GridnikBoldButton mCreateAccountTextView;
    private View mProgressGraphHolder;
    private StrafeScoreView mEmptyScoreView;
    /**
     * Built once and attached by setProfile. It reads mOnUsernameChangedListener at tap time, so
     * that listener can be set before or after the profile.
     */
    private View.OnClickListener mOnUsernameClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnUsernameChangedListener != null) {
                mOnUsernameChangedListener.onClick();
            }
        }
    };
    private OnUsernameChangedListener mOnUsernameChangedListener;
    private boolean mIsFromOnboarding;
    private RoundedWithBorderView mProfileImage;
    private StrafeScoreProgressGraph mProgressGraphView;
    private StrafeScoreGameRow mScoreRowView;
    private String profilePicture;
    private OnPictureClickedListener mOnPictureClickedListener;

    public ProfileTopView(Context context) {
        this(context, null);
    }

    public ProfileTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init runs once whichever one is used.
     */
    public ProfileTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(final Context ctx) {
        inflate(ctx, R.layout.fragment_profile_top, this);
        mUsernameTextView = (GridnikTextView) findViewById(R.id.profile_username);
        mProfileView = findViewById(R.id.profile_profile);
        mScoreRankView = findViewById(R.id.profile_score_rank);
        mProgressGraphView = (StrafeScoreProgressGraph) findViewById(R.id.profile_score_graph);
        mProgressGraphHolder = findViewById(R.id.profile_score_graph_holder);
        mEmptyView = findViewById(R.id.profile_empty);
        mBadgeView = (BadgeView) findViewById(R.id.profile_badge);
        mFlagView = (FlagView) findViewById(R.id.profile_flag);
        mCountryTextView = (TextView) findViewById(R.id.profile_country);
        mEmptyScoreView = (StrafeScoreView) findViewById(R.id.profile_empty_score);
        mSignInButton = (GridnikBoldButton) findViewById(R.id.profile_sign_in);
        mCreateAccountTextView = (GridnikBoldButton) findViewById(R.id.profile_create_account);
        mScoreHolder = findViewById(R.id.profile_score);
        mRankHolder = findViewById(R.id.profile_rank);
        mRankView = (TextView) findViewById(R.id.profile_rank_text);
        mRankSeasonView = (TextView) findViewById(R.id.profile_rank_season);
        mStreakView = (TextView) findViewById(R.id.profile_streak_text);
        mStreakSeasonView = (TextView) findViewById(R.id.profile_streak_season);
        mScoreView = (TextView) findViewById(R.id.profile_score_text);
        mScoreRowView = (StrafeScoreGameRow) findViewById(R.id.profile_score_row);
        mProfileImage = (RoundedWithBorderView) findViewById(R.id.profile_image);
        mScoreSeasonView = (TextView) findViewById(R.id.profile_score_season);

        // Forces full screen width with wrap-content height, replacing any layout params the view
        // already had.
        this.setLayoutParams(new ViewGroup.LayoutParams(Utils.getScreenWidth(ctx), ViewGroup.LayoutParams.WRAP_CONTENT));

        // The score and rank areas start their activities straight from this view's context and
        // log a screen view. They do not go through the callback.
        mScoreHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProfileScoreActivity.class);
                getContext().startActivity(intent);

                AnalyticsManager.sendView(getContext(), AnalyticsManager.Category.UserProfileScore);
            }
        });

        mRankHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ProfileSeasonLeaderboardsActivity.class);
                getContext().startActivity(intent);

                AnalyticsManager.sendView(getContext(), AnalyticsManager.Category.UserProfileLeaderboard);
            }
        });

        // Sign-in and account creation are left to the callback. With no callback set, these taps
        // do nothing.
        mSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onSignInClicked();
                }
            }
        });

        mCreateAccountTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.onCreateAccountClicked();
                }
            }
        });

        // Uniform autosizing lets long rank and streak numbers shrink to fit their boxes.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mRankView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mStreakView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        mRankView.setTypeface(Font.get(ctx, "din_regular.otf"));
        mStreakView.setTypeface(Font.get(ctx, "din_regular.otf"));
        mScoreView.setTypeface(Font.get(ctx, "din_regular.otf"));

        // Keeping the rank on one line makes autosizing shrink a long rank rather than wrap it.
        mRankView.setSingleLine(true);
    }

    public void setCallback(EntityAdapter.Callback callback) {
        mCallback = callback;
    }

    /**
     * A null profile, or a call from onboarding, skips all filling and tap wiring and leaves the
     * views as they were. setEmptyState still runs afterwards to pick the visible layout. Picture
     * and username taps are wired only outside onboarding.
     */
    public void setProfile(boolean isFromOnboarding, final StrafeProfile profile) {
        mProfile = profile;
        mIsFromOnboarding = isFromOnboarding;

        if (mProfile != null && !isFromOnboarding) {
            mProfileImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnPictureClickedListener != null) {
                        mOnPictureClickedListener.onClick();
                    }
                }
            });

            mUsernameTextView.setOnClickListener(mOnUsernameClicked);

            // A rank or streak of 0 shows a dash, so rank 0 with streak 3 shows "-" and "3". The
            // same season label is set under score, rank and streak.
            if (profile.score != null) {
                mScoreRowView.setScore(profile.score.games, profile.score.score, Utils.dip(getContext(), 8f));
                mScoreView.setText(String.valueOf(profile.score.score));
                mScoreSeasonView.setText(getContext().getString(R.string.strafe_season_number, profile.score.season));
                if (profile.score.rank == 0) {
                    mRankView.setText(String.valueOf("-"));
                } else {
                    mRankView.setText(String.valueOf(profile.score.rank));
                }
                mStreakSeasonView.setText(getContext().getString(R.string.strafe_season_number, profile.score.season));
                mRankSeasonView.setText(getContext().getString(R.string.strafe_season_number, profile.score.season));
                if (profile.score.streak == 0) {
                    mStreakView.setText(String.valueOf("-"));
                } else {
                    mStreakView.setText(String.valueOf(profile.score.streak));
                }

                // The graph is updated only when a score exists. Without one, it keeps whatever
                // chart it had.
                mProgressGraphView.setChart(profile.chart);
            } else {
                // With no score, every number shows a dash, the rank and streak season labels are
                // blanked, and the score row gets no games.
                mScoreRowView.setScore(null, 0, Utils.dip(getContext(), 8f));
                mScoreView.setText("-");
                mRankView.setText("-");
                mStreakView.setText("-");
                mStreakSeasonView.setText("");
                mRankSeasonView.setText("");
            }

            // User details go through the public setters. These also write the name and picture
            // back into the profile's user.
            if (profile.user != null) {
                setUsername(profile.user.name);
                setProfilePicture(profile.user.picture);
                setBadge(profile.user.badge);
                setCountry(profile.user.country);
            }
        }

        setEmptyState();
    }

    /**
     * A null username is ignored. Otherwise it is also copied into mProfile.user so the kept
     * profile matches what is shown.
     */
    public void setUsername(String username) {
        if (username != null && mUsernameTextView != null) {
            mUsernameTextView.setText(String.valueOf(username));
            if (mProfile != null && mProfile.user != null)
                mProfile.user.name = username;
        }
    }

    public void setBadge(Badge badge) {
        mBadgeView.setBadge(badge);
    }

    /**
     * country is used as a region code. A Locale with empty language and that region gives the
     * country name in the locale from LocaleUtils, so "DE" shows "Germany" in an English locale.
     * When Utils.isNull reports the code as absent, the flag and the text are both cleared.
     */
    public void setCountry(@Nullable String country) {
        if (Utils.isNull(country)) {
            mFlagView.setCountryCode(null);
            mCountryTextView.setText("");
        } else {
            Locale loc = new Locale("", country);
            String countryText = loc.getDisplayCountry(LocaleUtils.getLocale());
            mFlagView.setCountryCode(country);
            // An empty display name falls back to blank text, while the flag still gets the code.
            mCountryTextView.setText(Utils.isNull(countryText) ? "" : countryText);
        }
    }

    /**
     * The outcome depends on the profile and the current user. A profile with a signed-in,
     * non-anonymous user shows the profile, score, rank and graph. A profile with no user or an
     * anonymous user shows the empty view, and so does no profile at all. The sample score is
     * filled only when a profile is set.
     */
    public void setEmptyState() {
        if (mProfile != null) {
            StrafeUser user = StrafeUser.getCurrentUser(getContext());

            Utils.setVisibility(mEmptyScoreView, VISIBLE);
            // The empty state's sample score view is filled from StrafeScore.createFake, using
            // that score's own total.
            StrafeScore score = StrafeScore.createFake();
            mEmptyScoreView.setScore(score, score.getTotal(), true, false, true);

            if (user == null || user.getIsAnonymous()) {
                Utils.setVisibility(mProfileView, GONE);
                Utils.setVisibility(mEmptyView, VISIBLE);
                Utils.setVisibility(mScoreRankView, GONE);
                Utils.setVisibility(mProgressGraphHolder, GONE);
            } else {
                Utils.setVisibility(mEmptyView, GONE);
                Utils.setVisibility(mProfileView, VISIBLE);
                Utils.setVisibility(mScoreRankView, VISIBLE);
                Utils.setVisibility(mProgressGraphHolder, VISIBLE);
            }
        } else {
            Utils.setVisibility(mEmptyView, VISIBLE);
            Utils.setVisibility(mProfileView, GONE);
            Utils.setVisibility(mScoreRankView, GONE);
            Utils.setVisibility(mProgressGraphHolder, GONE);
        }
    }

    public void setOnPictureClickedListener(OnPictureClickedListener onClickListener) {
        mOnPictureClickedListener = onClickListener;
    }

    /**
     * mProfile must be set before this call, because its user is read here. The progress view
     * switches to indeterminate while the image loads, and the new image is stored in the
     * profile's user.
     */
    public void setProfilePicture(String image) {
        setUploadProgressViewIndeterminate(true);

        if (mProfile.user != null)
            mProfile.user.picture = image;
        Log.d(TAG, "Setting profile picture: " + image);
        mProfileImage.load(image, CloudinaryView.Type.ProfilePicture, true);
    }

    public void setOnUsernameChangedListener(OnUsernameChangedListener onUsernameChangedListener) {
        mOnUsernameChangedListener = onUsernameChangedListener;
    }

    public void setUploadProgressVisibility(boolean shouldBeVisible) {
        // Visibility changes only when it differs from the current value, so frequent progress
        // updates don't reset it. Hiding uses INVISIBLE, which keeps the progress view's space.
        if (shouldBeVisible && mProfileImage.getProgressView().getVisibility() != VISIBLE) {
            Utils.setVisibility(mProfileImage.getProgressView(), VISIBLE);
        } else if (!shouldBeVisible && mProfileImage.getProgressView().getVisibility() != INVISIBLE) {
            Utils.setVisibility(mProfileImage.getProgressView(), INVISIBLE);
        }
    }

    public void setUploadProgressViewIndeterminate(boolean shouldBeIndeterminate) {
        mProfileImage.getProgressView().setIndeterminate(shouldBeIndeterminate);
    }

    public void setUploadProgress(long progress) {
        // Any value of -1 or below hides the progress view. Values of 0 or more show it with that
        // value, so -1 hides it and 40 shows 40.
        if (progress <= -1) {
            setUploadProgressVisibility(false);
        } else {
            setUploadProgressVisibility(true);
            mProfileImage.getProgressView().setProgress(progress);
        }
    }

    /**
     * Both listener interfaces only report that a tap happened and pass no data.
     */
    public interface OnUsernameChangedListener {
        void onClick();
    }

    public interface OnPictureClickedListener {
        void onClick();
    }
}
